// Stand-in for React Native.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Intent;
import com.facebook.react.modules.core.DeviceEventManagerModule.RCTDeviceEventEmitter;
import java.util.ArrayList;
import java.util.List;

public class ReactApplicationContext {
    private final List<ActivityEventListener> listeners = new ArrayList<>();
    Activity currentActivity;
    private RCTDeviceEventEmitter emitter;

    public void addActivityEventListener(ActivityEventListener listener) {
        listeners.add(listener);
    }

    public void onHostResume(Activity activity) {
        currentActivity = activity;
    }

    public void onNewIntent(Activity activity, Intent intent) {
        currentActivity = activity;
        listeners.forEach(listener -> listener.onNewIntent(intent));
    }

    public void setJSEmitter(RCTDeviceEventEmitter emitter) {
        this.emitter = emitter;
    }

    /**
     * Returns true once an emitter is set, whereas React Native checks for a live instance.
     */
    public boolean hasActiveReactInstance() {
        return emitter != null;
    }

    public <T> T getJSModule(Class<T> type) {
        return type.cast(emitter);
    }
}
