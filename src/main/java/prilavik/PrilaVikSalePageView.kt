/*
 * Card view for one buy-extra sale page, showing an image, a name, a struck-through suggested
 * price, a price and a throttled add-to-cart button. It serves as the SalePageCallback of the
 * SalePageCartPresenter built in setPrilaVikComponent, and most of its callbacks become analytics
 * events: add-to-cart summary and detail, spec-dialog quantity and countdown labels. An API error
 * or hiding the SKU dialog logs a cart click and sends the user to the homepage through the
 * component. The companion's trackProductClick logs a product click and opens the page through
 * that same component.
 */
package prilavik

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import analytics.AnalyticsTracker
import app.res2.ActionHandler
import app.resources.StringIds
import com.torlanix.data.model.apiresponse.ReturnCode
import com.torlanix.data.model.salepage.SalePageRegularOrder
import com.torlanix.data.model.salepagev2info.SalePageWrapper
import com.torlanix.data.model.shoppingcart.prilavik.SalePage
import com.torlanix.product.sku.ProductSKUDialogFragment
import app.dialog3.showDefaultMessageDialog
import app.salepage.SalePageCallback
import app.salepage.SalePageCartPresenter
import app.salepage.SalePageLoader
import shoppingcart.LayoutIds
import app.resources.ViewIds
import app.theme.ThemeManager
import tracking.AddShoppingCartMode
import app.util2.CommonUtils2 as ToastUtils
import app.download.ClickDebounce

