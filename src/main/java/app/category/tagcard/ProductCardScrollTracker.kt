package app.category.tagcard

import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView
import app.salepage2.ShoppingCartProductQtyWrapper
import com.torlanix.category.productcardcomponent.ProductCardComponentView

class ProductCardScrollTracker {
    var layoutManager: RecyclerView.LayoutManager? = null
    var items: MutableList<ShoppingCartProductQtyWrapper> = ArrayList()

    /**
     * -1 means no card is tracked; reset only finds a card when this points at a laid-out view.
     */
    var currentPosition = -1

    /**
     * Bounds of the expanded qty control; touches outside them collapse it.
     */
    var touchBounds: Rect = Rect(0, 0, 0, 0)

    // Widens the tracked bounds and resets the tracker when the touch falls outside them
    val touchCheck: (x: Float, y: Float) -> Unit = { x, y ->
        val widenedBounds = Rect(touchBounds)
        widenedBounds.left -= 25
        widenedBounds.right += 25
        if (!widenedBounds.contains(x.toInt(), y.toInt())) {
            resetCurrentQtyView()
        }
    }

    /**
     * Any scroll collapses the expanded control so it does not stay open while cards move.
     */
    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            resetCurrentQtyView()
        }
    }

    var visibilityListener: ((Boolean) -> Unit)? = null

    /**
     * Reset the tracker when the tracked product card is found
     * 1. To collapse the current expanded qty view.
     * 2. Reset current tracked index
     * 3. Reset touch bounds
     */
    private fun resetCurrentQtyView() {
        // If the tracked card is off screen or not a ProductCardComponentView, nothing is reset
        // and the position stays tracked.
        val productCardView = layoutManager?.findViewByPosition(currentPosition) as? ProductCardComponentView
        if (productCardView != null) {
            productCardView.productCartQtyControlView?.collapse()
            currentPosition = -1
            touchBounds = Rect(0, 0, 0, 0)
        }
    }
}
