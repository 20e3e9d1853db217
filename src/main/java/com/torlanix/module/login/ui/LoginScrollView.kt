package com.torlanix.module.login.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/**
 * The login screen's scroll view; tells its listener when the user scrolls it.
 */
class LoginScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ScrollView(context, attrs) {

    private var onScrollListener: (() -> Unit)? = null

    fun setOnScrollListener(listener: () -> Unit) {
        onScrollListener = listener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        onScrollListener?.invoke()
    }
}
