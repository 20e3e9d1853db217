package com.torlanix.product

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.provider.CalendarContract
import android.view.Menu
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.brand.RelatedBrandInfo
import app.config.AppConfig
import app.config.StockStatus
import app.mobilehome.SaleStatus
import app.cytero.mapping.PromotionApplicableModelMapper
import app.prefs.SharedPrefsWrapper
import app.theme.ActionBarElevation
import app.theme.ViewUtils
import app.resources.StringIds
import com.torlanix.base.router.args.ProductPageActivityArgs
import com.torlanix.base.views.dialog.LoadingDialogFragment
import com.torlanix.data.bffmodel.salepage.RelatedCategory
import com.torlanix.data.model.cms.model.data.CmsIxroRixItem
import com.torlanix.data.model.salepage.SalePageNununiData
import com.torlanix.data.model.salepage.SalePageRegularOrder
import com.torlanix.data.model.salepagev2info.SalePageKindDef
import com.torlanix.data.model.salepagev2info.SalePageWrapper
import com.torlanix.product.data.SalePageReviewPreview
import com.torlanix.product.firstscreen.ProductFirstScreenFragment
import com.torlanix.product.firstscreen.model.ProductApplicableActivityDetailModel
import com.torlanix.product.productplus.ProductPlusWebActivity
import com.torlanix.product.secondscreen.ProductSecondScreenFragment
import com.torlanix.product.sku.ProductSKUDialogFragment
import com.torlanix.ui.ProductBottomButton
import kotlinx.coroutines.launch
import menu.ProductShareMenu
import menu.ShareMenuListener
import res.R
import salepage.bff.model.SalePageAdditionalInfo
import salepage.bff.model.SalePageHotList
import sharing.ShareContent
import tracking.BottomAddToCart
import tracking.ContentAddToCart

/**
 * The product (sale page) page: the first screen (pictures, price, tags, delivery and payment) on
 * top, the second screen (description, specs, reviews, recommended products) below it, reached by
 * dragging up; the toolbar fades in as the pictures scroll away, and the bottom bar adds to the
 * cart or buys (a sold-out page's bar offers the back-in-stock alert).
 */
