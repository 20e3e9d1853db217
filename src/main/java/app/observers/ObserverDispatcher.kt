/*
 * ObserverDispatcher is one LiveData Observer whose behaviour is fixed when it is built: each
 * constructor stores an integer tag and two references, target and self, and onChanged switches on
 * that tag to cast them back to concrete types and apply the new value. The branches toggle view
 * visibility, forward pending live events, load an image, diff adapter data, clear a text field,
 * and wire up a whole tabbed category screen. Each constructor sets one tag, and tag 11 reaches
 * the else branch. All casts are unchecked, so a value or reference of the wrong type throws
 * ClassCastException when onChanged runs.
 */
package app.observers

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.R
import backinstock.BackInStockAdapter
import backinstock.BackInStockInfo
import backinstock.BackInStockWrapper
import category.list.CategoryDiffCallback
import category.list.CategorySalePageAdapter
import category.list.CategoryWrapper
import torlenia.CollapseController
import torlenia.SubCategoryCollapseLayout
import app.coupon.detail2.ClientFacade
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.torlanix.base.views.custom.ScrimView
import com.torlanix.category.SalePageOrderType
import com.torlanix.category.productcardcomponent.ProductCardComponentView
import com.torlanix.module.login.forceresetpassword.ForceResetPasswordFragment
import com.torlanix.module.shoppingcart.ui.checksalepage.ralrenia.RalreNiaFragment
import com.torlanix.callenix.CalleNix
import com.torlanix.product.sku.RegularOrderTimesLayout
import com.torlanix.px.telremex.PxTelreMexMainFragment
import com.torlanix.trace.backinstock.BackInStockFragment
import app.config.AppConfig
import app.download.ImageLoader
import filteritem.DiffCallback
import filteritems.ProductFilterItem
import kotlinx.coroutines.launch
import app.layout.LayoutChangeListener
import layoutchange.notifyLayoutChange
import app.resources2.MainViewModel
import productfilter.ProductFilterAdapter
import app.productsku.ProductSkuView
import app.salepage.list2.PageFragmentAdapter
import app.salepage.list2.TelreMexMainObserver
import app.salepage.list2.SalePageTabsObserver
import app.salepage.list2.SetupSalePageDataCoroutine
import app.salepage.list2.VisibilityToggleHandler as StabilityMarkerThree
import app.salepage.list2.CategorySelectLambda as StabilityMarkerTwo
import app.salepage.list2.TabReselectRefresher

/**
 * Observer shared by several screens; [type] selects which behaviour runs on a change.
 */
class ObserverDispatcher : Observer<Any?> {
    /**
     * Branch selector, written only by the constructors, from 0 to 11.
     */
    @JvmField
    val type: Int

    /**
     * What target and self hold depends on type; each branch casts them back to the types its
     * constructor accepted.
     */
    @JvmField
    val target: Any?

    @JvmField
    val self: Any?

