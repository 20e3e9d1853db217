/*
 * A grid-list product card that inflates its layout into itself and gives the base
 * ProductCardComponentView its title, image, price, favorite and add-to-cart views through lazily
 * resolved overrides. It also adds a debounced favorite background whose visibility follows the
 * favorite button's setup and hiding. A nearby-stocks label reports the current product when
 * tapped and shares the sold-out and price updates. A quantity control is stretched to the card's
 * width after construction, and every bind clips the image to rounded corners.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.config.StockStatus
import app.download.ClickDebounce
import app.res2.LayoutRes2
import app.resources.ViewIds
import app.theme.DisplayUtils
import app.theme.StockStatusTextHelper.setStockStatusText
import app.theme.StockStatusTextHelper.setStrikeThrough
import com.torlanix.base.views.custom.FavoriteButton
import com.torlanix.base.views.productinfo.ProductImagePagerView
import com.torlanix.category.productcardcomponent.ProductCardComponentView
import com.torlanix.category.ui.ProductCartQtyControlView
import com.torlanix.data.model.cms.model.data.CmsProductCardEdge
import customui.setting.CustomSetting
import tracking.AddShoppingCartMode
import java.math.BigDecimal

@SuppressLint("ViewConstructor")
class GridListProductCardComponentView(
    context: Context, attrs: AttributeSet? = null,
    addToShoppingCardMode: AddShoppingCartMode
    // attrs is not forwarded to the base view
) : ProductCardComponentView(context, null, addToShoppingCardMode) {
    private val root =
        LayoutInflater.from(context).inflate(LayoutRes2.product_card_component_grid_list_px, this, true)

    /**
     * With attachToRoot true, root is this card itself.
     */
    val contentView: View
        get() = root

    /**
     * These are unchecked casts, so a missing or differently typed view throws on the property's
     * first access, not at construction.
     */
    private val titleLazy = lazy { root.findViewById(ViewIds.product_card_title) as TextView }
    private val imageLazy = lazy { root.findViewById(ViewIds.product_card_product_img) as ProductImagePagerView }
    private val suggestPriceLazy = lazy { root.findViewById(ViewIds.product_card_suggest_price) as TextView }
    private val priceLazy = lazy { root.findViewById(ViewIds.product_card_price) as TextView }
    private val favButtonLazy = lazy { root.findViewById(ViewIds.product_card_fav_button) as FavoriteButton }
    private val favBgLazy = lazy { root.findViewById(ViewIds.product_card_fav_bg) as ConstraintLayout }
    private val addToCartLazy = lazy { root.findViewById(ViewIds.product_card_add_to_shopping_cart) as View }
    /**
     * Resolved eagerly; nearbyStocksView must be declared before init, which attaches its click
     * listener.
     */
    private val soldOutCover = root.findViewById<View>(ViewIds.product_card_soldout_cover)
    private val comingSoonLabel = root.findViewById<View>(ViewIds.product_card_comingsoon_label)
    private val nearbyStocksView: TextView = root.findViewById(ViewIds.product_card_nearby_stocks)
    private val favBg: ConstraintLayout
        get() = favBgLazy.value

    init {
        suggestPriceView.setStrikeThrough(true)

        // Clicks on the favorite background are debounced and toggle the favorite button.
        ClickDebounce.debounceClick(favBg, 1000L, FavButtonClickLambda(this))

        // The sale page id, title and image are read from the current product at click time, so
        // they follow the latest bound product.
        nearbyStocksView.setOnClickListener {
            // With no product, the listener gets id 0 and an empty title and URL.
            nearByStocksClickListener?.invoke(
                vm.getProduct()?.salePageId ?: 0,
                vm.getProduct()?.title ?: "",
                vm.getProduct()?.singlePicUrl ?: ""
            )
        }

        val productView = root.findViewById<ProductCartQtyControlView>(ViewIds.product_cart_qty_control_view)
        // post defers the block to a later UI-thread pass; during construction width is still 0,
        // so reading it directly would size the control to 0.
        post {
            productView.layoutParams.width = width
            productView.requestLayout()
        }
        // Registered with the base immediately, before the deferred width change runs.
        setProductCartQtyControlView(productView)
    }

    override fun setupViews() {
        comingSoonLabel.visibility = GONE
    }

    override fun hideAddToFavButton() {
        super.hideAddToFavButton()
        // The background container is hidden too, so the whole favorite area disappears;
        // setupAddToFavButton shows it again.
        favBg.visibility = GONE
    }

    override fun hideLoading() {
        soldOutCover.visibility = GONE
        // The base updateRetailPriceView also receives nearbyStocksView whenever loading ends.
        updateRetailPriceView(nearbyStocksView)
    }

    override fun bindProductCard(imageScale: CmsProductCardEdge, picList: List<String>) {
        // A new outline provider is set on each bind, and the 5 dp radius is converted from the
        // current display metrics each time getOutline runs.
        imageView.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline?) {
                outline?.setRoundRect(
                    0, 0, view.width, view.height,
                    DisplayUtils.dpToPx(5f, resources.displayMetrics).toFloat()
                )
            }
        }
        // clipToOutline clips the image content itself to the rounded outline, not only its
        // shadow.
        imageView.clipToOutline = true
        // An empty picList keeps the earlier URLs.
        if (picList.isNotEmpty()) {
            imageView.imageUrls = picList
        }

        val customSetting = CustomSetting().apply {
            ratio = imageScale.heightWidthRatio
            // A ratio of 1.0 keeps the default scale type, while any other value, such as 0.75,
            // crops to fill.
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

    override fun setupAddToFavButton(
        title: String,
        price: BigDecimal,
        category: String?,
        subCategory: String?,
    ) {
        super.setupAddToFavButton(title, price, category, subCategory)
        // The base setup runs first, then the background is shown, which undoes
        // hideAddToFavButton.
        favBg.visibility = VISIBLE
    }

    override fun handleSoldOutAction(soldOutActionType: StockStatus) {
        soldOutCover.visibility = VISIBLE
        val tvSoldOut = soldOutCover.findViewById<TextView>(ViewIds.product_card_sold_out_text)
        tvSoldOut.setStockStatusText(soldOutActionType)
        // This two-argument overload is a different base method, not recursion; it applies the
        // same status to nearbyStocksView.
        handleSoldOutAction(nearbyStocksView, soldOutActionType)
    }

    override val imageView: ProductImagePagerView
        get() = imageLazy.value

    /**
     * The nearby-stocks click handler in init passes the product's salePageId as the first
     * argument; this null initializer runs after init, which reads the field only later, inside
     * that lambda.
     */
    private var nearByStocksClickListener: ((position: Int, title: String, url: String) -> Unit)? = null

    fun setNearByStocksClickListener(listener: ((Int, String, String) -> Unit)?) {
        // Passing null clears the listener, so nearby-stocks taps then do nothing.
        nearByStocksClickListener = listener
    }

    /**
     * Called with the sale page id, picture and title when the product is tapped; unset, the tap
     * does nothing.
     */
    var onProductClick: ((Int, String, String) -> Unit)? = null
}
