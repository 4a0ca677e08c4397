/*
 * Robolectric checks that MainActivity opens on the radio screen with its title, toolbar and
 * status bar shown. They also check that the feedback menu entry starts an activity whose wrapped
 * send intent carries exactly one log file. The helper runs the async task inline, clicks the
 * first menu item and unpacks the nested intent. It then checks the subject, the single
 * file-provider URI for the expected folder and the timestamp in the file name.
 */
package obnobex.mactechinteractiv.obnobex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.inmystream.radiox.R;

import java.io.File;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsOnTheRadioScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Radio Serena", activity.getSupportActionBar().getTitle());
        assertTrue(activity.findViewById(R.id.toolbar).isShown());
        assertTrue(activity.findViewById(R.id.statusBar).isShown());
    }

    @Test
    public void sendFeedbackMailsTheLogFromAppFilesOrMountedStorage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Storage is not yet reported mounted here, so the log is expected in a subfolder of the
        // app's files directory.
        assertFeedbackMailsLogIn(activity, activity.getFilesDir() + "/com.inmystream.radioserena");
        // Once storage reports mounted, the same flow is expected to put the log at the external
        // storage root.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        assertFeedbackMailsLogIn(activity, Environment.getExternalStorageDirectory().toString());
    }

    private void assertFeedbackMailsLogIn(MainActivity activity, String folder) {
        // A direct executor makes the task finish inside clickMenuItem, so the started activity
        // can be read right after the click.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Whole seconds, matching the stamp in the file name; the lower bound is taken before the
        // click.
        long before = System.currentTimeMillis() / 1000;
        shadowOf(activity).clickMenuItem(0);
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertEquals("Feedback info", send.getStringExtra(Intent.EXTRA_SUBJECT));
        ArrayList<Uri> streams = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        String log = streams.get(0).getLastPathSegment();
        assertEquals(1, streams.size());
        assertEquals(FileProvider.getUriForFile(activity, "com.inmystream.radiox.logs", new File(folder, log)), streams.get(0));
        // Strips the name down to its digits, so "logcat_42.txt" gives 42.
        long seconds = Long.parseLong(log.replaceAll("logcat_(\\d+)\\.txt", "$1"));
        // Both bounds are inclusive, so a stamp made in the same second as either reading still
        // passes.
        assertTrue(seconds >= before && seconds <= System.currentTimeMillis() / 1000);
    }
}
