/*
 * A ConstraintLayout that inflates a promotion row into itself, shows the title from a
 * CreditCardPromotionItemWrapper, and passes taps on the detail view to a callback supplied by the
 * caller.
 */
package creditcard.promotion

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.download.lazyFindViewInView
import app.resources.LayoutRes2
import app.resources.ViewIds

class CreditCardPromotionItemLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr : Int = DEFAULT_STYLE
) : ConstraintLayout(context, null, defStyleAttr) {

    /**
     * The inflated layout is attached to this view during construction, so the lookups below
     * search children that already exist.
     */
    val view: View = ViewGroup.inflate(context, LayoutRes2.shoppingcart_designate_promotion_item_layout, this)

    private val title by view.lazyFindViewInView<TextView>(ViewIds.designate_promotion_item_title)
    private val detailButton by view.lazyFindViewInView<TextView>(ViewIds.designate_promotion_item_detail)

    fun setData(data: CreditCardPromotionItemWrapper) {
        title.text = data.title
        title.setOnClickListener {
            // do nothing when click, only avoid click to root
        }
    }

    fun setOnDetailClickListener(listener: () -> Unit) {
        // Calling this again replaces the earlier callback, because a view holds a single click
        // listener.
        detailButton.setOnClickListener {
            listener()
        }
    }
    companion object {
        /**
         * A value of 0 tells the framework not to look up a default style attribute.
         */
        const val DEFAULT_STYLE = 0
    }
}
