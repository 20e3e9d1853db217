/*
 * Builds a wrapping flexbox row inside a credit card brand view. Each invoke sets the brand view
 * horizontal, then adds a new FlexboxLayout to it and returns it for the caller to fill.
 */
package ui.creditcardbrand

import android.content.Context
import android.view.ViewGroup.LayoutParams
import android.widget.LinearLayout
import com.google.android.flexbox.AlignContent
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.torlanix.module.shoppingcart.ui.checkoutanddelivery.checkoutlist.creditcardbrand.CreditCardBrandView

class CreditCardBrandLayoutFactory(
    val context: Context,
    val brandView: CreditCardBrandView,
) : () -> FlexboxLayout {
    override fun invoke(): FlexboxLayout {
        val flexboxLayout = FlexboxLayout(context)
        flexboxLayout.layoutParams =
            FlexboxLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        brandView.orientation = LinearLayout.HORIZONTAL
        flexboxLayout.alignItems = AlignItems.FLEX_START
        flexboxLayout.alignContent = AlignContent.FLEX_START
        // WRAP moves children that no longer fit onto a new line, and FLEX_START keeps lines and
        // items at the start.
        flexboxLayout.flexWrap = FlexWrap.WRAP
        brandView.addView(flexboxLayout)
        return flexboxLayout
    }
}
