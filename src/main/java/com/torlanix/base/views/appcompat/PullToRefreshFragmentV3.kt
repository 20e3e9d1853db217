package com.torlanix.base.views.appcompat

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.res.ColorResources
import app.theme.ThemeManager

/**
 * A screen whose content sits in a [SwipeRefreshLayout]: the subclass assigns [swipeRefreshLayout]
 * in onCreateView and calls [initPullToRefresh]; pulling down then calls [onRefresh], and the
 * subclass calls [stopRefreshing] once the reload is done.
 */
abstract class PullToRefreshFragmentV3 : RetrofitActionBarFragment(), SwipeRefreshLayout.OnRefreshListener {

    @JvmField
    var swipeRefreshLayout: SwipeRefreshLayout? = null

    /** The screens name the layout in several ways; all of them are [swipeRefreshLayout]. */
    var swipeRefresh: SwipeRefreshLayout?
        get() = swipeRefreshLayout
        set(value) {
            swipeRefreshLayout = value
        }

    var refreshLayout: SwipeRefreshLayout?
        get() = swipeRefreshLayout
        set(value) {
            swipeRefreshLayout = value
        }

    var mSwipeRefreshLayout: SwipeRefreshLayout?
        get() = swipeRefreshLayout
        set(value) {
            swipeRefreshLayout = value
        }

    /**
     * Makes this fragment the layout's refresh listener and tints the spinner with the theme
     * colour; does nothing before [swipeRefreshLayout] is set.
     */
    open fun initPullToRefresh() {
        swipeRefreshLayout?.run {
            setOnRefreshListener(this@PullToRefreshFragmentV3)
            setColorSchemeColors(
                ThemeManager.getInstance().getPullRefreshColor(resources.getColor(ColorResources.bg_common_pullrefresh, null))
            )
        }
    }

    fun initSwipeRefresh() {
        initPullToRefresh()
    }

    fun initSwipeRefreshLayout() {
        initPullToRefresh()
    }

    fun setupSwipeRefreshLayout() {
        initPullToRefresh()
    }

    fun setUpSwipeRefreshLayout() {
        initPullToRefresh()
    }

    /** Subclasses that move the spinner override this and call super last. */
    open fun setupRefreshOffset() {
        initPullToRefresh()
    }

    /** Hides the refresh spinner. */
    fun stopRefreshing() {
        swipeRefreshLayout?.isRefreshing = false
    }

    fun finishRefreshing() {
        stopRefreshing()
    }

    fun stopProgress() {
        stopRefreshing()
    }

    /** Shows view in the host's action bar in place of the title, filling its width. */
    fun setActionBarCustomView(view: View) {
        actionBarHelper.setCustomViewLeft(view, appCompatActivity)
    }
}
