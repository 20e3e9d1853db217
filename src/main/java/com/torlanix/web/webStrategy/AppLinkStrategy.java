/*
 * Passes the URL straight to CommonUtils.openUrl with the activity; the fragment and web view
 * arguments are not used.
 */
package com.torlanix.web.webStrategy;

import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.util.CommonUtils;

import com.torlanix.web.DataUrlListener;

public class AppLinkStrategy implements DataUrlListener {
    @Override
    public void handle(FragmentActivity activity, Fragment fragment, WebView headView, @NonNull String url) throws Exception {
        CommonUtils.openUrl(activity, url);
    }
}
