/*
 * A RecyclerView that sets up its own scroll listener as it is built. It gives a GridLayoutManager
 * a span lookup whenever one is set, and passes a tab bar on to its PayTypePromotionPresenter.
 */
package com.torlanix.ixrorix.viewholder

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import layout.items.PayTypePromotionPresenter
import ixrorix.list.IxroRixScrollListener

class IxroRixRecyclerView @JvmOverloads constructor(context: Context,
                                                       attrs: AttributeSet?= null,
                                                       defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    var tabHolder = PayTypePromotionPresenter()

    init {
        this.setOnScrollListener(IxroRixScrollListener(this, context))
    }

    /**
     * The lookup compares the adapter position with enum ordinals. A position equal to
     * HOTEST_TYPE's or FOOTER_TYPE's ordinal, or anywhere between them, takes 6 spans, and every
     * other position takes 2.
     */
    class SpanSizeLookup : GridLayoutManager.SpanSizeLookup() {

        override fun getSpanSize(position: Int): Int =
                when (position) {
                    in (IxroRixViewType.HOTEST_TYPE.ordinal..IxroRixViewType.FOOTER_TYPE.ordinal) -> 6
                    else -> 2
                }
    }

    override fun setLayoutManager(layout: LayoutManager?) {
        super.setLayoutManager(layout)
        // Only grid managers get the lookup, so other layout managers are left as they are. It is
        // set after super, so the lookup sits on the manager now in use.
        if (layout is GridLayoutManager)
            layout.spanSizeLookup = SpanSizeLookup()
    }

    fun setTabBar(tabBar: LinearLayout?) {
        tabHolder.view = tabBar
    }
}
