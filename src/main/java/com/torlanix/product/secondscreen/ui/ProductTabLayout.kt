package com.torlanix.product.secondscreen.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import app.theme.ThemeManager

/**
 * The second screen's section tabs (detail, info, recommended), three in a row; one is selected
 * at a time.
 */
class ProductTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    interface OnTabClickListener {
        fun onTabSelected(position: Int)
    }

    val tabs: List<TextView> = List(3) { index ->
        TextView(context).apply {
            gravity = Gravity.CENTER
            setOnClickListener {
                selectTab(index)
                tabClickListener?.onTabSelected(index)
            }
        }
    }

    private var tabClickListener: OnTabClickListener? = null

    init {
        orientation = HORIZONTAL
        tabs.forEach { addView(it, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)) }
    }

    fun setOnTabClickListener(listener: OnTabClickListener?) {
        tabClickListener = listener
    }

    fun clearSelection() {
        tabs.forEach { it.isSelected = false }
    }

    /**
     * Selects the tab, in the theme colour; the other tabs are deselected.
     */
    fun selectTab(position: Int) {
        clearSelection()
        tabs.getOrNull(position)?.isSelected = true
        tabs.forEach {
            it.setTextColor(if (it.isSelected) ThemeManager.getInstance().getThemeColor() else android.graphics.Color.DKGRAY)
        }
    }
}
