package deliverypayment.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Display payment info expandable view and handle UI actions
 */
@StabilityInferred(parameters = 0)
class CollapsedPaymentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : PaymentExpandableView(context, null, defStyleAttr) {

    /**
     * Collapsing trims the description back to a single line, undoing the unlimited line count
     * that expand sets.
     */
    override fun collapse() {
        super.collapse()
        descriptionText.maxLines = 1
    }

    /**
     * The base expand shows the bank list first, so it is hidden again right after the super call.
     */
    override fun expand() {
        super.expand()
        expandableContent.visibility = View.GONE
        // show the full description instead of the expandable content
        descriptionText.maxLines = Integer.MAX_VALUE
    }
}
