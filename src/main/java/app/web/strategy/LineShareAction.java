/*
 * Builds a share link by appending the URL-encoded share text to the prefix held in the
 * line_share_content string resource, then opens it with ACTION_VIEW. The url passed to handle is
 * ignored. The content comes only from shareData, which callers must set before handle runs.
 */
package app.web.strategy;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.torlanix.web.DataUrlListener;
import com.torlanix.web.WebViewWithControlsFragment;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import app.resources.StringIds;

public class LineShareAction implements DataUrlListener {

    /**
     * Not set in this class; if it is still null, handle fails at getShareText.
     */
    public WebViewWithControlsFragment.ShareContent shareData;

    @Override
    public void handle(FragmentActivity activity, Fragment fragment, WebView webview, @NonNull String url) {
        String line_url_prefix;
        String shareText = shareData.getShareText();
        try {
            // Encoding turns spaces into "+" and reserved characters into %XX, so "a b&c" becomes
            // "a+b%26c" before it is appended.
            shareText = URLEncoder.encode(shareText, "utf-8");
        } catch (UnsupportedEncodingException e) {
            // If the encoding were refused, shareText would keep its raw, unencoded value.
            e.toString();
        }
        line_url_prefix = activity.getString(StringIds.line_share_content) + shareText;

        if (line_url_prefix != null && !line_url_prefix.isEmpty()) {

            Uri uri = Uri.parse(line_url_prefix);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            activity.startActivity(intent);
        }
    }
}
