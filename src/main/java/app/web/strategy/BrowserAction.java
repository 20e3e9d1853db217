/*
 * Hands a link from the web view to whatever installed app the system picks for viewing it; only
 * the activity and url are used.
 */
package app.web.strategy;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.torlanix.web.DataUrlListener;

/**
 * open the url with an external viewer
 */

public class BrowserAction implements DataUrlListener {
    @Override
    public void handle(FragmentActivity activity, Fragment fragment, WebView webview, @NonNull String url) {

        // Uri.parse does no validation, so the url's own scheme decides which app answers.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        activity.startActivity(intent);
    }
}
