package app.text.spans

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * Custom [ClickableSpan] that handles the click actions lambda functions that are set to [clickAction]
 * and [paintAction]
 *
 * @property clickAction custom action to be performed on click of the span
 * @property paintAction custom action to be executed to alter the textPaint
 */
internal class CallbackClickableSpan(private val clickAction: (View) -> Unit, private val paintAction: (TextPaint) -> Unit) : ClickableSpan() {
    /**
     * Delegates the click unchanged to the supplied lambda.
     */
    override fun onClick(widget: View) {
        clickAction(widget)
    }

    /**
     * The default link colour and underline are not applied unless paintAction sets them itself.
     */
    override fun updateDrawState(ds: TextPaint) {
        paintAction(ds)
    }
}
