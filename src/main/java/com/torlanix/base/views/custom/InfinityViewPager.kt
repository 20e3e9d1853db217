package com.torlanix.base.views.custom

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager
import app.text.spans.ItemCountable

/**
 * A ViewPager over an adapter that repeats its pages (an [ItemCountable] reporting a large count):
 * with [isLoopEnabled], [startPosition] opens the page in the middle of the repeats, so the user
 * can swipe either way without reaching an end.
 */
class InfinityViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    var isLoopEnabled: Boolean = false

    /**
     * The real page shown first; set after the adapter.
     */
    var startPosition: Int = 0
        set(value) {
            field = value
            val count = adapter?.count ?: 0
            val realCount = (adapter as? ItemCountable)?.getRealCount() ?: count
            if (isLoopEnabled && realCount in 1 until count) {
                val middle = count / 2
                setCurrentItem(middle - middle % realCount + value, false)
            } else {
                setCurrentItem(value, false)
            }
        }
}
