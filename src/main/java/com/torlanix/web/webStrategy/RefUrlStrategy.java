package com.torlanix.web.webStrategy;

import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.torlanix.web.DataUrlListener;

import app.util.CommonUtils;

/**
 * A shop "ref" url (/ref/{shopId}/...) clicked in a web page is handed to the app as a view
 * intent instead of being loaded in the web view.
 */
public class RefUrlStrategy implements DataUrlListener {
    @Override
    public void handle(FragmentActivity activity, Fragment fragment, WebView headView, @NonNull String url) throws Exception {
        CommonUtils.openUrl(activity, url);
    }
}
