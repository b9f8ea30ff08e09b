/*
 * Hands React Native one ShareReceiverModule: each createNativeModules call builds a new module
 * bound to the given context and returns it in an immutable one-item list.
 */
package com.galrinia.fully;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.List;

public class ShareReceiverPackage implements ReactPackage {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return List.of(new ShareReceiverModule(reactContext));
    }
}
