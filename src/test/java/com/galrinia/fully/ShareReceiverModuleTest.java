/*
 * Checks the module against the stub React context. The first test resolves the initial share from
 * whichever activity was last resumed, then checks what onInitModule starts. The second delivers
 * intents while JavaScript is active and checks that a share is both emitted and kept for a later
 * query. JUnit makes a new instance for each test, so the received list holds only that test's
 * values.
 */
package com.galrinia.fully;

import static android.content.Intent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import com.facebook.react.bridge.ReactApplicationContext;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ShareReceiverModuleTest {
    ReactApplicationContext context = new ReactApplicationContext();
    ShareReceiverModule module = (ShareReceiverModule) new ShareReceiverPackage().createNativeModules(context).get(0);
    List<Object> received = new ArrayList<>();

    Activity activity(Intent intent) {
        return Robolectric.buildActivity(Activity.class, intent).setup().get();
    }

    @Test
    public void resolvesTheLaunchingShare() {
        assertEquals("RNTShareReceiverModule", module.getName());
        // With nothing resumed yet, and then with a VIEW launch, the query resolves to an empty
        // string, which gives the first two entries expected below.
        module.getInitialURLWithActionSend(received::add);
        context.onHostResume(activity(new Intent(ACTION_VIEW)));
        module.getInitialURLWithActionSend(received::add);
        Activity activity = activity(new Intent(ACTION_SEND).setType("a/b").putExtra(EXTRA_STREAM, Uri.parse("c:d")));
        context.onHostResume(activity);
        module.getInitialURLWithActionSend(received::add);
        assertEquals(List.of("", "", Map.of("action", ACTION_SEND, "typeName", "a/b", "fileUri", "c:d")), received);
        module.onInitModule();
        assertEquals(0, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        assertEquals(activity.getIntent(), shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void emitsAndKeepsAShareWhileTheAppRuns() {
        context.setJSEmitter((name, data) -> received.add(List.of(name, data)));
        Activity activity = activity(new Intent(ACTION_MAIN));
        context.onNewIntent(activity, new Intent(ACTION_VIEW));
        // This share carries no stream, so the kept map has no fileUri key, and the VIEW intent
        // before it adds nothing to received.
        context.onNewIntent(activity, new Intent(ACTION_SEND).setType("a/b"));
        var share = Map.of("action", ACTION_SEND, "typeName", "a/b");
        module.getInitialURLWithActionSend(received::add);
        assertEquals(List.of(List.of(module.SHARE_EVENT, share), share), received);
    }
}
