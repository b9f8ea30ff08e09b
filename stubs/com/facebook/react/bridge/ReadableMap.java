// Stand-in for React Native.
package com.facebook.react.bridge;

import java.util.HashMap;

/**
 * Holds only string values, unlike React Native's typed ReadableMap interface.
 */
public class ReadableMap extends HashMap<String, String> {
}
