package productdetail

import com.torlanix.product.secondscreen.ProductSecondScreenFragment
import productmodel.ProductWebViewModel
import ui.adapter.ItemListener

/**
 * A tap on the description page opens it full screen, as the zoom button does.
 */
class ProductWebViewBinder(private val fragment: ProductSecondScreenFragment) : ItemListener<ProductWebViewModel> {
    override fun onItemClick(data: ProductWebViewModel, position: Int) {
        val activity = fragment.activity ?: return
        ProductSecondScreenFragment.loadHtmlWithVideo(fragment, activity, data.html, fragment.youtubeUrl.orEmpty())
    }
}
