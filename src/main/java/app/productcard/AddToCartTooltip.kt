package app.productcard

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import app.res2.ColorRes
import app.res2.StringRes

/**
 * Short bubble below the add-to-cart button telling that the product went into the cart; it
 * closes itself after two seconds, or on a tap.
 */
class AddToCartTooltip(private val context: Context, private val anchor: View) {

    fun show() {
        // A button that is not on screen has no window to show the bubble in.
        if (!anchor.isAttachedToWindow) return
        val textView = TextView(context).apply {
            setText(StringRes.add_cart_success)
            setTextColor(context.getColor(ColorRes.cms_color_white))
            setBackgroundColor(context.getColor(ColorRes.cms_color_black))
            val padding = (8 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding / 2, padding, padding / 2)
        }
        val popup = PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        textView.setOnClickListener { popup.dismiss() }
        popup.showAsDropDown(anchor)
        anchor.postDelayed({ popup.dismiss() }, 2000L)
    }
}
