package app.checkout.ui

import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import app.resources.StringIds
import app.resources.ViewIds
import app.theme.DisplayUtils
import app.ui.bubble.BubbleHintPopup
import app.ui.bubble.DensityUtils
import com.torlanix.module.shoppingcart.ui.checkoutanddelivery.checkoutlist.CheckoutListView

class ShowBubbleAction(private val listView: CheckoutListView) : (View) -> Unit {

    override fun invoke(view: View) {
        // When the popup is already visible, it is re-anchored with the same offsets through
        // update, not shown a second time.
        if ((listView.disposer?.popupWindow as PopupWindow?)?.isShowing == true) {
            listView.disposer?.let {
                it.show(view)
                val xOffset = DisplayUtils.dpToPx(200f, view.context.resources.displayMetrics)
                val yOffset = DensityUtils.dpToPixels(view, -10f)
                // The two -1 values keep the popup's current width and height.
                (it.popupWindow as PopupWindow).update(view, xOffset, yOffset, -1, -1)
            }
        } else {
            // Nothing happens when a popup exists but is hidden; the bubble is built and shown
            // only the first time.
            if (listView.disposer == null) {
                listView.disposer = BubbleHintPopup(listView.context)
                // The dismiss action is attached before showing so the popup can clear itself.
                listView.disposer?.serifFamily = DismissBubbleAction(listView)
                listView.disposer?.let {
                    val hint = listView.context.getString(StringIds.shoppingcart_checkout_radio_bubble_hint)
                    (it.popupWindow as PopupWindow).contentView.findViewById<TextView>(ViewIds.bubble_hint_message).apply {
                        text = hint
                        // The hint text is capped at 135 dp wide, so long text wraps.
                        maxWidth = DisplayUtils.dpToPx(135f, context.resources.displayMetrics)
                    }
                }
                listView.disposer?.let {
                    it.show(view)
                    val xOffset = DisplayUtils.dpToPx(200f, view.context.resources.displayMetrics)
                    val yOffset = DensityUtils.dpToPixels(view, -10f)
                    // The offsets are 200 dp to the right and 10 dp upward from the anchor.
                    (it.popupWindow as PopupWindow).showAsDropDown(view, xOffset, yOffset, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
                }
            }
        }
    }
}
