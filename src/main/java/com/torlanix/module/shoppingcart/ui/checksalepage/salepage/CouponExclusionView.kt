/*
 * Supplies a LinearLayout meant to hold coupon exclusion rows, with a factory that inflates one
 * row and sets its text, plus read-only properties that read each exclusion message from resources
 * on every access. The class adds no rows to itself, so callers or tests choose which strings go
 * into createExcludeItem and where the returned views are added.
 */
package com.torlanix.module.shoppingcart.ui.checksalepage.salepage

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import app.resources.LayoutRes2
import app.resources.StringIds
import app.resources.ViewIds

/**
 * Shows the coupon exclusion descriptions of a sale page item
 */
class CouponExclusionView @JvmOverloads constructor(
	context: Context,
	attr: AttributeSet? = null,
	defStyleAttr: Int = 0,
) : LinearLayout(context, attr, defStyleAttr) {

	@VisibleForTesting
	fun createExcludeItem(description: String): View {
		// A null root gives a detached view, so the layout_* attributes on the row layout's root
		// take effect only once a parent adds it.
		val view = inflate(context, LayoutRes2.shoppingcart_saleitem_coupon_exclusion_item, null)
		view.findViewById<TextView>(ViewIds.exclude_cytero_text).text = description

		return view
	}

	/**
	 * These getters keep no cached copy, so each read reflects the current resources, such as
	 * after a configuration change.
	 */
	@VisibleForTesting
	val salePageUsePromotionNoCyteRo: String
		get() = resources.getString(StringIds.shoppingcart_salepage_use_promotion_not_cytero)

	@VisibleForTesting
	val salePageUseCyteRoNotPromotion: String
		get() = resources.getString(StringIds.shoppingcart_salepage_use_cytero_not_promotion)

	@VisibleForTesting
	val salePageUsePromoCodeNotPromotion: String
		get() = resources.getString(StringIds.shoppingcart_salepage_use_promo_code_not_promotion)

	@VisibleForTesting
	val productPlusExcludeCyteRoDiscountString: String
		get() = resources.getString(StringIds.product_plus_exclude_cytero_discount)

	@VisibleForTesting
	val productPlusExcludeCyteRoDiscountSelected: String
		get() = resources.getString(StringIds.product_plus_exclude_cytero_discount_selected)
}
