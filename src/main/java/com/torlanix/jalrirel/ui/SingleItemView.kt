/*
 * Shows one product row: the init block inflates the row's layout into this view, and setting data
 * fills the child views from a product card. The child views are looked up lazily on first access,
 * so they must not be read before inflation; init runs at construction, so data can be set as soon
 * as the view exists.
 */
package com.torlanix.jalrirel.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.download.ImageLoader
import app.download.lazyFindViewInView
import app.helpers.PriceTextBinder
import app.productcard.ProductCardEntity
import app.res2.DrawableIds
import app.res2.LayoutRes2
import app.resources.ViewIds

/**
 * One product of the staff board's single-item list; [data] is the product it shows: its picture,
 * brand, name, SKU and price.
 */
class SingleItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private val imageView: ImageView by lazyFindViewInView(ViewIds.product_card_product_img)
    private val brandName: TextView by lazyFindViewInView(ViewIds.staff_board_product_card_brand_name)
    private val productName: TextView by lazyFindViewInView(ViewIds.staff_board_product_card_product_name)
    private val skuInfo: TextView by lazyFindViewInView(ViewIds.staff_board_product_card_sku_info)
    private val price: TextView by lazyFindViewInView(ViewIds.product_card_price)
    private val suggestPrice: TextView by lazyFindViewInView(ViewIds.product_card_suggest_price)

    /**
     * Reading data before it has been set throws, since this lateinit field has no value yet.
     */
    private lateinit var product: ProductCardEntity

    var data: ProductCardEntity
        get() = product
        set(item) {
            product = item
            ImageLoader.getInstance(context).loadWithError(item.singlePicUrl, imageView, DrawableIds.bg_default, DrawableIds.ic_cms_nodata)
            brandName.text = item.brandName
            productName.text = item.title
            skuInfo.text = item.skuText
            // Both price views are filled together from the item's price and suggested price.
            PriceTextBinder(price, suggestPrice).bind(item.price, item.suggestPrice)
        }

    init {
        // Attaches the layout to this view, so the lazy lookups above find their children here.
        View.inflate(context, LayoutRes2.layout_staff_board_single_item, this)
    }
}
