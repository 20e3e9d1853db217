/*
 * Renders one hot-sale ranking product card. In init it inflates a layout into itself and caches
 * its sold-out cover, coming-soon label and rank views. The base class's title, image, price and
 * button views are supplied through lazy initializer objects. Its overrides toggle only the
 * coming-soon label and sold-out cover, bindProductCard sets up the image, and setRanking shows
 * the rank number with a badge and text size chosen by rank.
 */
package com.torlanix.module.hotsale

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.config.StockStatus
import app.download.ImageLoader
import app.res2.LayoutRes2
import app.resources.ViewIds
import ranking.AddToFavButtonInitializer
import ranking.AddToShoppingCartButtonInitializer
import ranking.ImageViewInitializer
import ranking.PriceViewInitializer
import ranking.SuggestPriceViewInitializer
import ranking.TitleViewInitializer
import app.theme.StockStatusTextHelper
import com.torlanix.base.views.custom.FavoriteButton
import com.torlanix.base.views.productinfo.ProductInfoSmallImageView
import com.torlanix.category.productcardcomponent.ProductCardComponentView
import com.torlanix.data.model.cms.model.data.CmsProductCardEdge
import customui.setting.CustomSetting
import tracking.AddShoppingCartMode

class HotSaleRankingProductCardView(context: Context, attrs: AttributeSet?, addToShoppingCardMode: AddShoppingCartMode, defStyleAttr: Int) :
    ProductCardComponentView(context, null, addToShoppingCardMode) {

    override val titleView: TextView by lazy(TitleViewInitializer(this))
    override val imageView: ProductInfoSmallImageView by lazy(ImageViewInitializer(this))
    override val suggestPriceView: TextView by lazy(SuggestPriceViewInitializer(this))
    override val priceView: TextView by lazy(PriceViewInitializer(this))
    override val addToFavButton: FavoriteButton by lazy(AddToFavButtonInitializer(this))
    override val addToShoppingCartButton: View by lazy(AddToShoppingCartButtonInitializer(this))

    private val soldOutCover: View
    private val comingSoonLabel: View

    private val rankImage: ImageView
    private val rankingText: TextView

    val root : View

    init {
        val inflater = LayoutInflater.from(context)
        // The layout must be inflated before any lazy view below is first read, which happens
        // right after in the strike-through call.
        root = inflater.inflate(LayoutRes2.hot_sale_ranking_product_card, this, true)
        soldOutCover = root.findViewById(ViewIds.product_card_soldout_cover)
        comingSoonLabel = root.findViewById(ViewIds.product_card_comingsoon_label)
        rankImage = root.findViewById(ViewIds.hot_sale_rank_img)
        rankingText = root.findViewById(ViewIds.hot_sale_item_ranking)
        // Reading suggestPriceView here triggers its lazy initializer, and the strike-through
        // marks it as the crossed-out suggested price.
        with(StockStatusTextHelper) { suggestPriceView.setStrikeThrough(true) }
    }

    override fun setupViews() {
        comingSoonLabel.visibility = View.GONE
    }

    override fun hideLoading() {
        soldOutCover.visibility = View.GONE
    }

    /**
     * Only the first picture is loaded, and an empty list leaves the image untouched. A ratio
     * other than exactly 1.0, such as 1.5, also switches to CENTER_CROP, while 1.0 keeps the
     * setting's default scale type.
     */
    override fun bindProductCard(imageScale: CmsProductCardEdge, picList: List<String>) {
        if (picList.isNotEmpty()) {
            ImageLoader.getInstance(context)
                .loadBlurOrUrl(picList.first(), imageView)
        }
        val customSetting = CustomSetting()
        customSetting.ratio = imageScale.heightWidthRatio
        if (imageScale.heightWidthRatio != 1.0) {
            customSetting.scaleType = ImageView.ScaleType.CENTER_CROP
        }
        imageView.setCustomSetting(customSetting)
    }

    override fun showLoading() {
        comingSoonLabel.visibility = View.VISIBLE
    }

    /**
     * Shows the cover and fills its text from the given stock status through
     * StockStatusTextHelper.
     */
    override fun handleSoldOutAction(soldOutActionType: StockStatus) {
        soldOutCover.visibility = View.VISIBLE
        val soldOutText = soldOutCover.findViewById<TextView>(ViewIds.product_card_sold_out_text)
        with(StockStatusTextHelper) { soldOutText.setStockStatusText(soldOutActionType) }
    }

    /**
     * The badge shows only for rank 1 and uses INVISIBLE otherwise, so the layout keeps its space.
     * Ranks above 99 use 24 dp text to fit three digits, so 100 gets 24 dp and 99 gets 30 dp.
     */
    fun setRanking(ranking: Int) {
        rankingText.text = ranking.toString()
        if (ranking == 1) {
            rankImage.visibility = View.VISIBLE
        } else {
            rankImage.visibility = View.INVISIBLE
        }
        if (ranking > 99) {
            rankingText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24f)
        } else {
            rankingText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 30f)
        }
    }
}
