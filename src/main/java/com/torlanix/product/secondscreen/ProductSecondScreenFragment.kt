/*
 * Shows a product page's lower section as one two-column RecyclerView. onCreateView reads the
 * fragment arguments, finds the views and sets up the grid, then calls setupContent. setupContent
 * pulls hot-list and nununi data from the host ProductPageActivity, registers a view holder for
 * each model class and appends items in a fixed order: tabs, video, HTML, sale page id, selling
 * points, specs, reviews, related categories and a product grid. It then looks up where key items
 * ended up and hands those positions to scroll listeners, which pin the tab bar, scroll to a
 * section on a tab click and keep the selected tab in step with scrolling. The link listener taken
 * in onAttach is cleared in onDetach, and loadHtmlWithVideo sends its HTML through it.
 */
package com.torlanix.product.secondscreen

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlanix.base.views.appcompat.ActionBarFragment
import com.torlanix.data.bffmodel.salepage.NotKeyProperty
import com.torlanix.data.bffmodel.salepage.RelatedCategory
import com.torlanix.data.model.salepage.SalePageNununiData
import com.torlanix.product.MixedItemDecoration
import com.torlanix.product.ProductLinkListener
import com.torlanix.product.ProductPageActivity
import com.torlanix.product.data.SalePageReviewPreview
import com.torlanix.product.secondscreen.ui.ProductItemAnimator
import com.torlanix.product.secondscreen.ui.ProductSecondScreenGapView
import com.torlanix.product.secondscreen.ui.ProductTabLayout
import analytics.AnalyticsTracker
import app.backinstock.DensityUtils
import salepage.bff.model.SalePageHotInfo
import salepage.bff.model.SalePageHotList
import app.productcard.ProductCardEntity as ProductCardInfo
import productdetail.HasObserversObserver
import productdetail.ProductAwooBinder
import productdetail.ProductWebViewBinder
import productdetail.ProductYoutubeBinder
import productdetail.RelatedProductBinder
import productdetail.ReviewAdapter
import productdetail.ZoomButtonClickListener
import product.detail.PlaceholderReviewViewHolder
import product.detail.ProductReviewFooterHolder
import productholder.ProductTabViewHolder
import product.detail.RelatedCategoryViewHolder
import product.detail.RelatedProductCardHolder
import product.detail.ReviewHeaderViewHolder
import product.detail.ReviewViewHolder
import product.detail.SalePageProductCardHolder
import product.detail.SectionTitleViewHolder
import product.detail.SpecTableViewHolder
import product.detail.WebViewHolder
import product.detail.YoutubeViewHolder
import product.model.ProductAwooModel
import product.model.ProductIdModel
import product.model.ProductReviewPreviewHeaderModel
import product.model.ProductReviewPreviewModel
import productmodel.ProductSectionTitleModel
import product.model.ProductSpacerModel
import productmodel.ProductSpecModel
import productmodel.ProductTabModel
import productmodel.ProductWebViewModel
import productmodel.ProductYoutubeModel
import product.model.RelatedCategoryModel
import product.model.ProductCardModel
import app.res2.AppContextHolder
import app.res2.DimenIds
import resource.LayoutIds
import app.resources.StringIds
import app.resources.ViewIds
import productitems.HeightItemModel
import productitems.SpacerItemModel
import app.product.viewholder.HeightViewHolder
import app.product.viewholder.SpacerViewHolder
import app.config.StockStatus
import product.text.PlainTextViewHolder
import product.text.ProductDottedViewHolder
import product.text.SimpleTextViewHolder
import productdata.PlainTextData
import productdata.ProductDottedData
import productdata.SimpleTextData
import data.gson.TimestampMillis
import app.theme.ActionBarElevation
import app.theme.ColorUtils
import app.theme.DisplayUtils
import app.theme.ViewUtils
import app.helpers.YoutubeUrlParser

/**
 * The lateinit views and adapter are assigned in onCreateView, so onResume and setupContent only
 * work after it has run.
 */
