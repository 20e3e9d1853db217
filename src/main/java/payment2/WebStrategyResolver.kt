package payment2

import app.web.strategy.UrlStrategyResolver
import com.torlanix.web.DataUrlListener
import listener.PayReadyListener

/**
 * Picks the handler of a url the pay page loads: a payment SDK that takes the url over comes
 * first, then the shop's cart page, which goes back to the host, then the app's general url rules.
 */
class WebStrategyResolver : UrlStrategyResolver() {

    /**
     * Null when the pay page is left to load the url itself.
     */
    fun resolve(
        activityProvider: PayReadyListener?,
        url: String,
        alipayHkInterceptor: (() -> DataUrlListener?)? = null,
    ): DataUrlListener? {
        alipayHkInterceptor?.invoke()?.let { return it }
        if (url.contains("/ShoppingCart", ignoreCase = true)) {
            // Kind 2: the host is told to go back to the cart.
            return WebActionHandler(activityProvider, 2)
        }
        return resolve(url)
    }
}