    override fun onChanged(value: Any?) {
        when (type) {
            // The pending flag makes the wrapped observer see each event once. LiveData hands its
            // latest value to an observer again when it becomes active, and that repeat finds the
            // flag already cleared.
            0 -> { // MutableLiveEvent
                val liveEvent = target as MutableLiveEvent<*>
                val observer = self as Observer<Any?>
                if (liveEvent.mHasPendingEvent) {
                    observer.onChanged(value)
                    // The flag is cleared only after the wrapped observer returns, so if it
                    // throws, the event stays pending.
                    liveEvent.mHasPendingEvent = false
                }
            }
            1 -> { // ProductCardComponentView
                val titleView = self as ProductCardComponentView
                val title = value as String
                titleView.titleView.text = title
            }
            2 -> { // InviteCodeFragment
                val header = target as View
                val content = self as View
                val show = value as Boolean
                // True shows the content and hides the header, and false does the reverse, so
                // exactly one of the two is visible.
                if (show) {
                    header.visibility = View.GONE
                    content.visibility = View.VISIBLE
                } else {
                    header.visibility = View.VISIBLE
                    content.visibility = View.GONE
                }
            }
            3 -> { // ForceResetPasswordFragment
                val fragment = target as ForceResetPasswordFragment
                val finish = self as MainViewModel
                // A null or false value does nothing; only true records the tracking event and tag
                // and then finishes.
                if (value == true) {
                    ClientFacade.getInstance().trackEvent(fragment.presenter.trackingEvent)
                    ClientFacade.getInstance().setTag(fragment.presenter.trackingTag)
                    finish.finish()
                }
            }
            4 -> { // RalreNiaFragment
                val clear = self as EditText
                // The emitted value is ignored; any change empties the whole field.
                clear.text.delete(0, clear.text.length)
            }
            5 -> { // RalreNiaFragment
                // Both views are cast as nullable, so a missing view is skipped by the safe calls
                // below and not dereferenced.
                val placeholderView = target as View?
                val recyclerView = self as RecyclerView?
                val couponTrees = value as List<*>
                // An empty list shows the placeholder and hides the list.
                if (couponTrees.isEmpty()) {
                    placeholderView?.visibility = View.VISIBLE
                    recyclerView?.visibility = View.GONE
                } else {
                    recyclerView?.visibility = View.VISIBLE
                    placeholderView?.visibility = View.GONE
                }
            }
            6 -> { // CalleNix
                val bannerView = target as CalleNix
                val view = self as View
                val url = value as String
                // The load is queued on the image view's message queue, so it runs after the
                // current onChanged call instead of inside it.
                bannerView.binding.popupImage.post {
                    ImageLoader.getInstance(view.context).loadImage(url, bannerView.binding.popupImage)
                }
            }
            7 -> { // RegularOrderTimesLayout
                val timesLayout = target as RegularOrderTimesLayout
                val productSkuView = self as ProductSkuView
                val regularOrderTimes = value as Int?
                if (regularOrderTimes != null && regularOrderTimes != 0) {
                    timesLayout.visibility = View.VISIBLE
                    timesLayout.setData(
                        productSkuView.lifecycleOwner,
                        regularOrderTimes!!,
                        productSkuView.viewModel.selectedRegularOrderTimes
                    )
                } else {
                    timesLayout.visibility = View.GONE
                }
            }
            8 -> { // ProductFilterAdapter
                val adapter = target as ProductFilterAdapter
                val event = self as LayoutChangeListener
                val filterItems = value as List<ProductFilterItem>
                // The items are changed in place and returned as they are. With three items, only
                // index 2 gets isLastItem true, so a previously last item loses the flag when the
                // list grows.
                val updatedItems = filterItems.mapIndexed { index, item ->
                    item.isLastItem = index == filterItems.size - 1
                    item
                }
                // The old list is read before data is replaced, so the diff compares old with new.
                // The adapter holds the new list before updates are dispatched, so rebinds read
                // the new items.
                val oldData = adapter.data
                val diffResult = DiffUtil.calculateDiff(DiffCallback(oldData, updatedItems))
                adapter.data = updatedItems
                // The diff updates reach the adapter only through the listener's
                // notifyLayoutChange wrapper.
                event.notifyLayoutChange({ diffResult.dispatchUpdatesTo(adapter) })
            }
            9 -> { // PxTelreMexMainFragment
                val fragment = target as PxTelreMexMainFragment
                val root = self as View

                val viewPager2: ViewPager2 = root.findViewById(R.id.viewpager_category)
                val page = PageFragmentAdapter(fragment)
                val tabLayout: TabLayout = root.findViewById(R.id.tabLayout_category)
                viewPager2.adapter = page
                // Swiping is disabled, so pages change only through the tabs.
                viewPager2.isUserInputEnabled = false
                // The mediator labels each tab with the name of the page at the same position in
                // the adapter's pages list.
                TabLayoutMediator(
                    tabLayout,
                    viewPager2,
                    { tab, position -> tab.text = page.pages[position].name }
                ).attach()
                val factory = fragment.viewModel
                val filter = fragment.categoryId
                // The order type comes from the fragment arguments; the safe cast gives null if
                // the lookup does not return a SalePageOrderType.
                val sortType = SalePageOrderType.getByOrderType(
                    fragment.arguments?.getString("com.torlanix.px.telremex.OrderBy")
                ) as? SalePageOrderType
                val lifecycleScope = fragment.lifecycleScope
                // Sale page data loading runs in the view model's scope, with the fragment's
                // lifecycleScope passed into the coroutine.
                factory.viewModelScope.launch(
                    block = SetupSalePageDataCoroutine(true, null, factory, filter, lifecycleScope, sortType)
                )
                // Tab changes are observed with the view lifecycle, so the observer stops when the
                // view is destroyed.
                fragment.viewModel.categoryTabs.observe(
                    fragment.viewLifecycleOwner,
                    SalePageTabsObserver(
                        fragment,
                        viewPager2,
                        tabLayout,
                        page,
                        root,
                    )
                )

                val scrimView = root.findViewById<ScrimView>(R.id.scrim_view)
                val container = root.findViewById<LinearLayout>(R.id.container_sub_category)
                val divider = root.findViewById<View>(R.id.placeholder_sub_category)

                // With zero or one category the divider is hidden.
                if (fragment.viewModel.categoryList.value.size <= 1) {
                    divider.visibility = View.GONE
                }
                val collapseOffset = fragment.collapseOffset
                // The last argument is true only when the member code prefix equals "px", ignoring
                // case.
                val collapseController = CollapseController(
                    container,
                    scrimView,
                    SubCategoryCollapseLayout(container.context),
                    collapseOffset,
                    AppConfig.ShopSettings.memberCodePrefix.equals("px", ignoreCase = true)
                )
                collapseController.observeWrappers(
                    fragment.viewModel.categoryList,
                    fragment
                )
                // Chip selections go to the fragment and collapse state changes go to the divider.
                collapseController.chipGroupManager.listener = StabilityMarkerTwo(fragment)
                collapseController.onStateChangeListener = StabilityMarkerThree(divider)

                root.findViewById<TabLayout>(R.id.tabLayout_category).addOnTabSelectedListener(
                    TabReselectRefresher(collapseController)
                )

                // The same observer class serves both events; the second argument, 4 or 5, picks
                // its behaviour.
                fragment.viewModel.listEvent.observe(
                    fragment.viewLifecycleOwner,
                    TelreMexMainObserver(fragment, 4)
                )
                fragment.viewModel.pageEvent.observe(
                    fragment.viewLifecycleOwner,
                    TelreMexMainObserver(fragment, 5)
                )
            }
            10 -> { // CategorySalePageAdapter
                val adapter = target as CategorySalePageAdapter
                val selectedCallback = self as ((Int) -> Unit)?
                val newCategoryList = value as List<CategoryWrapper>
                // Updates are dispatched before items is reassigned, so the size check below still
                // compares the old list with the new one.
                val oldCategoryList = adapter.items
                val diffResult = DiffUtil.calculateDiff(CategoryDiffCallback(oldCategoryList, newCategoryList))
                diffResult.dispatchUpdatesTo(adapter)
                // The callback fires only when the count changes and one was given. Old 3 items
                // and new 5 items with the selected one at index 2 gives callback(2); if none is
                // selected, indexOfFirst gives -1.
                if (adapter.items.size != newCategoryList.size && selectedCallback != null) {
                    val index = newCategoryList.indexOfFirst { it.isSelected }
                    selectedCallback(index)
                }
                adapter.items = newCategoryList
            }
            else -> { // BackInStockFragment
                val fragment = target as BackInStockFragment
                val adapter = self as BackInStockAdapter
                val data = value as BackInStockWrapper
                // A subscribed count of zero goes through setEmptyViewVisible(false); any other
                // count sets the empty view to GONE directly and needs binding to be non-null.
                if (data.totalSubscribedCount == 0) {
                    fragment.setEmptyViewVisible(false)
                } else {
                    fragment.binding!!.emptyView.visibility = View.GONE
                }
                // The header is always first; when the list is null or empty, the adapter receives
                // only the header.
                val items = mutableListOf<Any?>()
                items.add(fragment.viewModel.headerItem)
                val backInStockList = data.backInStockList
                if (!backInStockList.isNullOrEmpty()) {
                    items.addAll(backInStockList)
                }
                // The cast is not checked at runtime, so the header item goes in whatever its
                // type.
                @Suppress("UNCHECKED_CAST")
                adapter.submitList(items as List<BackInStockInfo>)
                // The progress indicator is hidden after every emission, whatever the data.
                fragment.setProgressVisible(false)
            }
        }
    }

