/*
 * Handles a dialog button for the store-selection web fragment: action 0 finishes the hosting
 * activity, and any other action reloads the fragment's stored url in its web view, or does
 * nothing if either is null.
 */
package app.coupon.callback

import android.content.DialogInterface
import com.torlanix.module.coupon.web.CouponSelectStoreWebViewFragment

class CouponDialogClickListener(val fragment: CouponSelectStoreWebViewFragment, val action: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {

        if(action == 0) {
            val activity = fragment.activity
            activity?.finish()
        }else {
            // Reload the page that was last requested
            val url = fragment.url
            if (url != null) {
                val webView = fragment.webView
                webView?.loadUrl(url)
            }
        }
    }
}
