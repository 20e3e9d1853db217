/*
 * Reacts to a String LiveData for the pay-ready fragment. The index given at construction decides
 * whether the value is loaded as a page URL or handed to the page as a prime result.
 */
package payment2

import androidx.lifecycle.Observer
import com.torlanix.module.shoppingcart.ui.payready.TaiwanPayReadyFragment
import org.json.JSONObject
import payment.PrimeFragment

class PayReadyObserver(private val fragment: TaiwanPayReadyFragment, private val index: Int): Observer<String>{
    override fun onChanged(value: String){
        when (index) {
            0 -> {
                fragment.webView?.loadUrl(value)

                fragment.showProgress()
            }
            else -> {
                if (fragment.paymentHandler is PrimeFragment)
                    // JSONObject.quote turns the value into a JavaScript string literal, so ab"c
                    // is passed as "ab\"c" and cannot break the script.
                    fragment.webView?.evaluateJavascript("javascript:handleAppGetPrimeResult(${JSONObject.quote(value)})", null)

                fragment.showProgress()
            }
        }
    }
}
