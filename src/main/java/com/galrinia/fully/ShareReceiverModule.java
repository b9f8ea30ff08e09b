/*
 * Exposes incoming Android share intents to JavaScript as a React Native bridge module. JavaScript
 * can ask for the current activity's intent through a promise, and it gets an event each time a
 * new intent reaches the activity. Both paths build their payload with
 * extractSharedFilterActionSend. dispatchEvent emits through the context that the constructor
 * stores in a static field, and the constructor also registers the module for activity callbacks.
 */
package com.galrinia.fully;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.facebook.react.bridge.ActivityEventListener;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

public class ShareReceiverModule extends ReactContextBaseJavaModule implements ActivityEventListener {
    private static ReactApplicationContext reactContext;
    /**
     * Event name that JavaScript listeners must subscribe to in order to receive payloads from
     * onNewIntent.
     */
    public final String SHARE_EVENT = "SHARE_RECEIVER_EVENT_ACTION_SEND";

    public ShareReceiverModule(ReactApplicationContext reactContext) {
        super(reactContext);
        ShareReceiverModule.reactContext = reactContext;
        reactContext.addActivityEventListener(this);
    }

    @ReactMethod
    public void onInitModule() {
        Activity activity = getCurrentActivity();
        if (activity == null) {
            return;
        }
        // Starts the activity's own current intent with request code 0, and onActivityResult does
        // nothing with the result.
        activity.startActivityForResult(activity.getIntent(), 0);
    }

    @Override
    public String getName() {
        return "RNTShareReceiverModule";
    }

    /**
     * Resolves an empty string rather than rejecting when there is no activity, no intent or no
     * ACTION_SEND action, so callers must tell a map from "".
     */
    @ReactMethod
    public void getInitialURLWithActionSend(Promise promise) {
        Activity activity = getCurrentActivity();
        if (activity == null) {
            promise.resolve("");
            return;
        }
        Intent intent = activity.getIntent();
        if (intent == null) {
            promise.resolve("");
            return;
        }
        ReadableMap map = extractSharedFilterActionSend(intent);
        if (map == null) {
            promise.resolve("");
            return;
        }
        promise.resolve(map);
    }

    @Override
    public void onNewIntent(Intent intent) {
        Activity activity = getCurrentActivity();
        if (activity == null) {
            return;
        }
        // The event is emitted before the intent is stored, so later calls to
        // getInitialURLWithActionSend see this new intent, and non-share intents yield null and
        // are dropped.
        dispatchEvent(extractSharedFilterActionSend(intent));
        activity.setIntent(intent);
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {

    }

    /**
     * Returns null unless the action is ACTION_SEND. typeName may be null, and the fileUri key is
     * added only when an EXTRA_STREAM Uri is present.
     */
    private ReadableMap extractSharedFilterActionSend(Intent intent) {
        Activity activity = getCurrentActivity();
        if (activity == null) {
            return null;
        }

        String action = intent.getAction();
        String typeName = intent.getType();

        WritableMap map = null;

        if (Intent.ACTION_SEND.equals(action)) {
            map = Arguments.createMap();
            map.putString("action", action);
            map.putString("typeName",typeName);
            Uri fileUri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
            if (fileUri != null) {
                map.putString("fileUri",fileUri.toString());
            }
        }
        return map;
    }

    private void dispatchEvent(ReadableMap readableMap) {
        if (readableMap == null) {
            return;
        }
        // When no React instance is active, the event is discarded, not queued.
        if (reactContext == null || !reactContext.hasActiveReactInstance()) {
            return;
        }
        reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit(SHARE_EVENT, readableMap);
    }
}
