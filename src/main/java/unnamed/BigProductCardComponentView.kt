/*
 * A product card that inflates the big layout into itself and gives the base
 * ProductCardComponentView its title, image, prices, favorite and add-to-cart views through
 * overridden properties, each resolved lazily on first access. The loading hooks toggle a
 * coming-soon label, and the sold-out hook shows a cover with the stock status text. On each bind,
 * image URLs and an aspect-ratio setting go to the image pager.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.config.StockStatus
import app.res2.LayoutRes2
import app.resources.ViewIds
import app.theme.StockStatusTextHelper.setStockStatusText
import app.theme.StockStatusTextHelper.setStrikeThrough
import com.torlanix.base.views.custom.FavoriteButton
import com.torlanix.base.views.productinfo.ProductImagePagerView
import com.torlanix.category.productcardcomponent.ProductCardComponentView
import com.torlanix.data.model.cms.model.data.CmsProductCardEdge
import customui.setting.CustomSetting
import tracking.AddShoppingCartMode
import tracking.AddToCartEntry

@SuppressLint("ViewConstructor")
internal class BigProductCardComponentView(
    context: Context,
    attrs: AttributeSet? = null,
    addToShoppingCardMode: AddShoppingCartMode = AddToCartEntry()
    // attrs is not forwarded to the base view
) : ProductCardComponentView(context, null, addToShoppingCardMode) {
    /**
     * With attachToRoot true, inflate returns this card itself, so the white background is set on
     * the card.
     */
    private val root = LayoutInflater.from(context).inflate(LayoutRes2.product_card_component_big, this, true).apply {
        setBackgroundColor(Color.WHITE)
    }
    private val titleLazy = lazy { root.findViewById<TextView>(ViewIds.product_card_title) }
    private val imageLazy = lazy { root.findViewById<ProductImagePagerView>(ViewIds.product_card_product_img) }
    private val suggestPriceLazy = lazy { root.findViewById<TextView>(ViewIds.product_card_suggest_price) }
    private val priceLazy = lazy { root.findViewById<TextView>(ViewIds.product_card_price) }
    private val favButtonLazy = lazy { root.findViewById<FavoriteButton>(ViewIds.product_card_fav_button) }
    private val addToCartLazy = lazy { root.findViewById<View>(ViewIds.product_card_add_to_shopping_cart) }
    /**
     * Looked up eagerly, unlike the lazy views; these initializers depend on root, so they must
     * stay declared after it.
     */
    private val soldOutCover = root.findViewById<View>(ViewIds.product_card_soldout_cover)
    private val comingSoonLabel = root.findViewById<View>(ViewIds.product_card_comingsoon_label)

    init {
        // Initializers run in declaration order, so root and the lazy holders already exist here,
        // and this getter forces the suggested-price lookup.
        suggestPriceView.setStrikeThrough(true)
    }

    override fun setupViews() {
        comingSoonLabel.visibility = GONE
    }

    override fun hideLoading() {
        soldOutCover.visibility = GONE
    }

    override fun bindProductCard(imageScale: CmsProductCardEdge, picList: List<String>) {
        // An empty picList leaves the previously set URLs in place.
        if (picList.isNotEmpty()) {
            imageView.imageUrls = picList
        }

        val customSetting = CustomSetting().apply {
            ratio = imageScale.heightWidthRatio
            // Only non-square ratios crop: a ratio of 1.5 sets CENTER_CROP, while 1.0 keeps
            // CustomSetting's default scale type.
            if (imageScale.heightWidthRatio != 1.0) {
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
        }
        imageView.customSetting = customSetting
    }

    override val addToFavButton: FavoriteButton
        get() = favButtonLazy.value

    override val addToShoppingCartButton: View
        get() = addToCartLazy.value

    override val priceView: TextView
        get() = priceLazy.value

    override val suggestPriceView: TextView
        get() = suggestPriceLazy.value

    override val titleView: TextView
        get() = titleLazy.value

    override fun showLoading() {
        comingSoonLabel.visibility = VISIBLE
    }

    override fun handleSoldOutAction(soldOutActionType: StockStatus) {
        soldOutCover.visibility = VISIBLE
        // The text view is looked up inside the cover on every call.
        val tvSoldOut = soldOutCover.findViewById<TextView>(ViewIds.product_card_sold_out_text)
        tvSoldOut.setStockStatusText(soldOutActionType)
    }

    override val imageView: ProductImagePagerView
        get() = imageLazy.value
}
