/*
 * Leaves the web page by returning to the app's MainActivity. It ignores the url, fragment and web
 * view.
 */
package app.web.strategy;

import android.content.Intent;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.torlanix.MainActivity;
import com.torlanix.web.DataUrlListener;

/**
 * bring MainActivity to the front, clearing the activities above it
 */

public class MainActivityAction implements DataUrlListener {

    @Override
    public void handle(FragmentActivity activity, Fragment fragment, WebView webview, @NonNull String url) {

        Intent intent = new Intent(activity, MainActivity.class);
        // With CLEAR_TOP, if MainActivity already runs in the task, the activities above it finish
        // and it comes back to the front. NEW_TASK sends the start to a task with MainActivity's
        // affinity and makes one if none exists.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
