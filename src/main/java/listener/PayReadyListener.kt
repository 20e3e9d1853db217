package listener

/**
 * The host of the pay page, told what the page's urls ask for. Each host handles the requests its
 * page can make; the others do nothing.
 */
interface PayReadyListener {

    /**
     * The page asks to open an app link.
     */
    fun handleDeepLink(url: String) {}

    /**
     * The page asks to be closed.
     */
    fun onCloseRequested() {}

    /**
     * The page sends the member back to the cart; unless the host says otherwise, the url is
     * opened as an app link.
     */
    fun onRedirectUrl(url: String) {
        handleDeepLink(url)
    }

    /**
     * The payment was left without paying.
     */
    fun onPayReadyCancelled() {}

    fun onPayReadyError(message: String?) {}

    /**
     * The page asks to go back to the cart.
     */
    fun navigateToShoppingCart() {}

    /**
     * The pay page has opened; the cart's pending requests are no longer needed.
     */
    fun onPayReady() {}

    /**
     * The checkout step failed; url names the failed call.
     */
    fun onError(url: String) {}
}
