/*
 * Opens the phone dialer prefilled with the number from a web link, without placing the call. When
 * no installed app accepts a dial intent, it shows a long toast with a string resource instead.
 */
package app.web.strategy;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.torlanix.web.DataUrlListener;

import app.res.StringResources;

/**
 * Handle dial action
 */

public class DialAction implements DataUrlListener {
    @Override
    public void handle(FragmentActivity activity, Fragment fragment, WebView webview, @NonNull String url) {

        Intent intent = new Intent(Intent.ACTION_DIAL);
        // A url that already holds "tel:" anywhere is parsed as it is; otherwise the prefix is
        // added, so "12345" becomes "tel:12345".
        Uri uri = url.toString().contains("tel:") ? Uri.parse(url.toString()) : Uri.parse("tel:" + url);
        intent.setData(uri);

        // resolveActivity returns null when no default-capable app takes the intent, so a device
        // with no dialer gets the toast instead of a start attempt.
        if ((activity.getPackageManager().resolveActivity(
                intent,
                PackageManager.MATCH_DEFAULT_ONLY) != null)) {
            activity.startActivity(intent);
        } else {
            String message = activity.getString(StringResources.no_dialing_function_message);
            Toast.makeText(activity.getApplicationContext(), message, Toast.LENGTH_LONG).show();
        }

    }
}
