/*
 * Handles taps on the second screen's video row. It logs the tap with the raw url, then opens the
 * video by the id parsed from that url.
 */
package productdetail

import analytics.AnalyticsTracker
import app.helpers.YoutubeUrlParser
import app.resources.StringIds
import app.util2.Navigator
import com.torlanix.product.secondscreen.ProductSecondScreenFragment
import productmodel.ProductYoutubeModel
import ui.adapter.ItemListener

/**
 * A tap on the product's video plays it; a url without a video id only counts the tap.
 */
class ProductYoutubeBinder(private val fragment: ProductSecondScreenFragment) : ItemListener<ProductYoutubeModel> {
    override fun onItemClick(data: ProductYoutubeModel, position: Int) {
        val context = fragment.context ?: return
        // The tap is logged before the url is parsed, so a url without a video id still counts.
        AnalyticsTracker.getInstance().logThemedTraceEvent(
            context.getString(StringIds.ga_category_product_page),
            context.getString(StringIds.ga_action_product_page_click_youtube),
            data.url
        )
        // A null url is parsed as empty text and ends here like any url without an id.
        val videoId = YoutubeUrlParser(data.url.orEmpty()).videoId ?: return
        Navigator.openFanPageVideo(context, videoId)
    }
}
