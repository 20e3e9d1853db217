/*
 * Shows three image buttons for choosing how the product list is laid out, and tints the chosen
 * one. setCheckedMode turns a ListMode into a RadioBannerMode of LARGE, GRID or LIST, reports it
 * to the listener, and then restyles the buttons. setRadioBannerOnClickListener stores that
 * listener and gives each button a RadioBannerClickListener with index 0, 1 or 2. Until it is
 * called, setCheckedMode only changes the tints.
 */
package com.torlanix.category.newcategory

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import app.download.lazyFindViewInView
import app.order.ListMode
import app.res2.ColorRes
import app.res2.LayoutRes2
import app.resources.ViewIds
import com.torlanix.category.RadioBannerMode as ListModeBaseOnAdapter
import layout.items.RadioBannerClickListener

@StabilityInferred(parameters = 0)
internal class RadioBannerV2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs, 0) {

    /**
     * Looked up on first use, which comes after init has inflated the layout into this view.
     */
    private val modeLargeImage: ImageView by lazyFindViewInView(ViewIds.listmode_large)
    private val modeSmallImage: ImageView by lazyFindViewInView(ViewIds.listmode_middle)
    private val modeListImage: ImageView by lazyFindViewInView(ViewIds.listmode_small)

    private var clickListener: OnModeChangeListener? = null

    init {
        LayoutInflater.from(context).inflate(LayoutRes2.radiobanner_layout_v2, this, true)
    }

    private fun setCheckedModeButtonStyle(listMode: ListMode) {
        // Index 0 is modeLargeImage, 1 is modeSmallImage and 2 is modeListImage; each branch
        // checks exactly one of them and unchecks the other two.
        val viewList = listOf(modeLargeImage, modeSmallImage, modeListImage)
        when (listMode) {
            ListMode.b -> {
                setCheckedStyle(viewList[0])
                setUnCheckedStyle(viewList[1])
                setUnCheckedStyle(viewList[2])
            }
            ListMode.s -> {
                setUnCheckedStyle(viewList[0])
                setCheckedStyle(viewList[1])
                setUnCheckedStyle(viewList[2])
            }
            ListMode.l -> {
                setUnCheckedStyle(viewList[0])
                setUnCheckedStyle(viewList[1])
                setCheckedStyle(viewList[2])
            }
        }
    }

    private fun setCheckedStyle(imageView: ImageView) {
        // The checked button is tinted cms_color_black and the others cms_color_black_40.
        imageView.imageTintList = ColorStateList.valueOf(context.getColor(ColorRes.cms_color_black))
    }

    private fun setUnCheckedStyle(imageView: ImageView) {
        imageView.imageTintList = ColorStateList.valueOf(context.getColor(ColorRes.cms_color_black_40))
    }

    fun setCheckedMode(mode: ListMode) {
        // The listener hears the new mode before the tints change; with no listener set, the safe
        // call skips it.
        when (mode) {
            ListMode.b -> {
                clickListener?.onModeChanged(ListModeBaseOnAdapter.LARGE)
                setCheckedModeButtonStyle(ListMode.BRIEF)
            }
            ListMode.s -> {
                clickListener?.onModeChanged(ListModeBaseOnAdapter.GRID)
                setCheckedModeButtonStyle(ListMode.STANDARD)
            }
            ListMode.l -> {
                clickListener?.onModeChanged(ListModeBaseOnAdapter.LIST)
                setCheckedModeButtonStyle(ListMode.LIST)
            }
        }
    }

    fun setRadioBannerOnClickListener(clickListener: OnModeChangeListener) {
        // The indexes 0, 1 and 2 follow the same button order as viewList in
        // setCheckedModeButtonStyle.
        this.clickListener = clickListener
        modeLargeImage.setOnClickListener(
            RadioBannerClickListener(
                this,
                0
            )
        )
        modeSmallImage.setOnClickListener(
            RadioBannerClickListener(
                this,
                1
            )
        )
        modeListImage.setOnClickListener(
            RadioBannerClickListener(
                this,
                2
            )
        )
    }

    /**
     * A fun interface, so Kotlin callers can pass a lambda.
     */
    fun interface OnModeChangeListener {
        fun onModeChanged(listMode: ListModeBaseOnAdapter)
    }
}
