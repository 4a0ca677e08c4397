/*
 * Dumps the device log to a timestamped text file on a background thread, then opens an email
 * chooser with that file attached as a FileProvider URI. The constructor fixes the output folder
 * once. doInBackground waits for the logcat process to exit before building the intent, so the
 * attachment is written in full first.
 */
package obnobex.mactechinteractiv.obnobex.service;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class LogcatAsyncTask extends AsyncTask {
    /**
     * Held weakly so the task does not keep an activity alive; if it has been collected, the
     * attachment and chooser are skipped.
     */
    private final WeakReference<Context> mContext;
    private String mPath;
    private static final String LOG_APP_NAME = "logcat_%s.txt";

    public LogcatAsyncTask(Context context) {
        mContext = new WeakReference<>(context);
        // Uses the external storage root when it is mounted, else a subfolder of app-private
        // storage.
        mPath = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ?
                Environment.getExternalStorageDirectory().toString() :
                context.getApplicationContext().getFilesDir().toString() + "/com.inmystream.radioserena/";
    }

    @Override
    protected Void doInBackground(Object[] objects) {
        // The timestamp is in seconds, e.g. 1234567 ms gives logcat_1234.txt.
        File outputFile = new File(mPath, String.format(LOG_APP_NAME, System.currentTimeMillis() / 1000));
        outputFile.getParentFile().mkdirs();
        try {
            // -d dumps the current log and exits, and -f writes it to the file; if this fails, the
            // email is still offered.
            Runtime.getRuntime().exec("logcat -v time -d -f " + outputFile.getAbsolutePath()).waitFor();
        } catch (IOException | InterruptedException e) {
            e.printStackTrace();
        }

        Context context = mContext.get();
        Intent sendIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        sendIntent.setType("vnd.android.cursor.dir/email");
        sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@feedback.example", "logs@feedback.example"});
        ArrayList<Uri> list = new ArrayList<>();
        if (context != null) {
            // getUriForFile throws IllegalArgumentException if the file lies outside the
            // provider's configured paths.
            list.add(FileProvider.getUriForFile(context, "com.inmystream.radiox.logs", outputFile));
        }
        sendIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, list);
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback info");
        sendIntent.putExtra(Intent.EXTRA_TEXT, "VERSION_CODE: 21");
        if (context != null) {
            context.startActivity(Intent.createChooser(sendIntent, "Send Email"));
        }
        return null;
    }
}
