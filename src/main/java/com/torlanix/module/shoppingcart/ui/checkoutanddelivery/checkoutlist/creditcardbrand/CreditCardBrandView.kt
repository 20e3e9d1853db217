/*
 * Shows a vertical strip of 24dp credit card brand icons. bindBrands empties any previous content,
 * maps each supported brand to a drawable and calls addBrandIcon with that brand's position in the
 * full list; unsupported brands are skipped but still use up their index. addBrandIcon puts the
 * icon in one of two places. When itemCountInOneRow is zero or less, it goes into a single
 * FlexboxLayout. Otherwise it goes into end-aligned horizontal rows, which are created as needed
 * and kept in rowLayouts, the state that both methods share.
 */
package com.torlanix.module.shoppingcart.ui.checkoutanddelivery.checkoutlist.creditcardbrand

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import com.google.android.flexbox.FlexboxLayout
import com.torlanix.data.model.shoppingcart.v4.CreditCardBrand
import display.dpToPx
import shoppingcart.R

class CreditCardBrandView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs, 0) {

    init {
        orientation = VERTICAL
    }

    /**
     * Entry i is the row for indexes i * itemCountInOneRow through (i + 1) * itemCountInOneRow -
     * 1; it is emptied and rebuilt on every bindBrands call.
     */
    private val rowLayouts = mutableListOf<LinearLayout>()
    /**
     * This is attached to this view the first time it is accessed. bindBrands always touches it
     * before adding any row, so it sits above all rows as the first child.
     */
    private val flexLayout: FlexboxLayout by lazy {
        FlexboxLayout(context).also { addView(it) }
    }

    fun dpToPx(dp: Float): Int {
        return dp.dpToPx(this.context.resources.displayMetrics)
    }

    fun addBrandIcon(
        index: Int,
        count: Int,
        itemCountInOneRow: Int,
        @DrawableRes iconResId: Int
    ) {
        // 支援每排指定 itemCountInOneRow 個項目
        val parent: ViewGroup = if (itemCountInOneRow <= 0) {
            flexLayout
        } else {
            // Integer division groups consecutive indexes, e.g. with 3 per row, index 4 gives row
            // 1 (indexes 3 to 5).
            val rowIndex = index / itemCountInOneRow

            // Icons arrive in index order, but skipped brands can leave whole rows empty, so rows
            // are added until rowLayouts stays indexed by row number.
            while (rowLayouts.size < rowIndex + 1) {
                val rowLayout = LinearLayout(context)
                rowLayout.orientation = HORIZONTAL
                rowLayout.gravity = Gravity.END
                addView(rowLayout)
                rowLayouts.add(rowLayout)
            }

            rowLayouts[rowIndex]
        }

        val icon =
            ImageView(context).apply {
                setImageResource(iconResId)

                layoutParams =
                    ViewGroup.MarginLayoutParams(
                        dpToPx(24f),
                        dpToPx(24f)
                    ).apply {
                        // The last icon of a row gets no end margin
                        val isRowEnd = itemCountInOneRow > 0 &&
                            (index % itemCountInOneRow == itemCountInOneRow - 1 || index == count - 1)
                        // Example with count 5 and 3 per row: indexes 2 and 4 end a row and get no
                        // margin, while 0, 1 and 3 get 4dp. In flex mode isRowEnd is always false,
                        // so every icon has the margin.
                        if (!isRowEnd) {
                            marginEnd = dpToPx(4f)
                        }
                    }
            }
        parent.addView(icon)
    }

    fun bindBrands(
        data: List<CreditCardBrand>,
        itemCountInOneRow: Int
    ) {
        // Each old row is emptied and also detached from this view, so rows from an earlier bind
        // do not pile up below the new ones.
        rowLayouts.forEach {
            it.removeAllViews()
            removeView(it)
        }
        rowLayouts.clear()
        flexLayout.removeAllViews()

        // The count includes brands that the when below skips, so the last-icon check compares
        // against the full list size.
        val size = data.size
        data.forEachIndexed { index, creditCardBrand ->
            when (creditCardBrand) {
                // A skipped brand leaves its index unused, so in row mode the row holding that
                // index shows one icon fewer.
                CreditCardBrand.Visa -> {
                    addBrandIcon(
                        index = index,
                        count = size,
                        itemCountInOneRow = itemCountInOneRow,
                        iconResId = R.drawable.icon_creditcard_brand_visa
                    )
                }
                CreditCardBrand.MasterCard -> {
                    addBrandIcon(
                        index = index,
                        count = size,
                        itemCountInOneRow = itemCountInOneRow,
                        iconResId = R.drawable.icon_creditcard_brand_master
                    )
                }
                CreditCardBrand.AMEX -> {
                    addBrandIcon(
                        index = index,
                        count = size,
                        itemCountInOneRow = itemCountInOneRow,
                        iconResId = R.drawable.icon_creditcard_brand_ae
                    )
                }
                CreditCardBrand.UnionPay -> {
                    addBrandIcon(
                        index = index,
                        count = size,
                        itemCountInOneRow = itemCountInOneRow,
                        iconResId = R.drawable.icon_creditcard_brand_union
                    )
                }
                CreditCardBrand.JCB -> {
                    addBrandIcon(
                        index = index,
                        count = size,
                        itemCountInOneRow = itemCountInOneRow,
                        iconResId = R.drawable.icon_creditcard_brand_jcb
                    )
                }
                else -> Unit
            }
        }
    }
}
