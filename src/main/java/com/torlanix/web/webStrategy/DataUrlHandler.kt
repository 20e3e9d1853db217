/*
 * Handles a data URL from a web view by opening two routes in order: first the MyTelriNex web
 * content page, then the data URL as a new-task view link. The activity is finished afterwards.
 */
package com.torlanix.web.webStrategy

import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import androidx.annotation.NonNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.torlanix.base.router.args.MyTelriNexArgs
import com.torlanix.base.router.args.WebActivityArgs
import com.torlanix.web.DataUrlListener
import app.route.toWebViewContentRoute
import callero.Router

open class DataUrlHandler : DataUrlListener {
    /**
     * The Throws annotation makes Java callers handle Exception. A null activity is passed
     * straight to navigate, and finish is then skipped.
     */
    @Throws(Exception::class)
    override fun handle(activity: FragmentActivity?, fragment: Fragment?, view: WebView?, @NonNull dataUrl: String) {
        // 返回我的訂單頁面
        Router
            .toWebViewContentRoute(WebActivityArgs("com.torlanix.base.router.args.MyTelriNex", MyTelriNexArgs().toBundle()))
            .navigate(activity, null)

        // 以 dataUrl 開啟頁面
        Router
            .routeLink(dataUrl, Intent.FLAG_ACTIVITY_NEW_TASK, action = Intent.ACTION_VIEW)
            .navigate(activity, null)

        // The activity closes after both routes start.
        activity?.finish()
    }
}
