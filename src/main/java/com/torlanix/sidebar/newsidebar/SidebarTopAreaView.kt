/*
 * Sidebar header with five tappable areas (coupon, discount, announce, history, ixroRix), each
 * forwarding a tap to its own callback on one listener. onFinishInflate binds the areas by id from
 * the inflated layout, registers this view as their click listener, and puts a fixed badge on the
 * coupon and announce areas. onClick then works out which callback to fire by comparing the
 * clicked view with the stored areas.
 */
package com.torlanix.sidebar.newsidebar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import q.rorbin.badgeview.QBadgeView
import app.resources.ViewIds

class SidebarTopAreaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs, 0), View.OnClickListener {

    /**
     * One callback per top area; a host implements it and assigns it to onTopAreaClickListener.
     */
    interface OnTopAreaClickListener {
        fun onCouponClick()
        fun onDiscountClick()
        fun onAnnounceClick()
        fun onHistoryClick()
        fun onIxroRixClick()
    }

    /**
     * While this is null, taps on every area are ignored.
     */
    var onTopAreaClickListener: OnTopAreaClickListener? = null
    /**
     * These five are assigned only in onFinishInflate, and clicks can reach onClick only after
     * that because the listeners are registered there too.
     */
    private lateinit var couponView: View
    private lateinit var discountView: View
    private lateinit var announceView: View
    private lateinit var historyView: View
    private lateinit var ixroRixView: View

    override fun onClick(v: View?) {
        onTopAreaClickListener ?: return

        // when compares with equals, which for View means identity; a view that is none of the
        // five areas triggers no callback.
        when (v) {
            couponView -> onTopAreaClickListener?.onCouponClick()
            discountView -> onTopAreaClickListener?.onDiscountClick()
            announceView -> onTopAreaClickListener?.onAnnounceClick()
            historyView -> onTopAreaClickListener?.onHistoryClick()
            ixroRixView -> onTopAreaClickListener?.onIxroRixClick()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        couponView = findViewById(ViewIds.sidebar_top_area_coupon)
        couponView.setOnClickListener(this)
        // The coupon and announce layouts must each contain sidebar_top_area_badge_container,
        // since setupBadgeView binds the badge to it.
        setupBadgeView(couponView)

        discountView = findViewById(ViewIds.sidebar_top_area_discount)
        discountView.setOnClickListener(this)

        // The ixroRix area is bound through the sidebar_top_area_staff_board id.
        ixroRixView = findViewById(ViewIds.sidebar_top_area_staff_board)
        ixroRixView.setOnClickListener(this)

        announceView = findViewById(ViewIds.sidebar_top_area_announce)
        announceView.setOnClickListener(this)
        setupBadgeView(announceView)

        historyView = findViewById(ViewIds.sidebar_top_area_history)
        historyView.setOnClickListener(this)

        val couponIcon = couponView.findViewById<TextView>(ViewIds.sidebar_top_area_item_icon)
        val couponText = couponView.findViewById<TextView>(ViewIds.sidebar_top_area_item_text)

        val discountIcon = discountView.findViewById<TextView>(ViewIds.sidebar_top_area_item_icon)
        val discountText = discountView.findViewById<TextView>(ViewIds.sidebar_top_area_item_text)

        val ixroRixIcon = ixroRixView.findViewById<TextView>(ViewIds.sidebar_top_area_item_icon)
        val ixroRixText = ixroRixView.findViewById<TextView>(ViewIds.sidebar_top_area_item_text)

        val announceIcon = announceView.findViewById<TextView>(ViewIds.sidebar_top_area_item_icon)
        val announceText = announceView.findViewById<TextView>(ViewIds.sidebar_top_area_item_text)

        val historyIcon = historyView.findViewById<TextView>(ViewIds.sidebar_top_area_item_icon)
        val historyText = historyView.findViewById<TextView>(ViewIds.sidebar_top_area_item_text)

    }

    /**
     * The badge is bound to the area's badge container with the shadow off and the text "N". No
     * reference to it is kept, so this class cannot later change or hide it.
     */
    private fun setupBadgeView(view: View) {
        QBadgeView(view.context)
            .bindTarget(view.findViewById(ViewIds.sidebar_top_area_badge_container))
            .setShowShadow(false)
            .setBadgeText("N")
    }
}
