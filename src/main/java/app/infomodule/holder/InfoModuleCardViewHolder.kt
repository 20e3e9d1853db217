/*
 * Binds an info-module common-detail item to a small product card and reports taps on the card to
 * the adapter's listener. The click listener is set once in init and reads the item field, which
 * bind replaces, so a tap opens the sale page of the item bound last; before any bind a tap does
 * nothing. bind picks a shopping-cart tracking mode by comparing the tracking label with three
 * string resources. It then builds a ProductCardEntity from the item's fields plus fixed flags.
 */
package app.infomodule.holder

import android.view.View
import app.infomodule.CommonDetailItem
import app.infomodule.InfoModuleItem
import app.infomodule.detail.GenericViewHolder
import app.infomodule.detail.InfoModuleAdapter
import app.productcard.ProductCardEntity
import app.resource3.R
import com.torlanix.category.ui.SmallProductCardComponentView
import com.torlanix.data.model.infomodule.InfoModuleCommonDetailDataItemList
import data.gson.TimestampMillis
import java.math.BigDecimal
import tracking.InfoModuleAlbumTracking
import tracking.InfoModuleArticleTracking
import tracking.InfoModuleVideoTracking

class InfoModuleCardViewHolder constructor(
    view: View,
    private val listener: InfoModuleAdapter.InfoModuleListener?,
    private val tracking: String,
    moduleCategoryName: String
) : GenericViewHolder<InfoModuleItem>(view) {

    /**
     * The view passed in must be a SmallProductCardComponentView, or construction fails on this
     * cast.
     */
    private val cardView: SmallProductCardComponentView = view as SmallProductCardComponentView
    private var item: InfoModuleCommonDetailDataItemList? = null

    init {
        cardView.setOnClickListener {
            listener?.openSalePage(item ?: return@setOnClickListener)
        }
    }

    override fun bind(infoModuleItem: InfoModuleItem, position: Int) {
        // Only CommonDetailItem is accepted here; its data is kept in the field so the click
        // listener opens this item.
        val item = (infoModuleItem as CommonDetailItem).data.also { item = it }

        cardView.setTracking(tracking)

        // A label matching none of the three resources leads to no setAddShoppingCartMode call in
        // this bind.
        when (tracking) {
            itemView.context.getString(R.string.ga_data_category_favorite_infomodule_article) -> {
                cardView.setAddShoppingCartMode(InfoModuleArticleTracking())
            }
            itemView.context.getString(R.string.ga_data_category_favorite_infomodule_album) -> {
                cardView.setAddShoppingCartMode(InfoModuleAlbumTracking())
            }
            itemView.context.getString(R.string.ga_data_category_favorite_infomodule_video) -> {
                cardView.setAddShoppingCartMode(InfoModuleVideoTracking())
            }
        }

        val salePageId = item.salePageId
        val name = item.title ?: ""
        val imageUrl = "https:" + item.picUrl
        val imageUrls = item.picList?.map { url -> "https:$url" } ?: emptyList()
        // Creation time is zero and preview, sold-out and group flags are false with cart adding
        // allowed, none of them read from the item.
        val createTimestampSeconds = TimestampMillis(0)
        // Missing suggested or selling prices are shown as zero.
        val originalPrice = item.suggestPrice ?: BigDecimal.ZERO
        val sellingPrice = item.price ?: BigDecimal.ZERO
        val hasPreview = false
        val isSoldOut = false
        val canAddToShoppingCart = true
        val isSalePageGroup = false

        cardView.setup(
            ProductCardEntity(
                salePageId,
                name,
                imageUrls,
                imageUrl,
                sellingPrice,
                originalPrice,
                hasPreview,
                isSoldOut,
                canAddToShoppingCart,
                isSalePageGroup,
                createTimestampSeconds,
            )
        )
    }
}
