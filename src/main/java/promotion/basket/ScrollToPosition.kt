package promotion.basket

import app.footer.ShippingAdapter

/**
 * Scrolls the list of [adapter] to [position] when run, posted after the adapter's updates.
 */
class ScrollToPosition(private val adapter: ShippingAdapter, private val position: Int) : Runnable {
    override fun run() {
        adapter.recyclerView?.scrollToPosition(position)
    }
}
