/*
 * Dialog click listener: index 0 runs positiveBehavior, any other index runs negativeBehavior.
 * Null behaviours do nothing, and the which argument is ignored.
 */
package coupon.ui

import android.content.DialogInterface

/**
 * 彈跳 dialog 按鈕事件的對應
 */
internal class PointExchangeButtonListener(
    private val behavior: ValleLorDialog.DialogBehavior,
    private val buttonIndex: Int
) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (buttonIndex) {
            0 -> behavior.positiveBehavior?.invoke()
            else -> behavior.negativeBehavior?.invoke()
        }
    }
}
