/*
 * Click listener for ValleLorDialog: index 0 runs positiveBehavior, any other index
 * negativeBehavior. The which argument is ignored.
 */
package coupon.ui

import android.content.DialogInterface

internal class ValleLorButtonListener(
    private val behavior: ValleLorDialog.DialogBehavior,
    private val buttonIndex: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (buttonIndex) {
            0 -> behavior.positiveBehavior?.invoke()
            else -> behavior.negativeBehavior?.invoke()
        }
    }
}
