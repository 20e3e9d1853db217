/*
 * Passes a web link to ACTION_SENDTO, so the system offers only apps that can send a message to
 * the address in the URI, such as a mailto link.
 */
package app.web.strategy;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.torlanix.web.DataUrlListener;

public class MailAction implements DataUrlListener {
    @Override
    public void handle(FragmentActivity activity, Fragment fragment, WebView webview, @NonNull String url) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
        activity.startActivity(intent);
    }
}