    /**
     * The header is hidden and the content shown when the value is true.
     */
    constructor(header: View, content: View) {
        type = 2
        target = header
        self = content
    }

    constructor(placeholderView: View, recyclerView: RecyclerView) {
        type = 5
        target = placeholderView
        self = recyclerView
    }

    constructor(owner: LifecycleOwner, view: ProductCardComponentView) {
        type = 1
        target = owner
        self = view
    }

    /**
     * The wrapped observer receives the event value only while the live event has a pending flag.
     */
    constructor(liveEvent: MutableLiveEvent<*>, observer: Observer<*>) {
        type = 0
        target = liveEvent
        self = observer
    }

    constructor(fragment: ForceResetPasswordFragment, mainViewModel: MainViewModel) {
        type = 3
        target = fragment
        self = mainViewModel
    }

    constructor(fragment: RalreNiaFragment, keyInEditText: EditText) {
        type = 4
        target = fragment
        self = keyInEditText
    }

    constructor(calleNix: CalleNix, view: View) {
        type = 6
        target = calleNix
        self = view
    }

    constructor(timesLayout: RegularOrderTimesLayout, productSkuView: ProductSkuView) {
        type = 7
        target = timesLayout
        self = productSkuView
    }

    constructor(fragment: PxTelreMexMainFragment, view: View) {
        type = 9
        target = fragment
        self = view
    }

    /**
     * No branch matches 11, so this instance is handled by else.
     */
    constructor(fragment: BackInStockFragment, adapter: BackInStockAdapter) {
        type = 11
        target = fragment
        self = adapter
    }

    /**
     * A null callback is allowed; then the list is diffed and stored but no selection index is
     * reported.
     */
    constructor(adapter: CategorySalePageAdapter, selectedCallback: ((Int) -> Unit)?) {
        type = 10
        target = adapter
        self = selectedCallback
    }

    /**
     * Each emitted list is diffed against the adapter's current data, and the updates go out
     * through this listener.
     */
    constructor(adapter: ProductFilterAdapter, listener: LayoutChangeListener) {
        type = 8
        target = adapter
        self = listener
    }
}