class ProductSecondScreenFragment : ActionBarFragment() {
    lateinit var rootView: View
    lateinit var recyclerView: RecyclerView
    lateinit var adapter: ReviewAdapter
    lateinit var tabLayout: ProductTabLayout
    lateinit var gapView: ProductSecondScreenGapView
    lateinit var webviewZoomButton: View
    var youtubeUrl: String? = null
    var pageData: SalePageHotList? = null
    var salePageId = 0
    var sellingPoints: Array<String?>? = null
    var shopCategoryId = 0
    var specs: ArrayList<NotKeyProperty?>? = null
    /**
     * Stays null when there are no arguments; in that case relatedCategoryEnabled also stays
     * false, so the !! at the related-category check is never reached with null.
     */
    var relatedCategories: RelatedCategoryModel? = null
    var htmlContent: String? = null
    var nununiData: SalePageNununiData? = null
    var callback: ProductLinkListener? = null
    /**
     * Pixel height of the tab bar, read from a dimension in setupContent. ProductLayoutManager is
     * built in onCreateView before setupContent runs, so it receives the value this field holds at
     * that moment.
     */
    var stickyTabHeight = 0

    // params
    var relatedCategoryEnabled = false
    var tabEnabled = false
    var hotSaleEnabled = true
    /**
     * Starts disabled with zero stars, zero reviews and no entries, and is kept when the arguments
     * carry no preview.
     */
    var reviewPreview: SalePageReviewPreview = SalePageReviewPreview(false, 0.0, 0, emptyList())

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity becomes the link listener only if it implements ProductLinkListener;
        // otherwise callback stays null and loadHtmlWithVideo sends nothing.
        if (context is ProductLinkListener) {
            this.callback = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // With no arguments bundle, every field keeps its declared default. Once a bundle exists,
        // Bundle.getBoolean returns false for a missing key, so hotSaleEnabled becomes false
        // unless the flag is passed explicitly.
        arguments?.let { args ->
            salePageId = args.getInt(ARG_SALE_PAGE_ID)
            youtubeUrl = args.getString(ARG_YOUTUBE_URL)
            sellingPoints = args.getStringArray(ARG_SALE_INFO)
            htmlContent = args.getString(ARG_HTML_CONTENT, null)
            shopCategoryId = args.getInt(ARG_SHOP_CATEGORY_ID)
            args.getString(ARG_SHOP_CATEGORY_TEXT)
            relatedCategoryEnabled = args.getBoolean(ARG_ENABLE_RELATED_CATEGORY)
            tabEnabled = args.getBoolean(ARG_ENABLE_TAB)
            hotSaleEnabled = args.getBoolean(ARG_ENABLE_HOT_SALE)
            reviewPreview = args.getParcelable<SalePageReviewPreview>(ARG_REVIEW_PREVIEW) ?: reviewPreview
            // Despite its name, this key carries the spec property list, not a boolean.
            specs = args.getParcelableArrayList(ARG_ENABLE_NOT_KEY_PROPERTY)
            val categories = args.getParcelableArrayList<RelatedCategory?>(ARG_RELATED_CATEGORY_LIST)
            // A missing or empty list still produces a model, holding an empty list, so the later
            // isEmpty check can run on it.
            if (categories.isNullOrEmpty()) {
                relatedCategories = RelatedCategoryModel(salePageId, ArrayList())
            } else {
                relatedCategories = RelatedCategoryModel(salePageId, categories)
            }
        }
        rootView = inflater.inflate(LayoutIds.fragment_product_second_screen, container, false)
        recyclerView = rootView.findViewById(ViewIds.fragment_product_second_screen_recyclerview)
        tabLayout = rootView.findViewById(ViewIds.fragment_product_second_screen_tablayout)
        gapView = rootView.findViewById(ViewIds.fragment_product_second_screen_gap_view)
        webviewZoomButton = rootView.findViewById(ViewIds.fragment_product_second_screen_webview_zoom_button)
        // applyIconTypeface is an extension declared inside ViewUtils, so it has to be called
        // within that object's scope.
        with(ViewUtils) { webviewZoomButton.findViewById<TextView>(ViewIds.fragment_product_second_screen_webview_zoom_image).applyIconTypeface() }

        adapter = ReviewAdapter()
        val layoutManager: GridLayoutManager =
            ProductLayoutManager(rootView.context, 2, stickyTabHeight)
        val spanSizeLookup: GridLayoutManager.SpanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Product cards of either model take one span, so they pair up two per row; every
                // other item fills the whole row. With five products after a section title, the
                // rows hold 2, 2 and 1 cards.
                return if (adapter.dataHolder.items[position] is ProductCardModel ||
                    adapter.dataHolder.items[position] is ProductAwooModel
                ) {
                    1
                } else {
                    2
                }
            }
        }
        // Caching span indexes is sound because a position's span depends only on the class of the
        // item stored there.
        spanSizeLookup.isSpanIndexCacheEnabled = true
        layoutManager.setSpanSizeLookup(spanSizeLookup)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        recyclerView.itemAnimator = ProductItemAnimator()
        // Must come after the adapter and views are assigned, because it registers types on the
        // adapter and attaches listeners to the recycler view and tab layout.
        setupContent()
        return rootView
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the activity reference so that no listener call is made after detaching.
        this.callback = null
    }

    /**
     * Leaves the action bar elevation as the host activity set it.
     */
    override fun getActionBarElevation(): ActionBarElevation = ActionBarElevation.DontChange

    override fun onResume() {
        super.onResume()

        // 補上 gap view 的高度 (action bar 高度)
        val params = gapView.layoutParams
        // onResume only runs while the fragment is attached, so activity is non-null here.
        val context: Context = activity!!
        val value = TypedValue()
        // The gap view is sized to the theme's action bar height. For example, 56dp at density 3
        // gives 168 px. If the theme does not define that attribute, the gap view collapses to 0.
        params.height = if (context.theme.resolveAttribute(android.R.attr.actionBarSize, value, true)) {
            TypedValue.complexToDimensionPixelSize(value.data, context.resources.displayMetrics)
        } else {
            0
        }
        gapView.layoutParams = params

        // Visibility is reapplied on every resume from the tab flag read in onCreateView.
        tabLayout.visibility = if (!tabEnabled) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // Rebinds every item so that holders redraw after the fragment returns to the foreground.
        adapter.notifyDataSetChanged()
    }

    fun setupContent() {
        // The host must be a ProductPageActivity, or the cast fails. With no salePageWrapper it
        // returns before registering types or adding items, so the list stays empty and no scroll
        // listeners are attached.
        if ((activity as ProductPageActivity?)!!.salePageWrapper == null) {
            return
        }
        pageData = (activity as ProductPageActivity?)!!.salePageHotList
        nununiData = (activity as ProductPageActivity?)!!.nununiData
        // getDimension returns pixels as a float; toInt truncates it, for example 120.6 becomes
        // 120.
        stickyTabHeight = rootView.resources.getDimension(DimenIds.stickytab_height).toInt()
        recyclerView.setBackgroundColor(ColorUtils.bodyBackgroundColor())
        gapView.setBackgroundColor(ColorUtils.bodyBackgroundColor())

        // With HTML content, the zoom button is shown and wired up. Without it, INVISIBLE rather
        // than GONE keeps the button's layout space.
        if (htmlContent != null) {
            webviewZoomButton.visibility = View.VISIBLE
            // The observer is bound to viewLifecycleOwner, so it stops receiving updates when this
            // fragment's view is destroyed.
            activity.let { activity ->
                if (activity is ProductPageActivity) {
                    activity.hasObserversLiveData.observe(
                        viewLifecycleOwner,
                        HasObserversObserver(
                            this@ProductSecondScreenFragment
                        )
                    )
                }
            }
            webviewZoomButton.setOnClickListener(
                ZoomButtonClickListener(
                    this,
                    activity
                )
            )
        } else {
            webviewZoomButton.visibility = View.INVISIBLE
        }

        // Tab indexes 0, 1 and 2 stand for detail, info and recommend. ScrollToTabListener and
        // TabSyncScrollListener use the same index order.
        tabLayout.tabs[0].setText(StringIds.product_plus_stickytab_detail)
        tabLayout.tabs[1].setText(StringIds.product_plus_stickytab_info)
        tabLayout.tabs[2].setText(StringIds.product_plus_stickytab_recommand)
        // The tabs start disabled with the first tab selected; clearSelection runs first so only
        // one tab ends up selected.
        tabLayout.isEnabled = false
        tabLayout.clearSelection()
        tabLayout.selectTab(0)

        val largeMarginTop = DisplayUtils.getDimensionPixelSize(DimenIds.large_margin_top)
        val middleMarginTop = DisplayUtils.getDimensionPixelSize(DimenIds.smiddle_margin_top)
        val largeSpaceHeight = DisplayUtils.getDimensionPixelSize(DimenIds.large_space)
        val sLargeSpaceHeight = DisplayUtils.getDimensionPixelSize(DimenIds.slarge_space)
        val hotsaleBottomEmptyHeight =
            DisplayUtils.getDimensionPixelSize(DimenIds.product_second_screen_hotsale_bottom_empty_height)
        val topMargin = DensityUtils.dpToPx(8f)
        // Grid cards use the full 8dp value on one side and half of it on the other; at density 2
        // that is 16 px and 8 px.
        val bottomMargin = topMargin / 2
        DisplayUtils.dpToPixel(12f, AppContextHolder.getResources().displayMetrics)
        val sectionMargin = DisplayUtils.dpToPixel(16f, AppContextHolder.getResources().displayMetrics)

        // binders
        adapter.dataHolder.registerType(
            ProductTabModel::class.java,
            ProductTabViewHolder::class.java,
            LayoutIds.viewholder_product_tab,
            null
        )
        // Each registration ties a model class to a view holder class, a layout and an optional
        // binder. Classes registered with null get no binder.
        adapter.dataHolder.registerType(
            ProductYoutubeModel::class.java,
            YoutubeViewHolder::class.java,
            LayoutIds.viewholder_product_youtube,
            ProductYoutubeBinder(this@ProductSecondScreenFragment)
        )
        adapter.dataHolder.registerType(
            ProductWebViewModel::class.java,
            WebViewHolder::class.java,
            LayoutIds.viewholder_product_webview,
            ProductWebViewBinder(this@ProductSecondScreenFragment)
        )
        adapter.dataHolder.registerType(
            PlainTextData::class.java,
            PlainTextViewHolder::class.java,
            LayoutIds.viewholder_product_simple_header,
            null
        )
        adapter.dataHolder.registerType(
            SimpleTextData::class.java,
            SimpleTextViewHolder::class.java,
            LayoutIds.viewholder_product_simple_text,
            null
        )
        adapter.dataHolder.registerType(
            ProductDottedData::class.java,
            ProductDottedViewHolder::class.java,
            LayoutIds.viewholder_product_dotted_textview,
            null
        )
        adapter.dataHolder.registerType(
            ProductSpecModel::class.java,
            SpecTableViewHolder::class.java,
            LayoutIds.viewholder_product_spec,
            null
        )
        adapter.dataHolder.registerType(
            ProductReviewPreviewHeaderModel::class.java,
            ReviewHeaderViewHolder::class.java,
            LayoutIds.viewholder_product_review_preview_header,
            null
        )
        adapter.dataHolder.registerType(
            ProductReviewPreviewModel::class.java,
            ReviewViewHolder::class.java,
            LayoutIds.viewholder_product_review_preview_content,
            null
        )
        adapter.dataHolder.registerType(
            ProductIdModel::class.java,
            ProductReviewFooterHolder::class.java,
            LayoutIds.viewholder_product_review_preview_footer,
            null
        )
        adapter.dataHolder.registerType(
            ProductSpacerModel::class.java,
            PlaceholderReviewViewHolder::class.java,
            LayoutIds.viewholder_product_review_preview_no_review,
            null
        )
        adapter.dataHolder.registerType(
            RelatedCategoryModel::class.java,
            RelatedCategoryViewHolder::class.java,
            LayoutIds.viewholder_product_related_category,
            null
        )
        // Both product card models share one layout but use different holders and binders, so the
        // two lists can be told apart when bound.
        adapter.dataHolder.registerType(
            ProductCardModel::class.java,
            SalePageProductCardHolder::class.java,
            LayoutIds.viewholder_product_related,
            RelatedProductBinder(this@ProductSecondScreenFragment)
        )
        adapter.dataHolder.registerType(
            ProductAwooModel::class.java,
            RelatedProductCardHolder::class.java,
            LayoutIds.viewholder_product_related,
            ProductAwooBinder(
                this@ProductSecondScreenFragment
            )
        )
        adapter.dataHolder.registerType(
            ProductSectionTitleModel::class.java,
            SectionTitleViewHolder::class.java,
            LayoutIds.viewholder_product_hotsale_section,
            null
        )
        adapter.dataHolder.registerType(
            HeightItemModel::class.java,
            HeightViewHolder::class.java,
            LayoutIds.viewholder_product_empty,
            null
        )
        adapter.dataHolder.registerType(
            SpacerItemModel::class.java,
            SpacerViewHolder::class.java,
            LayoutIds.viewholder_product_hotsale_empty,
            null
        )

        // Build items.
        // Anchor 1: sticky tabs
        if (tabEnabled) {
            // show sticky tabs
            adapter.addItem(ProductTabModel(), 0, 0, 0)
        }

        // TextUtils.isEmpty treats both null and "" as empty, so no video item is added for
        // either.
        if (!TextUtils.isEmpty(youtubeUrl)) {
            // show youtube video
            adapter.addItem(ProductYoutubeModel(youtubeUrl), 0, 0, 0)
        }

        // Copying the mutable field into a local lets Kotlin smart-cast it to non-null for the
        // constructor call.
        val html = htmlContent
        if (html != null) {
            adapter.addItem(ProductWebViewModel(html), 0, 0, 0)
            adapter.footerText = htmlContent
        }

        // Anchor 2: specs
        adapter.addItem(HeightItemModel(largeSpaceHeight), 0, 0, 0)
        // The sale page id block is always added, so it is the first PlainTextData in the list,
        // and the info tab's target below always points at this header.
        adapter.addItem(PlainTextData(getString(StringIds.product_salepage_salepageid_title)), 0, 0, 0)
        adapter.addItem(SimpleTextData(salePageId.toString()), 0, 0, 0)

        // Each selling point becomes its own dotted line in array order; null entries are passed
        // through unchanged.
        if (sellingPoints != null && sellingPoints!!.isNotEmpty()) {
            adapter.addItem(HeightItemModel(sLargeSpaceHeight), 0, 0, 0)
            adapter.addItem(PlainTextData(getString(StringIds.product_selling_point)), 0, 0, 0)
            for (i in sellingPoints!!.indices) {
                val msg: String? = sellingPoints!![i]
                adapter.addItem(ProductDottedData(msg), 0, 0, 0)
            }
        }
        if (specs != null && specs!!.size > 0) {
            adapter.addItem(HeightItemModel(sLargeSpaceHeight), 0, 0, 0)
            adapter.addItem(PlainTextData(getString(StringIds.product_spec)), 0, 0, 0)
            adapter.addItem(ProductSpecModel(specs), 0, 0, 0)
        }
        // A spacer separates the spec block from whatever follows.
        if (adapter.itemCount != 0) {
            adapter.addItem(HeightItemModel(sLargeSpaceHeight), 0, 0, 0)
        }

        // Anchor 3: review preview
        if (reviewPreview.isEnable && reviewPreview.totalReviewQty > 0) {
            // The review header carries the page id, average stars and total count, and is added
            // with middleMarginTop as its second margin value.
            adapter.addItem(
                ProductReviewPreviewHeaderModel(
                    salePageId,
                    reviewPreview.averageStarLevel,
                    reviewPreview.totalReviewQty
                ),
                0,
                middleMarginTop,
                0
            )
            // Only the final review is flagged as last. With three reviews, index 2 gets true and
            // indexes 0 and 1 get false.
            reviewPreview.reviews.forEachIndexed { index, review ->
                adapter.addItem(
                    ProductReviewPreviewModel(review, index == reviewPreview.reviews.lastIndex, false),
                    0,
                    0,
                    0
                )
            }
            // A positive total with an empty review list shows the header alone, with no footer.
            if (reviewPreview.reviews.isNotEmpty()) {
                // if review list is not empty, show the footer
                adapter.addItem(ProductIdModel(salePageId), 0, 0, 0)
            }
        } else if (reviewPreview.isEnable && reviewPreview.totalReviewQty <= 0) {
            // Previews that are enabled but report zero reviews get a placeholder item instead of
            // a header.
            adapter.addItem(ProductSpacerModel(), 0, middleMarginTop, 0)
        }

        // Added only when the flag is set and at least one category came in the arguments.
        if (relatedCategoryEnabled && !relatedCategories!!.relatedCategories.isEmpty()) {
            adapter.addItem(relatedCategories!!, 0, middleMarginTop, 0)
        }

        // Nununi products take precedence over the hot-sale list. Because of the else-if, the
        // hot-sale section appears only when there are no nununi products and hot sale is enabled.
        if (nununiData != null && !nununiData!!.productList.isEmpty()) {
            adapter.addItem(
                ProductSectionTitleModel(getString(StringIds.product_nununi_product_title)),
                sectionMargin,
                largeMarginTop,
                sectionMargin
            )

            val nununiList = nununiData!!.productList
            for (i in nununiList.indices) {
                val item = nununiList[i]
                val productInfo = ProductCardInfo.fromSalePageShort(item, false)
                // The section title spans the full row, so card index i starts a new row when i is
                // even. Even cards get (topMargin, topMargin, bottomMargin) and odd cards the
                // mirrored order, which swaps the first and third values between the two cards of
                // a row.
                if (i % 2 == 0) {
                    adapter.addItem(
                        ProductAwooModel(productInfo, shopCategoryId, i),
                        topMargin,
                        topMargin,
                        bottomMargin
                    )
                } else {
                    adapter.addItem(
                        ProductAwooModel(productInfo, shopCategoryId, i),
                        bottomMargin,
                        topMargin,
                        topMargin
                    )
                }
            }
            adapter.addItem(
                SpacerItemModel(hotsaleBottomEmptyHeight),
                topMargin,
                0,
                topMargin
            )
        } else if (hotSaleEnabled) {
            adapter.addItem(
                ProductSectionTitleModel(getString(StringIds.shop_related_products)),
                sectionMargin,
                largeMarginTop,
                sectionMargin
            )

            // 商品推薦
            if (pageData != null) {
                for (i in pageData!!.hotList.indices) {
                    val item: SalePageHotInfo = pageData!!.hotList[i]
                    val picUrl = if (item.picUrl.startsWith("https:")) item.picUrl else "https:" + item.picUrl
                    // The hot-list card gets fixed flag values, a zero timestamp and NO_RESTOCK as
                    // its sold-out action; only the id, title, image and prices come from the
                    // hot-list entry.
                    val productInfo = ProductCardInfo(
                        item.salePageId, item.title, emptyList(), picUrl,
                        item.price, item.suggestPrice, false, true, true, false, TimestampMillis(
                            0.toLong()
                        ), soldOutActionType = StockStatus.NO_RESTOCK
                    )
                    if (i % 2 == 0) {
                        adapter.addItem(
                            ProductCardModel(productInfo, shopCategoryId, i),
                            topMargin,
                            topMargin,
                            bottomMargin
                        )
                    } else {
                        adapter.addItem(
                            ProductCardModel(productInfo, shopCategoryId, i),
                            bottomMargin,
                            topMargin,
                            topMargin
                        )
                    }
                }
            }
            // The bottom spacer is added even when pageData is null, so the section title is
            // followed by an empty gap.
            adapter.addItem(
                SpacerItemModel(hotsaleBottomEmptyHeight),
                topMargin,
                0,
                topMargin
            )
        }

        // Each lookup returns -1 when no item of that class exists.
        val youtubeIndex = adapter.indexOfItemClass(ProductYoutubeModel::class.java)
        val webViewIndex = adapter.indexOfItemClass(ProductWebViewModel::class.java)
        // The detail tab targets the video if there is one, otherwise the web view. With neither,
        // it is -1, which ScrollToTabListener turns into a scroll to position 0.
        val index = if (youtubeIndex != -1) youtubeIndex else webViewIndex
        val specSection = adapter.indexOfItemClass(PlainTextData::class.java)
        // This is the first section title, either nununi or hot sale, and -1 when neither section
        // was added.
        val recommendSection =
            adapter.indexOfItemClass(ProductSectionTitleModel::class.java)
        // The web view's view type comes from its registration. -1 stands in when it is
        // unregistered, so the pool treats no real holder specially.
        val typeBinding = adapter.dataHolder.typeBindings[ProductWebViewModel::class.java]
        val webviewType = typeBinding?.viewType ?: -1
        recyclerView.setRecycledViewPool(ProductRecycledViewPool(webviewType))

        if (tabEnabled) {
            // The tab model is always added first, so when tabs are enabled this anchor is
            // position 0.
            val stickyTabAnchor = adapter.indexOfItemClass(ProductTabModel::class.java)
            if (stickyTabAnchor != -1) {
                // 滑動時 tab sticky 在最上方
                recyclerView.addOnScrollListener(
                    StickyTabScrollListener(
                        tabLayout,
                        stickyTabAnchor
                    )
                )

                // 點擊 tab 之後 scroll to 指定區間
                tabLayout.setOnTabClickListener(
                    ScrollToTabListener(
                        index, specSection, recommendSection, recyclerView, stickyTabHeight
                    )
                )
            }

            // Tab syncing needs a web view item, because the web view's position marks the end of
            // the detail section.
            if (adapter.indexOfItemClass(ProductWebViewModel::class.java) != -1) {
                recyclerView.addOnScrollListener(
                    TabSyncScrollListener(
                        webViewIndex, recommendSection, tabLayout, webviewZoomButton, stickyTabHeight
                    )
                )
            }
        }
        // The decoration is added after all items are in the list.
        recyclerView.addItemDecoration(MixedItemDecoration())
        adapter.notifyDataSetChanged()
    }

    /**
     * Turns a tab click into an analytics event and a scroll. Tab 0 goes to the detail position,
     * tab 1 to the info position, and any other index to the recommend position. If the target
     * view is already laid out and shown, it scrolls by that view's top minus the tab height so
     * the view lands just under the tabs. Otherwise it smooth-scrolls to the position to bring the
     * view on screen.
     */
    class ScrollToTabListener(
        val detailTabPosition: Int,
        val infoTabPosition: Int,
        val recommendTabPosition: Int,
        val recyclerView: RecyclerView,
        val stickyTabHeight: Int
    ) : ProductTabLayout.OnTabClickListener {

        override fun onTabSelected(position: Int) {
            // Nothing is tracked or scrolled while the recycler view has no context.
            if (recyclerView.context != null) {
                val context = recyclerView.context
                val scrollTargetPosition: Int
                if (position == 0) {
                    scrollTargetPosition = detailTabPosition
                    AnalyticsTracker.instance.trackThemedEvent(
                        context.getString(StringIds.ga_category_product_page),
                        context.getString(StringIds.ga_action_product_page_click_switch_tab),
                        context.getString(StringIds.ga_label_product_page_tab_detail)
                    )
                } else if (position == 1) {
                    scrollTargetPosition = infoTabPosition
                    AnalyticsTracker.instance.trackThemedEvent(
                        context.getString(StringIds.ga_category_product_page),
                        context.getString(StringIds.ga_action_product_page_click_switch_tab),
                        context.getString(StringIds.ga_label_product_page_tab_info)
                    )
                } else {
                    scrollTargetPosition = recommendTabPosition
                    AnalyticsTracker.instance.trackThemedEvent(
                        context.getString(StringIds.ga_category_product_page),
                        context.getString(StringIds.ga_action_product_page_click_switch_tab),
                        context.getString(StringIds.ga_label_product_page_tab_recommend)
                    )
                }
                // Stopping a fling first means the view top measured next stays where it is during
                // the relative scroll.
                recyclerView.stopScroll()

                val targetItemView =
                    recyclerView.layoutManager!!.findViewByPosition(scrollTargetPosition)
                // findViewByPosition returns null for positions that are off screen or negative. A
                // -1 target therefore falls into this branch and is clamped to 0.
                if (targetItemView == null || !targetItemView.isShown) {
                    // scroll to the specified position to render targetItemView
                    recyclerView.smoothScrollToPosition(
                        if ((scrollTargetPosition > 0)) {
                            scrollTargetPosition
                        } else {
                            0
                        }
                    )
                } else {
                    // directly scroll by relative vertical position
                    val yOffset =
                        recyclerView.layoutManager!!.findViewByPosition(scrollTargetPosition)!!.top
                    // A target top of 900 px with a 120 px tab bar scrolls by 780 px, leaving the
                    // item's top at 120, just below the tabs.
                    recyclerView.smoothScrollBy(0, yOffset - stickyTabHeight)
                }
            }
        }
    }

    /**
     * Keeps the tab bar drawn at the anchor item's top while that top is below the list's top
     * edge, so the bar scrolls with the content. It pins at 0 once the anchor reaches the top or
     * leaves the screen. An anchor top of 300 px draws the bar 300 px down.
     */
    class StickyTabScrollListener(
        val stickyView: View,
        val anchorPosition: Int
    ) : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val itemView = recyclerView.layoutManager!!.findViewByPosition(anchorPosition)
            if (itemView != null && itemView.top > 0) {
                // follow the anchor item until it reaches the top
                stickyView.translationY = itemView.top.toFloat()
            } else {
                stickyView.translationY = 0f
            }
        }
    }

    /**
     * Picks the selected tab from the first item not covered by the tab bar. Positions up to and
     * including detailEndPosition select tab 0 and show the zoom button. Positions before
     * infoEndPosition select tab 1, and anything later selects tab 2; both of these hide the
     * button.
     */
    class TabSyncScrollListener(
        val detailEndPosition: Int,
        val infoEndPosition: Int,
        val tabLayout: ProductTabLayout,
        val stickyView: View,
        val stickyTabHeight: Int
    ) : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // GridLayoutManager extends LinearLayoutManager, so the grid used by this fragment
            // passes this check.
            if (recyclerView.layoutManager !is LinearLayoutManager) {
                return
            }
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
            var xPosition = layoutManager!!.findFirstVisibleItemPosition()
            // skip the first visible item when it is hidden behind the sticky tabs
            val firstVisibleItem = layoutManager.findViewByPosition(xPosition)
            // An item whose bottom is at or above the tab bar's bottom edge is hidden behind it,
            // so the next position is used instead. With a 120 px bar, a first item ending at 100
            // px is skipped.
            if (firstVisibleItem!!.bottom <= stickyTabHeight) {
                xPosition += 1
            }
            // With the web view at position 2 and the recommend title at 12, positions 0 to 2
            // select detail, 3 to 11 select info, and 12 onward select recommend. If the recommend
            // position is -1, nothing can be below it, so everything past the detail section
            // selects tab 2.
            if (xPosition <= detailEndPosition) {
                tabLayout.clearSelection()
                tabLayout.selectTab(0)
                stickyView.visibility = View.VISIBLE
            } else if (xPosition < infoEndPosition) {
                tabLayout.clearSelection()
                tabLayout.selectTab(1)
                stickyView.visibility = View.INVISIBLE
            } else {
                tabLayout.clearSelection()
                tabLayout.selectTab(2)
                stickyView.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Keeps at most one holder of the given view type outside the normal pool, and sends every
     * other type to the default pool. The stored holder is not cleared when it is handed out, so
     * every request for that type gets the same holder back.
     */
    class ProductRecycledViewPool(val viewType: Int) :
        RecyclerView.RecycledViewPool() {

        var cachedHolder: RecyclerView.ViewHolder? = null

        override fun getRecycledView(viewType: Int): RecyclerView.ViewHolder? {
            if ((viewType == this.viewType) && cachedHolder != null) {
                return cachedHolder
            }
            return super.getRecycledView(viewType)
        }

        override fun putRecycledView(scrap: RecyclerView.ViewHolder) {
            if (scrap.itemViewType == viewType) {
                // A newly recycled holder of this type replaces the one stored before it.
                cachedHolder = scrap
            } else {
                super.putRecycledView(scrap)
            }
        }
    }

    companion object {
        /**
         * Prefixes the HTML with a YouTube iframe built from the parsed video id, then passes the
         * result to the fragment's link listener. With an empty URL the HTML is sent unchanged,
         * and a null HTML becomes "". With a URL, String.format writes a null HTML after the
         * iframe as the text null.
         */
        @JvmStatic
        fun loadHtmlWithVideo(
            fragment: ProductSecondScreenFragment,
            activity: Activity,
            html: String?,
            youtubeUrl: String
        ) {
            var html: String? = html
            if (youtubeUrl.isNotEmpty()) {
                val parser = YoutubeUrlParser(youtubeUrl)
                html = String.format(
                    "<iframe id=\"ytplayer\" type=\"text/html\" width=\"auto\" height=\"auto\" src=\"https://www.youtube.com/embed/%s\" frameborder=\"0\"></iframe>%s",
                    parser.videoId,
                    html
                )
            }
            // Without a listener, because the host does not implement the interface or the
            // fragment is detached, the HTML is built and then dropped.
            if (fragment.callback != null) {
                fragment.callback!!.onUrlSelected(html.orEmpty())
            }
        }

        /**
         * These are the argument keys read in onCreateView. Each is prefixed with the class name
         * so it stays distinct inside a shared bundle.
         */
        const val ARG_SALE_PAGE_ID: String = "ProductSecondScreenFragment.sale.page.id"
        const val ARG_YOUTUBE_URL: String = "ProductSecondScreenFragment.youtube.url"
        const val ARG_SALE_INFO: String = "ProductSecondScreenFragment.sale.info"
        const val ARG_HTML_CONTENT: String = "ProductSecondScreenFragment.html.content"
        const val ARG_SHOP_CATEGORY_ID: String = "ProductSecondScreenFragment.shop.category.id"
        const val ARG_SHOP_CATEGORY_TEXT: String = "ProductSecondScreenFragment.shop.category.text"
        const val ARG_ENABLE_RELATED_CATEGORY: String = "ProductSecondScreenFragment.enable.related.category"
        const val ARG_ENABLE_TAB: String = "ProductSecondScreenFragment.enable.tab"
        const val ARG_ENABLE_HOT_SALE: String = "ProductSecondScreenFragment.enable.hot.sale"
        const val ARG_ENABLE_NOT_KEY_PROPERTY: String = "ProductSecondScreenFragment.enable.not.key.property"
        const val ARG_REVIEW_PREVIEW: String = "ProductSecondScreenFragment.review_preview"
        const val ARG_RELATED_CATEGORY_LIST: String = "ProductSecondScreenFragment.related.category.list"
    }
}
