/*
 * Serves as the handler for links that must trigger nothing: handle returns at once, with no
 * navigation, intent or web view change.
 */
package app.web.strategy;

import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.torlanix.web.DataUrlListener;

/**
 * DO NOTHING
 */

public class NoopAction implements DataUrlListener {
    @Override
    public void handle(FragmentActivity activity, Fragment fragment, WebView webview, @NonNull String url) {
        // DO NOTHING
    }
}
