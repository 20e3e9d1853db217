package coupon.ui

import android.app.AlertDialog
import android.content.Context
import android.widget.TextView
import app.resources.StringIds
import countdown.CountdownListener
import countdown.CountdownManager
import java.lang.ref.WeakReference

/**
 * Tells the member a coupon was collected and counts down to when it can be used (startTime).
 * With an action, its button opens the coupon; closing the dialog calls dismiss.
 */
class CouponCountdownDialog(
    private val context: Context,
    private val startTime: Long,
    private val hasAction: Boolean,
    private val listener: Listener,
) : CountdownListener {

    /**
     * The message shown, the action (opening the coupon), and the dialog's closing.
     */
    interface Listener {
        val message: String?

        fun dismiss()

        fun onActionClick()
    }

    private val countdownManager = CountdownManager()
    private val selfRef = WeakReference<CountdownListener>(this)
    private val countdownText = TextView(context)

    fun show() {
        onCountdownTick(System.currentTimeMillis())
        val builder = AlertDialog.Builder(context)
            .setMessage(listener.message)
            .setView(countdownText)
            .setOnDismissListener {
                countdownManager.unregister(selfRef)
                listener.dismiss()
            }
        if (hasAction) {
            builder.setPositiveButton(StringIds.coupon_product_detail) { _, _ -> listener.onActionClick() }
            builder.setNegativeButton(StringIds.cancel, null)
        } else {
            builder.setPositiveButton(StringIds.ok, null)
        }
        builder.show()
        if (startTime > System.currentTimeMillis()) {
            countdownManager.register(selfRef)
        }
    }

    override fun onCountdownTick(now: Long) {
        val left = if (startTime > now) (startTime - now) / 1000 else 0L
        countdownText.text = String.format(
            context.getString(StringIds.gift_item_use_countdown),
            String.format("%02d : %02d : %02d", left / 3600, left / 60 % 60, left % 60)
        )
        if (startTime <= now) {
            countdownManager.unregister(selfRef)
        }
    }
}
