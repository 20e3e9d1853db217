/*
 * Shows web content through a client with two jobs. After each page loads, it defines a JavaScript
 * shim, window.GET_PHONE. It also sends sms, mms, mmsto, line, mailto and whatsapp links to
 * outside apps through an ACTION_VIEW intent instead of loading them in the page. For LINE and
 * WhatsApp, it first checks whether the package is installed; if not, it shows an alert and stops
 * there. All other URLs go to the inherited in-app client. requestLocationPermission is overridden
 * with an empty body, so it does nothing when called on this fragment.
 */
package com.torlanix.web;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

import app.download.PackageUtils;
import app.download.UrlHelpersKt;
import app.resources.StringIds;

public class FamilyWebViewWithControlsFragment extends WebViewWithGetContactsJSInterfaceFragment {

    @Override
    public WebViewClient createWebViewClient() {
        return new FamilyWebClient();
    }

    public class FamilyWebClient extends WebViewWithControlsFragment.InAppWebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            // The shim makes window.GET_PHONE forward its single argument to
            // window.Android.GET_PHONE, and it runs before the parent's onPageFinished.
            view.loadUrl(
                    "javascript:window.GET_PHONE = (String) => window.Android.GET_PHONE(String);");
            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            //Override sms: uri
            if (UrlHelpersKt.isSmsUrl(url) || url.startsWith("mms:") || url.startsWith("mmsto:") ||
                    url.startsWith("line:")||url.startsWith("mailto:")||url.startsWith("whatsapp:")) {
                // Only links that passed the scheme check reach this test, so here
                // startsWith("line") matches "line:" links.
                if(url.startsWith("line")) {
                    if (!PackageUtils.isPackageInstalled(getContext(),"jp.naver.line.android")) {
                        new AlertDialog.Builder(getActivity())
                                .setTitle(StringIds.alertdialog_title)
                                .setMessage(StringIds.alertdialog_message_not_install_line)
                                .setPositiveButton(StringIds.alertdialog_confirm, null)
                                .show();
                        // Returning true consumes the link, so the WebView does not try to load a
                        // scheme it cannot show.
                        return true;
                    }
                }
                if(url.startsWith("whatsapp"))
                {
                    if(!PackageUtils.isPackageInstalled(getContext(),"com.whatsapp"))
                    {
                        new AlertDialog.Builder(getActivity())
                                .setTitle(StringIds.alertdialog_title)
                                .setMessage(StringIds.alertdialog_message_not_install_whatsapp)
                                .setPositiveButton(StringIds.alertdialog_confirm, null)
                                .show();
                        return true;
                    }
                }

                // Despite its name, this intent carries whichever matched scheme the link has, not
                // only sms.
                Intent sms = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                try {
                    getActivity().startActivity(sms);
                } catch (ActivityNotFoundException e) {
                    // No app handles this scheme; the URL is still consumed.
                }
                // Every matched scheme returns true, even when no activity could open it.
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    @Override
    public void requestLocationPermission() {

    }
}
