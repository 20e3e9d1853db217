/*
 * Implements the adapter's listener for the detail fragment. Image taps open a full-screen picture
 * pager, web links are handed to a URL strategy, and product cards route to a sale page. Each
 * callback reads the fragment's activity at call time.
 */
package app.infomodule.detail

import android.content.Intent
import android.os.Parcelable
import android.webkit.WebView
import app.infomodule.AlbumDetailItem
import app.router2.productPageRouteDefaults
import app.web.UrlUtils
import app.web.strategy.MainNavigationStrategy
import com.torlanix.data.model.infomodule.InfoModuleCommonDetailDataItemList
import com.torlanix.module.infomodule.ui.detail.InfoModuleDetailFragmentV2
import com.torlanix.product.LargePicturePagerActivity
import com.torlanix.web.DataUrlListener
import com.torlanix.web.webStrategy.DefaultUrlHandler
import callero.Router

class DetailFragmentListener(private val fragment: InfoModuleDetailFragmentV2) : InfoModuleAdapter.InfoModuleListener {

    override fun openImageGallery(url: ArrayList<String>?, item: AlbumDetailItem?, index: Int) {
        val intent = Intent(fragment.activity, LargePicturePagerActivity::class.java)
        intent.putExtra("com.torlanix.product.extra.imageUrls", url)
        intent.putExtra("com.torlanix.product.extra.imageIndex", index)
        // The null is cast to Parcelable? so that the Parcelable overload of putExtra is chosen.
        intent.putExtra("com.torlanix.product.extra.pictureDescription", null as Parcelable?)
        // The pager's result comes back to the fragment's onActivityResult under request code 1.
        fragment.startActivityForResult(intent, 1)
    }

    override fun handleWebUrl(view: WebView?, url: String?): Boolean {
        if (url != null) {
            // Login urls go to the main navigation strategy, all others to the default
            // handler.
            val strategy: DataUrlListener = if (UrlUtils.isLoginUrl(url)) {
                MainNavigationStrategy()
            } else {
                DefaultUrlHandler()
            }
            try {
                // Returning true reports that the strategy took the url. Any exception thrown by
                // the strategy falls through to false, so the caller treats the url as unhandled.
                strategy.handle(fragment.activity, null, view, url)
                return true
            } catch (e: Exception) {
                // report the url as not handled
            }
        }
        // A null url is also reported as not handled.
        return false
    }

    override fun openSalePage(item: InfoModuleCommonDetailDataItemList?) {
        if (item != null) {
            // Here the route is opened from the fragment's activity, not from its context.
            productPageRouteDefaults(Router, item.salePageId.toInt()).navigate(fragment.activity, null)
        }
    }
}