open class PrilaVikSalePageView(context: Context) : CardView(
    context
), SalePageCallback {
    private val viewContext: Context = context
    @JvmField
    var addCartButton: TextView
    @JvmField
    var imageView: ImageView
    @JvmField
    var nameText: TextView
    @JvmField
    var suggestPriceText: TextView
    @JvmField
    var priceText: TextView
    @JvmField
    var presenter: SalePageCartPresenter? = null
    /**
     * The JVM setter is renamed because a default setter would share a JVM signature with the
     * explicit setPrilaVikComponent method.
     */
    @set:JvmName("prilaVikComponentValue")
    lateinit var prilaVikComponent: PrilaVikComponent
    @JvmField
    var salePage: SalePage? = null
    /**
     * Zero-based place in the list. Analytics labels add 1, so position 0 is reported as 1.
     */
    @JvmField
    var position = 0

    /**
     * Logs the cart click with the 1-based position and the page id and title, then goes to the
     * homepage. salePage must be set before this is called.
     */
    fun trackCartClick() {
        AnalyticsTracker.getInstance().logThemedTraceEvent(
            context.getString(StringIds.ga_navibar_action_shoppingcart),
            context.getString(
                StringIds.ga_action_buy_extra_click_cart,
                position + 1
            ),
            context.getString(
                StringIds.ga_label_buy_extra_click_cart,
                salePage!!.id,
                salePage!!.title
            )
        )
        prilaVikComponent.goHomepage()
    }

    fun getImage(): ImageView {
        return imageView
    }

    fun getNameText(): TextView {
        return nameText
    }

    fun getSuggestPriceText(): TextView {
        return suggestPriceText
    }

    fun getPriceText(): TextView {
        return priceText
    }

    fun getSalePageData(): SalePage? {
        return salePage
    }

    /**
     * Must run before any cart action or click tracking, since prilaVikComponent is lateinit and
     * presenter stays null until then.
     */
    fun setPrilaVikComponent(prilaVikComponent: PrilaVikComponent) {
        this.prilaVikComponent = prilaVikComponent
        // The presenter reports back through this view's SalePageCallback methods.
        presenter = SalePageCartPresenter(
            prilaVikComponent.createCartAction(),
            this,
            SalePageLoader()
        )
    }

    /**
     * status is a string resource id, which is resolved and shown as a short toast.
     */
    override fun showPageStatus(status: Int) {
        ToastUtils.showShortToast(context, context.getString(status))
    }

    /**
     * Reports the add-to-cart to analytics only; an empty SKU list sends an empty SKU id, and an
     * empty image list falls back to an empty URL.
     */
    override fun showSalePageData(salePageData: SalePageWrapper, addMode: AddShoppingCartMode) {
        AnalyticsTracker.getInstance().syncAdData()
        AnalyticsTracker.getInstance().logTrace(
            salePageData.salePageId, salePageData.title
        )
        val sku = salePageData.skuPropertySetList.firstOrNull()

        // One unique id is shared by the summary and detail add-to-cart events below so the two
        // can be matched.
        val uniqueId = AnalyticsTracker.getInstance().createUniqueId()
        AnalyticsTracker.getInstance().logAddToCart(
            context,
            salePageData.price.toDouble(),
            salePageData.shopCategoryId,
            salePageData.salePageId,
            salePageData.title.orEmpty(),
            1,
            uniqueId
        )
        AnalyticsTracker.getInstance().logAddToCartDetail(
            1,
            salePageData.salePageId.toString(),
            salePageData.title,
            salePageData.price.toDouble(),
            sku?.SaleProductSKUId?.toString().orEmpty(),
            "",
            context.getString(StringIds.fa_shopping_cart),
            salePageData.shopCategoryText,
            if (salePageData.mainImageList.isEmpty()) "" else salePageData.mainImageList[0].PicUrl,
            uniqueId
        )
    }

    /**
     * Every API error is handled like a hidden SKU dialog: it is logged as a cart click and ends
     * on the homepage.
     */
    override fun showApiError(returnCode: ReturnCode) {
        trackCartClick()
    }

    /**
     * The chosen quantity is logged as text in the last argument.
     */
    override fun showSpecDialog(addMode: AddShoppingCartMode, buyQty: Int) {
        AnalyticsTracker.getInstance().logThemedTraceEvent(
            addMode.getCategoryName(context), addMode.getSkuActionName(context),
            buyQty.toString()
        )
    }

    override fun showSalePageWithOrder(
        data: SalePageWrapper,
        source: AddShoppingCartMode,
        regularOrder: SalePageRegularOrder?
    ) {
        val dialog = ProductSKUDialogFragment.newInstance(data, regularOrder, source, null)
        try {
            // Hiding the SKU dialog counts as a cart click and leads to the homepage.
            dialog!!.setOnHiddenListener { trackCartClick() }
            // If the view's context is not an AppCompatActivity, the ClassCastException is caught
            // and no dialog appears.
            dialog.show((context as AppCompatActivity).supportFragmentManager, "TagSKU")
        } catch (e: ClassCastException) {

        }
    }

    override fun showMessage2(message: String) {
        showDefaultMessageDialog(context, message)
    }

    override fun showLoading() {
        // no need
    }

    override fun hideLoading() {
        // no need
    }

    /**
     * All three arguments are string resource ids, and each is resolved to text before logging.
     */
    override fun showCountdown(labelName: Int, actionName: Int, labelListName: Int) {
        AnalyticsTracker.getInstance().logThemedTraceEvent(
            context.getString(labelName), context.getString(actionName),
            context.getString(labelListName)
        )
    }

    /**
     * The layout is inflated into this card before the lookups below, which the non-null view
     * fields need.
     */
    init {
        FrameLayout.inflate(
            context,
            LayoutIds.shoppingcart_buy_extra_sale_page,
            this
        )
        setUseCompatPadding(true)
        // Square corners: the radius is 0 and no extra padding is added to keep content clear of
        // the corners.
        radius = 0f
        setPreventCornerOverlap(false)
        addCartButton = findViewById(ViewIds.tv_sale_page_add_car)
        ThemeManager.getInstance().applyButtonTheme(addCartButton)
        ClickDebounce.setThrottledClickListener(
            addCartButton,
            1000,
            View.OnClickListener(ActionHandler(this)::invoke)
        )
        imageView = findViewById(ViewIds.sale_page_image)
        nameText = findViewById(ViewIds.sale_page_name)
        suggestPriceText = findViewById(ViewIds.sale_page_suggest_price)
        // Adds strike-through while keeping the paint's other flags, so the suggested price
        // appears crossed out.
        suggestPriceText.setPaintFlags(suggestPriceText.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
        priceText = findViewById(ViewIds.sale_page_price)
    }

    companion object {
        const val DEFAULT_POSITION = 0

        @JvmStatic
        fun trackProductClick(view: PrilaVikSalePageView) {
            val listPosition = view.position + 1
            AnalyticsTracker.getInstance().logThemedTraceEvent(
                view.context.getString(StringIds.ga_navibar_action_shoppingcart),
                view.context.getString(
                    StringIds.ga_action_buy_extra_click_product,
                    listPosition
                ),
                view.context.getString(
                    StringIds.ga_label_buy_extra_click_product,
                    view.getSalePageData()!!.id, view.salePage!!.title
                )
            )
            view.prilaVikComponent.openSalePage(view.getSalePageData())
        }
    }
}
