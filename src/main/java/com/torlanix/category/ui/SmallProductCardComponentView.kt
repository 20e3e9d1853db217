/*
 * Shows one product as a small card with a white background and a picture pager. The small layout
 * is inflated into the view, and its title, pager, price, favorite and cart views are handed to
 * ProductCardComponentView through lazy overrides. Unlike the list card, it has no nearby-stocks
 * text or quantity control. It passes every picture URL to the pager and looks up the sold-out
 * text inside the cover each time a stock status is shown.
 */
package com.torlanix.category.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.torlanix.base.views.custom.FavoriteButton
import com.torlanix.base.views.productinfo.ProductImagePagerView
import com.torlanix.category.productcardcomponent.ProductCardComponentView
import com.torlanix.data.model.cms.model.data.CmsProductCardEdge
import app.config.StockStatus
import customui.setting.CustomSetting
import kotlin.jvm.JvmOverloads
import res.R
import app.theme.StockStatusTextHelper.setStockStatusText
import app.theme.StockStatusTextHelper.setStrikeThrough
import tracking.AddShoppingCartMode
import tracking.AddToCartEntry

@SuppressLint("ViewConstructor")
class SmallProductCardComponentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    addToShoppingCardMode: AddShoppingCartMode = AddToCartEntry()
) : ProductCardComponentView(context = context, attrs = attrs, addToShoppingCardMode = addToShoppingCardMode) {

    private val rootView: View = LayoutInflater.from(context).inflate(R.layout.product_card_component_small, this, true)

    /**
     * Runs right after inflation, because init blocks and property initializers execute in source
     * order.
     */
    init {
        rootView.setBackgroundColor(Color.WHITE)
    }

    override val titleView: TextView by lazy { rootView.findViewById<TextView>(R.id.product_card_title) }

    override val imageView: ProductImagePagerView by lazy { rootView.findViewById<ProductImagePagerView>(R.id.product_card_product_img) }

    override val suggestPriceView: TextView by lazy { rootView.findViewById<TextView>(R.id.product_card_suggest_price) }

    override val priceView: TextView by lazy { rootView.findViewById<TextView>(R.id.product_card_price) }

    override val addToFavButton: FavoriteButton by lazy { rootView.findViewById<FavoriteButton>(R.id.product_card_fav_button) }

    override val addToShoppingCartButton: View by lazy { rootView.findViewById<View>(R.id.product_card_add_to_shopping_cart) }

    private val soldOutCover: View = rootView.findViewById(R.id.product_card_soldout_cover)

    private val comingSoonLabel: View = rootView.findViewById(R.id.product_card_comingsoon_label)

    init {
        suggestPriceView.setStrikeThrough(true)
    }

    override fun setupViews() {
        comingSoonLabel.visibility = View.GONE
    }

    override fun hideLoading() {
        soldOutCover.visibility = View.GONE
    }

    override fun bindProductCard(imageScale: CmsProductCardEdge, picList: List<String>) {
        "ProductCardComponentView#setImage: $picList"

        // An empty list skips setImageUrls and leaves the pager's current pictures in place.
        if (picList.isNotEmpty()) {
            imageView.setImageUrls(picList)
        }

        val setting = CustomSetting()
        setting.ratio = imageScale.heightWidthRatio
        // Any ratio other than exactly 1.0 switches to CENTER_CROP, while 1.0 keeps
        // CustomSetting's starting scale type.
        if ((if (imageScale.heightWidthRatio == 1.0) 1 else 0) == 0) {
            setting.scaleType = ImageView.ScaleType.CENTER_CROP
        }
        imageView.customSetting = setting
    }

    override fun showLoading() {
        comingSoonLabel.visibility = View.VISIBLE
    }

    override fun handleSoldOutAction(soldOutActionType: StockStatus) {
        soldOutCover.visibility = View.VISIBLE
        // The text view is searched for inside the cover on each call rather than kept in a field.
        val textView = soldOutCover.findViewById<TextView>(R.id.product_card_sold_out_text)
        textView.setStockStatusText(soldOutActionType)
    }
}