class ProductPageActivity : AbsDataDroidProductActivity(), ProductPageCallback, ProductPageLoader,
    ProductLinkListener, ViewDragLayout.ScreenSelectedListener {

    companion object {
        const val MODE_DEFAULT = 0
    }

    @JvmField
    var salePageWrapper: SalePageWrapper? = null

    @JvmField
    var salePageHotList: SalePageHotList? = null

    @JvmField
    var ixroRixItems: List<CmsIxroRixItem>? = null

    @JvmField
    var nununiData: SalePageNununiData? = null

    @JvmField
    var applicableActivityList = ArrayList<ProductApplicableActivityDetailModel>()

    @JvmField
    var relatedBrandList: List<RelatedBrandInfo> = emptyList()

    /**
     * True when the product has a description page, which the second screen can open zoomable.
     */
    val hasObserversLiveData = MutableLiveData(false)

    var salePageId = 0
    var salePageKind = SalePageKindDef.Normal
    var shareImageUrl: String? = null
    var shareToFacebook = false
    var skipNextRefresh = false
    var regularOrder: SalePageRegularOrder? = null

    var firstScreenFragment: ProductFirstScreenFragment? = null
    var secondScreenFragment: ProductSecondScreenFragment? = null
    lateinit var productToolbarHelper: ProductToolbarHelper
    lateinit var toolbar: Toolbar
    lateinit var progressBar: ProgressBar
    lateinit var dragLayout: ViewDragLayout
    lateinit var bottomButton: ProductPageBottomButton
    val loadingDialog = LoadingDialogFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.product_page_activity)

        val args = ProductPageActivityArgs.fromBundle(intent.extras ?: Bundle())
        salePageId = args.pid
        salePageKind = SalePageKindDef.from(args.pageKind)
        // A hidden page has no id (-1) and is found by its code instead.
        currentSalePageId = if (args.pid == -1) args.cyberItemId else args.pid.toString()

        toolbar = findViewById(R.id.product_page_toolbar)
        progressBar = findViewById(R.id.product_page_progress_bar)
        dragLayout = findViewById(R.id.product_page_drag_layout)
        bottomButton = findViewById(R.id.product_page_bottom_button)
        bottomButton.bottomButton = bottomButton.findViewById(R.id.layout_product_bottom_button_stub_bottom_button_bottomButton)
        dragLayout.setOnScreenSelectedListener(this)

        productToolbarHelper = ProductToolbarHelper(this, toolbar, ImageView(this), true, ProductPageClickListener(this, 1))
        // The toolbar fades from clear to the theme colour, so its back icon sits on a round
        // background of its own.
        val backIcon = ViewUtils.createDefaultIconDrawable(this, StringIds.icon_common_back, getColor(android.R.color.white))
        toolbar.navigationIcon = LayerDrawable(arrayOf(GradientDrawable().apply { shape = GradientDrawable.OVAL }, backIcon))
        productToolbarHelper.applyAlpha(0f)

        loadSalePageKind()
    }

    override fun getActionBarElevation(): ActionBarElevation = ActionBarElevation.DontChange

    /**
     * The toolbar's share item: it fades in with the toolbar, and a tap shares the page's short
     * link once the page has loaded.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        productToolbarHelper.fadeTarget = ProductShareMenu(this, menu, object : ShareMenuListener {
            override fun onShare() {
                val wrapper = salePageWrapper ?: return
                progressBar.visibility = View.VISIBLE
                lifecycleScope.launch { shareLink(true, ShareContent.SalePage(wrapper.title, salePageId)) }
            }
        })
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Loads the sale page by its id, or a hidden page by its code.
     */
    fun loadSalePageKind() {
        val id = currentSalePageId ?: return onSalePageLoadError(null)
        progressBar.visibility = View.VISIBLE
        callSalePageApi(AppConfig.getMaxCount(), id)
    }

    fun refresh() {
        loadSalePageKind()
    }

    fun refreshPage() {
        refresh()
    }

    override fun showSalePage(
        wrapper: SalePageWrapper?,
        tagList: List<String>?,
        hotList: SalePageHotList?,
        ixroRixRelatedWorks: List<CmsIxroRixItem>?,
        nununiInfo: SalePageNununiData?,
        salePageReviewPreview: SalePageReviewPreview?,
        salePageAdditionalInfo: SalePageAdditionalInfo?,
        stockQty: Int,
        regularOrder: SalePageRegularOrder?,
        relatedCategories: List<RelatedCategory>,
        relatedBrands: List<RelatedBrandInfo>?,
    ) {
        progressBar.visibility = View.GONE
        if (wrapper == null || wrapper.salePageId == 0) {
            onSalePageLoadError(null)
            return
        }
        salePageWrapper = wrapper
        salePageHotList = hotList
        ixroRixItems = ixroRixRelatedWorks
        nununiData = nununiInfo
        relatedBrandList = relatedBrands.orEmpty()
        this.regularOrder = regularOrder
        salePageId = wrapper.salePageId
        currentSalePageTitle = wrapper.title
        // The browse record the history tab (TelreMexHistoryFragment) lists, newest last.
        val browsed = SharedPrefsWrapper(this)
        val record = browsed.getString("com.torlanix.browse.record", null).orEmpty().split(",")
            .filter { it.isNotBlank() && it != salePageId.toString() } + salePageId.toString()
        browsed.edit().putString("com.torlanix.browse.record", record.joinToString(",")).apply()
        // A new list each load: the first screen clears the list it held before taking this one.
        applicableActivityList = ArrayList(wrapper.salePageInfo.data.promotions.map(PromotionApplicableModelMapper))
        shareImageUrl = wrapper.mainImageList.firstOrNull()?.PicUrl?.let { "https:$it.png" }

        val first = ProductFirstScreenFragment().apply {
            arguments = Bundle().apply {
                putInt(ProductFirstScreenFragment.SALE_PAGE_ID_KEY, wrapper.salePageId)
                putStringArrayList(ProductFirstScreenFragment.TAGS_KEY, tagList?.let { ArrayList(it) })
                putParcelable(ProductFirstScreenFragment.REVIEW_PREVIEW_KEY, salePageReviewPreview)
                putInt(ProductFirstScreenFragment.STOCK_QTY_KEY, stockQty)
                putSerializable(ProductFirstScreenFragment.REGULAR_ORDER_PROVIDER_KEY, regularOrder?.regularOrderProvider)
            }
        }
        val moreInfo = salePageAdditionalInfo?.moreInfo?.saleProductDescContent
        hasObserversLiveData.value = !moreInfo.isNullOrEmpty()
        val second = ProductSecondScreenFragment().apply {
            arguments = Bundle().apply {
                putInt(ProductSecondScreenFragment.ARG_SALE_PAGE_ID, wrapper.salePageId)
                putString(ProductSecondScreenFragment.ARG_YOUTUBE_URL, salePageAdditionalInfo?.moreInfoVideo?.videoUrl)
                putString(ProductSecondScreenFragment.ARG_HTML_CONTENT, if (moreInfo.isNullOrEmpty()) null else moreInfo)
                putInt(ProductSecondScreenFragment.ARG_SHOP_CATEGORY_ID, wrapper.shopCategoryId)
                putString(ProductSecondScreenFragment.ARG_SHOP_CATEGORY_TEXT, wrapper.shopCategoryText)
                putBoolean(ProductSecondScreenFragment.ARG_ENABLE_RELATED_CATEGORY, relatedCategories.isNotEmpty())
                putBoolean(ProductSecondScreenFragment.ARG_ENABLE_TAB, true)
                putBoolean(ProductSecondScreenFragment.ARG_ENABLE_HOT_SALE, true)
                putParcelableArrayList(
                    ProductSecondScreenFragment.ARG_ENABLE_NOT_KEY_PROPERTY,
                    ArrayList(salePageAdditionalInfo?.notKeyPropertyList.orEmpty())
                )
                putParcelable(ProductSecondScreenFragment.ARG_REVIEW_PREVIEW, salePageReviewPreview)
                putParcelableArrayList(ProductSecondScreenFragment.ARG_RELATED_CATEGORY_LIST, ArrayList(relatedCategories))
            }
        }
        firstScreenFragment = first
        secondScreenFragment = second
        supportFragmentManager.beginTransaction()
            .replace(R.id.product_page_first_screen_container, first)
            .replace(R.id.product_page_second_screen_container, second)
            .commitAllowingStateLoss()

        bottomButton.setSalePage(wrapper, regularOrder, null)
        bottomButton.setIsHiddenSalePage(wrapper.isHiddenSalePage)
        bottomButton.setIsShared(wrapper.isShareToBuy)
        // A sold-out page offers the back-in-stock alert where it has one (its tap opens the SKU
        // sheet, which subscribes the SKU chosen), else says it is sold out; other pages buy.
        bottomButton.bottomButton?.run {
            setOnButtonClickListener(object : ProductBottomButton.OnButtonClickListener {
                override fun onStockAlertClick(v: View) {
                    ProductSKUDialogFragment.newInstance(wrapper, regularOrder, BottomAddToCart(), null)
                        .show(supportFragmentManager, "TagSKU")
                }

                // The modes set here offer no share, buy-now, notify or nearby-store button.
                override fun onShareClick(v: View) {}
                override fun onBuyNowClick(v: View) {}
                override fun onNotifyClick(v: View) {}
                override fun onDismiss() {}
            })
            setMode(
                when {
                    !wrapper.statusDef.equals(SaleStatus.SoldOut.name, true) -> ProductBottomButton.ButtonMode.Normal
                    wrapper.soldOutActionType.equals(StockStatus.BACK_IN_STOCK_ALERT.value, true) -> ProductBottomButton.ButtonMode.Back_In_Stock_Alert
                    else -> ProductBottomButton.ButtonMode.Sold_Out
                }
            )
        }
    }

    override fun showTagList(tagList: List<String>?) {
        firstScreenFragment?.tags = tagList?.let { ArrayList(it) }
    }

    /** The page can't be shown (an unknown or closed sale page, a failed load): the reason, and OK leaves the page. */
    override fun onSalePageLoadError(errorMessage: String?) {
        progressBar.visibility = View.GONE
        // A load cancelled as the page closes ends here too; a closing page shows nothing.
        if (isFinishing || isDestroyed) return
        AlertDialog.Builder(this)
            .setMessage(errorMessage ?: getString(StringIds.salepage_error_message))
            .setPositiveButton(StringIds.ok, ProductPageDialogListener(this, 1))
            .setCancelable(false)
            .show()
    }

    /**
     * The first screen scrolled: the toolbar follows how far the pictures scrolled away.
     */
    override fun onIndexSelected(index: Int) {
        val progress = firstScreenFragment?.scrollProgress ?: 1f
        elevateToolbar(progress)
        productToolbarHelper.applyAlpha(progress)
    }

    /**
     * The pull-up row was tapped: the second screen is shown.
     */
    override fun onReset() {
        dragLayout.currentPageIndex = 1
        dragLayout.onPageSelected(1)
        dragLayout.requestLayout()
    }

    override fun onSkuTitleClick() {
        val wrapper = salePageWrapper ?: return
        ProductSKUDialogFragment.newInstance(wrapper, regularOrder, ContentAddToCart(), null)
            .show(supportFragmentManager, "TagSKU")
    }

    /**
     * Opens the description page full screen.
     */
    override fun onUrlSelected(url: String) {
        startActivity(
            Intent(this, ProductPlusWebActivity::class.java)
                .putExtra("com.torlanix.product.productplus.webviewContent", url)
        )
    }

    fun elevateToolbar(progress: Float) {
        ActionBarElevation.elevate(toolbar, if (progress >= 1f) ActionBarElevation.LevelOne else ActionBarElevation.LevelZero)
    }

    /**
     * A page without a second screen (no description, specs, reviews or recommendations) keeps
     * a flat toolbar.
     */
    fun shouldShowFirstScreenOnly(): Boolean = secondScreenFragment == null

    /**
     * Opens the calendar (or what handles [action]) with an event for the sale page's selling
     * start, its title and link; nothing happens when no app handles it.
     */
    fun launchIntentSafely(action: String, salePage: SalePageWrapper, salePageTitle: String, shortLinkUri: String) {
        val start = salePage.sellingStartDateTime?.timeLong ?: System.currentTimeMillis()
        val intent = Intent(action)
            .setType("vnd.android.cursor.item/event")
            .putExtra(CalendarContract.Events.TITLE, salePageTitle)
            .putExtra(CalendarContract.Events.DESCRIPTION, shortLinkUri)
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, start)
            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, start)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            showMessage(getString(StringIds.salepage_error_message))
        }
    }
}
