/*
 * Shows one or more barcode frames in a card, with an optional tab strip for switching between
 * them. Each showBarcodes call builds a new TaggedWrapperStore and turns each
 * BarcodeFrameDataWrapper into a CouponOfflineView inside it. It puts the first view into the
 * frame and, when tabs are wanted, registers a TabSelectionListener over that store before adding
 * the lazily built custom tabs.
 */
package com.torlanix.module.coupon.ui.use.offline.view

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Group
import androidx.core.content.res.ResourcesCompat
import app.evdelix.TabItemsFactory
import app.evdelix.TabSelectionListener
import app.resources3.CouponLayouts
import app.resources3.DrawableIds
import app.resources.ViewIds as ResourceIds
import com.google.android.material.tabs.TabLayout
import coupon.data.BarcodeFrameDataWrapper
import coupon.offline.CouponBarcodeSwitcher
import coupon.offline.CouponOfflineView
import coupon.offline.TaggedWrapperStore

/**
 * 供用戶可以切換的條碼視圖
 * 明確告知 CardView 不需要額外的 Elevation
 */
class CouponOfflineBarcodeView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet?) : CardView(context, attrs, 0) {

    init {
        LayoutInflater.from(context).inflate(CouponLayouts.coupon_offline_use_barcode_view, this, true)
        this.elevation = 0f
    }

    // Built once, on first use, by the TabItemsFactory function; the same tab views are reused as
    // custom views on each call that shows tabs.
    private val customLayoutTabs: List<CouponBarcodeSwitcher> by lazy(TabItemsFactory(context))

    /**
     * 指定要顯示的條碼物件，並顯示第一個條碼
     *
     * @param barcodeList 要顯示的條碼資料
     * @param showTabs 是否顯示切換列
     */
    fun showBarcodes(barcodeList: List<BarcodeFrameDataWrapper>, showTabs: Boolean) {
        val barcodeFrame = findViewById<FrameLayout>(ResourceIds.coupon_offline_barcode_frame)
        // A new store on every call holds the frame and the views; the tab listener added below is
        // given this store, so it sees only this call's barcodes.
        val taggedWrapperStore = TaggedWrapperStore(context).apply {
            frameLayout = barcodeFrame
        }

        taggedWrapperStore.apply {
            // The wrappers are filled before the tabs are added: adding the first tab selects it,
            // which shows its wrapper. They are cleared so that only the barcodes from this call
            // can be switched to.
            wrappers.clear()

            // Makes one CouponOfflineView per input item, in input order; for example, two items
            // give two views, and the first is shown at once.
            wrappers.addAll(
                barcodeList.map {
                    CouponOfflineView(this@CouponOfflineBarcodeView.context).apply {
                        bindWrapper(it)
                    }
                },
            )

            frameLayout?.apply {
                // first() throws NoSuchElementException when barcodeList is empty, so callers must
                // pass at least one item.
                val firstView = taggedWrapperStore.wrappers.first()
                removeAllViews()
                addView(firstView)
            }
        }

        if (showTabs) {
            // These !! lookups throw NullPointerException if the inflated layout lacks the ids;
            // the switcher group is only made visible here, so when showTabs is false its
            // visibility stays as it was before.
            val tabLayout = findViewById<TabLayout>(ResourceIds.coupon_offline_use_barcode_tab)!!

            findViewById<Group>(ResourceIds.coupon_offline_use_barcode_switcher)!!.apply {
                visibility = View.VISIBLE
            }

            tabLayout.apply {
                removeAllTabs()
                // The listener of an earlier call is removed, so only this call's barcodes are shown.
                clearOnTabSelectedListeners()
                addOnTabSelectedListener(TabSelectionListener(taggedWrapperStore))

                try {
                    (getChildAt(0) as? LinearLayout)?.apply {
                        showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
                        dividerDrawable = ResourcesCompat.getDrawable(
                            tabLayout.resources,
                            DrawableIds.coupon_offline_use_barcode_switcher_divider,
                            tabLayout.resources.newTheme(),
                        )
                    }
                } catch (e: IndexOutOfBoundsException) {
                    // no child
                } catch (e: Resources.NotFoundException) {
                    // no drawable
                }

                // 關閉按下切換列 Icon 時的水波紋效果
                setTabRippleColor(null)

                // Adds one tab per item of customLayoutTabs, whatever the size of barcodeList.
                customLayoutTabs.forEach {
                    newTab().apply {
                        customView = it
                        addTab(this)
                    }
                }
            }
        }
    }
}
