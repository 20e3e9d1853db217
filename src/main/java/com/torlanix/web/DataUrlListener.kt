package com.torlanix.web

import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * What a web view does with a clicked url instead of loading it: the strategy the url resolves to
 * (open a native screen, an outside app, a dialog...).
 */
interface DataUrlListener {

    /**
     * Handles [url] clicked in [view] of [fragment] shown by [activity]. Throws when the url can't
     * be handled, and the web view then loads it itself.
     */
    @Throws(Exception::class)
    fun handle(activity: FragmentActivity?, fragment: Fragment?, view: WebView?, url: String)
}
