/*
 * Hides a quantity control and clears its overlay expand flag when a 500 ms countdown ends; onTick
 * does nothing.
 */
package app.category.tagcard

import android.os.CountDownTimer
import android.view.View
import com.torlanix.category.ui.ProductCartQtyControlView

class QtyControlHideTimer(
    private val qtyControlView: ProductCartQtyControlView
) : CountDownTimer(500L, 1000L) {
    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        qtyControlView.visibility = View.GONE
        qtyControlView.setOverlayExpandStatus(false)
    }
}
