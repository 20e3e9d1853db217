package productdetail

import com.torlanix.product.MixedItemAdapter
import product.detail.ReviewViewHolder
import product.detail.WebViewHolder
import ui.adapter.ViewHolderBase

/**
 * The second screen's list: detail page, specs, reviews and recommended products. The review
 * rows rebind through it when expanded, and the detail page row shows [footerText].
 */
class ReviewAdapter : MixedItemAdapter<Any>() {

    /**
     * The product's description page, as HTML, for the web view row.
     */
    var footerText: String? = null

    override fun onBindViewHolder(h: ViewHolderBase<*>, position: Int) {
        super.onBindViewHolder(h, position)
        when (h) {
            is ReviewViewHolder -> h.adapter = this
            is WebViewHolder -> footerText?.let {
                h.webView.loadDataWithBaseURL(null, it, "text/html", "utf-8", null)
            }
        }
    }
}
