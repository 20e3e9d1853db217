/*
 * Hosts the checkout payment page as a single fragment and reacts to that page's listener
 * callbacks. createFragment copies the page URL from the launch extras into new arguments and
 * picks the regional fragment from AppConfig.isTaiwan. Cancelling finishes the activity and tells
 * BlogNavigator. A deep link opens the shopping cart route, passing an optional preview type, and
 * then finishes this screen.
 */
package com.torlanix.module.shoppingcart.ui.payready

import android.os.Bundle
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import navigation.BlogNavigator
import app.config.AppConfig
import app.prefs.CartPreviewPrefs
import app.route.toShoppingCartRoute
import com.torlanix.activity.NyBaseContentFragmentActivity
import com.torlanix.base.router.args.ShoppingCartActivityArgs
import com.torlanix.module.shoppingcart.ui.globalpayready.GlobalPayReadyFragment
import listener.PayReadyListener
import callero.Router
import java.util.Locale

class PayReadyActivity : NyBaseContentFragmentActivity(), PayReadyListener {

    override fun createFragment(): Fragment {
        // When the intent has no extras, an empty Bundle stands in, so the URL argument is simply
        // null.
        return (intent.extras ?: Bundle()).run {
            val arg = Bundle().apply {
                putString(
                    "com.torlanix.extra.url",
                    getString("com.torlanix.base.utils.navigator.argument.provider.ShoppingCartPayReadyArgumentProvider.Url"),
                )
            }
            // PayReadyFragment.onCreate reads this flag, and false skips its cookie reset; both
            // branches put false here.
            val payFragment = if (!AppConfig.isTaiwan) {
                // 全球購
                arg.putBoolean("reinit.cookie.with.adtrack.id", false)
                GlobalPayReadyFragment()
            } else {
                // 台灣
                arg.putBoolean("reinit.cookie.with.adtrack.id", false)
                TaiwanPayReadyFragment()
            }
            payFragment.apply { arguments = arg }
        }
    }

    @Suppress("ktlint")
    override fun onPayReadyCancelled() {
        finish()
        BlogNavigator.onActivityFinished(this)
    }

    override fun onCloseRequested() {
    }

    /**
     * The whole URL is lowercased first, so the lookup below must use "previewtype". Only a query
     * that begins with that parameter counts: "?previewType=A" gives "a", while
     * "?x=1&previewType=A" gives null.
     */
    override fun handleDeepLink(url: String) {
        val uri = url.lowercase(Locale.getDefault()).toUri()

        val card: String? =
            if (CartPreviewPrefs.getInstance(this).isPreviewPageEnabled) {
                uri.query.orEmpty().let {
                    if (it.startsWith("previewType", true)) {
                        uri.getQueryParameter("previewtype")
                    } else null
                }
            } else null
        // Navigates first and then finishes, so this screen is not left on the back stack.
        Router.toShoppingCartRoute(ShoppingCartActivityArgs(card)).navigate(this, null)
        finish()
    }

    override fun onPayReadyError(message: String?) {
    }
}
