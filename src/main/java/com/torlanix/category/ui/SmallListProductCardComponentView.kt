/*
 * Shows one product as a list-style card. The list layout is inflated into the view, and its
 * title, image, price, favorite and cart views are handed to ProductCardComponentView through lazy
 * overrides. The sold-out cover and text, the coming-soon label and the nearby-stocks text stay
 * private to this class. Construction styles the sold-out text, strikes through the suggested
 * price, wires the nearby-stocks tap and pins the quantity control's size. The overridden hooks
 * then toggle the cover and label, load the first picture and pass the nearby-stocks text to the
 * base class.
 */
package com.torlanix.category.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.torlanix.base.views.custom.FavoriteButton
import com.torlanix.base.views.productinfo.ProductInfoSmallImageView
import com.torlanix.category.productcardcomponent.ProductCardComponentView
import com.torlanix.data.model.cms.model.data.CmsProductCardEdge
import app.config.StockStatus
import customui.setting.CustomSetting
import app.download.ImageLoader
import app.download.setSoldOutText
import res.R
import app.theme.DisplayUtils
import app.theme.StockStatusTextHelper.setStockStatusText
import app.theme.StockStatusTextHelper.setStrikeThrough
import tracking.AddShoppingCartMode

/**
 * 顯示所在地分店庫存
 */
@SuppressLint("ViewConstructor")
class SmallListProductCardComponentView(
    context: Context,
    attrs: AttributeSet? = null,
    addToShoppingCardMode: AddShoppingCartMode
) : ProductCardComponentView(context = context, attrs = null, addToShoppingCardMode = addToShoppingCardMode) {

    /**
     * Must stay above every other property and init block, because Kotlin runs initializers in
     * source order and the eager findViewById fields, and the lazy views read in init, all search
     * this inflated layout.
     */
    private val rootView: View = LayoutInflater.from(context).inflate(R.layout.product_card_component_list_px, this, true)

    val root: View
        get() = rootView

    override val titleView: TextView by lazy { rootView.findViewById<TextView>(R.id.product_card_title) }

    override val imageView: ProductInfoSmallImageView by lazy { rootView.findViewById<ProductInfoSmallImageView>(R.id.product_card_product_img) }

    override val suggestPriceView: TextView by lazy { rootView.findViewById<TextView>(R.id.product_card_suggest_price) }

    override val priceView: TextView by lazy { rootView.findViewById<TextView>(R.id.product_card_price) }

    override val addToFavButton: FavoriteButton by lazy { rootView.findViewById<FavoriteButton>(R.id.product_card_fav_button) }

    override val addToShoppingCartButton: View by lazy { rootView.findViewById<View>(R.id.product_card_add_to_shopping_cart) }

    private val soldOutCover: View = rootView.findViewById(R.id.product_card_soldout_cover)

    private val soldOutText: TextView = rootView.findViewById(R.id.product_card_sold_out_text)

    private val comingSoonLabel: View = rootView.findViewById(R.id.product_card_comingsoon_label)

    private val nearByStocksView: TextView = rootView.findViewById(R.id.product_card_nearby_stocks)

    /**
     * Stays null until setNearByStocksClickListener is called, and until then a tap on the
     * nearby-stocks text does nothing; passing null to the setter clears it again.
     */
    private var nearByStocksClickListener: ((Int, String, String) -> Unit)? = null

    fun setNearByStocksClickListener(listener: ((Int, String, String) -> Unit)?) {
        nearByStocksClickListener = listener
    }

    /**
     * Called with the sale page id, picture and title when the product is tapped; unset, the tap
     * does nothing.
     */
    var onProductClick: ((Int, String, String) -> Unit)? = null

    init {
        soldOutText.setSoldOutText()
        // With a single preset of 12 dip, auto-size has only one size to pick, so the sold-out
        // text stays at that size.
        TextViewCompat.setAutoSizeTextTypeUniformWithPresetSizes(
            soldOutText,
            intArrayOf(12),
            TypedValue.COMPLEX_UNIT_DIP
        )

        val topBottom = DisplayUtils.dpToPx(2f, soldOutText.resources.displayMetrics)
        val leftRight = DisplayUtils.dpToPx(4f, soldOutText.resources.displayMetrics)

        soldOutText.setPadding(
            leftRight,
            topBottom,
            leftRight,
            topBottom
        )

        suggestPriceView.setStrikeThrough(true)
        // Expects the tapped view's tag to be an Int; a tag of 42, for example, reaches the
        // listener as 42, "42" and "42".
        nearByStocksView.setOnClickListener { v ->
            nearByStocksClickListener?.invoke((v.tag as Int), ((v.tag as Int).toString()), ((v.tag as Int).toString()))
        }
        val qtyControlView = rootView.findViewById<ProductCartQtyControlView>(
            R.id.product_cart_qty_control_view
        )
        // measure the quantity control once the title has been laid out
        titleView.post {
            // Runs on a later pass of the message queue, not during init. Forcing layout marks the
            // control for a fresh pass, the EXACTLY specs fix it at 50 by 30 dp whatever its
            // layout params say, and layout keeps its current left and top.
            qtyControlView.forceLayout()
            qtyControlView.measure(
                View.MeasureSpec.makeMeasureSpec(DisplayUtils.dpToPx(50f, context.resources.displayMetrics), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(DisplayUtils.dpToPx(30f, context.resources.displayMetrics), View.MeasureSpec.EXACTLY)
            )
            qtyControlView.layout(
                qtyControlView.left,
                qtyControlView.top,
                qtyControlView.left + qtyControlView.measuredWidth,
                qtyControlView.top + qtyControlView.measuredHeight
            )
        }
        // Handed to the base class at once, before the posted measure and layout have run.
        setProductCartQtyControlView(qtyControlView)
    }

    override fun setupViews() {
        comingSoonLabel.visibility = View.GONE
    }

    override fun hideLoading() {
        soldOutCover.visibility = View.GONE
        // Besides hiding the cover, this passes the nearby-stocks text to the base class's
        // updateRetailPriceView.
        updateRetailPriceView(nearByStocksView)
    }

    override fun bindProductCard(imageScale: CmsProductCardEdge, picList: List<String>) {

        //load the first image
        if (picList.isNotEmpty()) {
            // Only the first URL is loaded; an empty list skips loading and leaves the image as it
            // was.
            ImageLoader.getInstance(context).loadBlurOrUrl(picList.first(), imageView)
        }
        //apply image ratio and scale type
        val setting = CustomSetting()
        setting.ratio = imageScale.heightWidthRatio
        // The test is true for any ratio other than exactly 1.0, using an exact double comparison.
        // A ratio of 1.5 gets CENTER_CROP, while 1.0 keeps the scale type CustomSetting starts
        // with.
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
        soldOutText.setStockStatusText(soldOutActionType)
        // The base overload receives the nearby-stocks text along with the same status.
        handleSoldOutAction(nearByStocksView, soldOutActionType)
    }
}
