/*
 * Drives one share through the module under Robolectric and prints what happens instead of
 * asserting it. The launching intent is read from system properties, and every emitted event,
 * resolved value and started activity goes to standard output.
 */
package com.galrinia.fully;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import com.facebook.react.bridge.ReactApplicationContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** Does React Native's part for one share. */
@RunWith(RobolectricTestRunner.class)
public class ShareReceiverExample {
    @Test
    public void run() {
        // The action defaults to ACTION_SEND, and without the uri property no EXTRA_STREAM is
        // attached.
        Intent intent = new Intent(System.getProperty("action", Intent.ACTION_SEND)).setType(System.getProperty("type"));
        if (System.getProperty("uri") != null) {
            intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(System.getProperty("uri")));
        }
        Activity activity = Robolectric.buildActivity(Activity.class, intent).setup().get();
        ReactApplicationContext context = new ReactApplicationContext();
        context.setJSEmitter((name, data) -> System.out.println("event: " + name + " " + data));
        ShareReceiverModule module = (ShareReceiverModule) new ShareReceiverPackage().createNativeModules(context).get(0);
        System.out.println("module: " + module.getName());
        // This must come before the query below, because until a host resumes the stub context has
        // no current activity.
        context.onHostResume(activity);
        // An empty result is printed as "" so that it stays visible in the output.
        module.getInitialURLWithActionSend(value -> System.out.println("resolved: " + ("".equals(value) ? "\"\"" : value)));
        module.onInitModule();
        System.out.println("started: " + shadowOf(activity).getNextStartedActivity());
        context.onNewIntent(activity, intent);
    }
}
