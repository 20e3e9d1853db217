/*
 * Opens a non-empty url with ACTION_VIEW. Unlike BrowserAction, it starts nothing when the url is
 * empty or null, or when the activity is null.
 */
package app.web.strategy;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.torlanix.web.DataUrlListener;

public class ViewUrlAction implements DataUrlListener {
    @Override
    public void handle(FragmentActivity activity, Fragment fragment, WebView webview, @NonNull String url) {

        // An empty or null url skips the intent entirely.
        if (url != null && !url.isEmpty()) {

            Uri uri = Uri.parse(url);
            if (activity != null) {
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                activity.startActivity(intent);
            }
        }

    }
}
