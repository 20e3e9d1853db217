/*
 * Shows one coupon and its products in a two-column grid, driven by CouponProductPresenter through
 * the view callbacks below. The rows live in itemList: row 0 is the coupon, a ProductItem holding
 * the category tree sits at row 1 once categories are known, and the remaining rows are products
 * or a single coupon row. Each callback edits itemList and then tells the adapter what changed.
 * Loads start when the view is created, on a swipe refresh and on the first resume after
 * pendingRestart is set, each time with the current login state.
 */
package com.torlanix.module.coupon.ui.product

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.categorytree.CategoryListViewModel
import app.coupon.product.CouponItem
import app.coupon.product.CouponListItem
import app.coupon.product.CouponProductCallback
import app.coupon.product.CouponProductPresenter
import app.coupon.product.CouponProductView
import app.coupon.product.CouponSpanSizeLookup
import app.coupon.product.ListItem
import app.coupon.product.PreLoadCouponItem
import app.coupon.product.ProductItem
import app.coupon.rx.CouponRepository
import app.dialog3.AlertDialogUtils
import app.helpers.AuthHelper
import categorytree.multilayer.CategoryTreeItem
import com.torlanix.base.views.appcompat.RetrofitActionBarFragment
import com.torlanix.data.model.category.Category
import com.torlanix.module.coupon.model.CouponInfo
import com.torlanix.module.coupon.service.CollectCouponException
import com.torlanix.module.coupon.service.CouponService
import coupondi.CouponComponent
import coupondi.CouponComponentHolder
import product.sale.SalePage2

/**
 * A coupon's products: the coupon on top, then the category picker, then the products of the
 * picked category that the coupon applies to. Opened with the coupon id, its slave id and where it
 * was opened from ("from").
 */
class CouponProductFragment : RetrofitActionBarFragment(), CouponProductView {

    /**
     * couponId and slaveId read 0 when the arguments lack them, as Bundle.getLong does.
     */
    var couponId: Long = 0L
    var slaveId: Long = 0L
    /**
     * Kept when the arguments carry no "from" string.
     */
    var from: String = "arg_from_other"

    lateinit var presenter: CouponProductPresenter
    lateinit var adapter: CouponProductAdapter

    /**
     * The rows: the coupon (or its placeholder) first, the category row once categories are
     * known, then the products or the empty row.
     */
    val itemList = arrayListOf<ListItem<*>>()

    var coupon: CouponInfo? = null
    var selectedCategory: CategoryTreeItem? = null

    /**
     * Set when the user is sent to log in; the coupon is reloaded on the way back.
     */
    var pendingRestart = false

    /**
     * Where a coupon detail opened from here says it came from.
     */
    val detailSource: String
        get() = from

    /**
     * Where a product page opened from here says it came from.
     */
    val salePageSource: String
        get() = from

    private lateinit var refreshLayout: SwipeRefreshLayout
    private lateinit var progressBar: ProgressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = requireArguments()
        couponId = arguments.getLong("coupon_id")
        slaveId = arguments.getLong("slave_id")
        from = arguments.getString("from") ?: from

        val component = CouponComponentHolder.component as CouponComponent
        val repository = CouponRepository(
            component.managerProvider.get(),
            component.dataProvider.get(),
            CouponService(component.apiProvider.get()),
            component.idProvider.get(),
            component.storeIdProvider.get(),
        )
        // Built with the base fragment's compositeDisposable, so the presenter's requests are held
        // in that container.
        presenter = CouponProductPresenter(component.managerProvider.get(), compositeDisposable, from, couponId, slaveId, repository)
        presenter.view = this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        adapter = CouponProductAdapter(from)
        adapter.pageSource = salePageSource
        adapter.listener = CouponProductCallback(this)
        // Starts each new view with only the placeholder coupon row, so rows from an earlier view
        // do not carry over.
        itemList.clear()
        itemList.add(PreLoadCouponItem())
        adapter.items = itemList

        val recyclerView = RecyclerView(context)
        val layoutManager = GridLayoutManager(context, 2)
        // Column spans per row come from CouponSpanSizeLookup, which is handed this fragment.
        layoutManager.spanSizeLookup = CouponSpanSizeLookup(this)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter

        refreshLayout = SwipeRefreshLayout(context)
        refreshLayout.addView(recyclerView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // A pull reloads with the login state at that moment.
        refreshLayout.setOnRefreshListener { presenter.refresh(AuthHelper.isLoggedIn()) }

        progressBar = ProgressBar(context)
        progressBar.visibility = View.GONE

        val root = FrameLayout(context)
        root.addView(refreshLayout, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        // The progress bar sits centred over the list and starts hidden.
        root.addView(progressBar, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.refresh(AuthHelper.isLoggedIn())
    }

    override fun onResume() {
        super.onResume()
        // Cleared before reloading, so only the first resume after the flag is set reloads.
        if (pendingRestart) {
            pendingRestart = false
            presenter.refresh(AuthHelper.isLoggedIn())
        }
    }

    /** The rows after the coupon row: the category row (if any) and the products or empty row. */
    private fun replaceRowsAfter(index: Int, rows: List<ListItem<*>>) {
        // Trims from the end until exactly index rows remain, then appends. For example, rows
        // [coupon, category, p1, p2, p3] with index 2 become [coupon, category] before the new
        // rows; an index at or beyond the size removes nothing.
        while (itemList.size > index) {
            itemList.removeAt(itemList.size - 1)
        }
        itemList.addAll(rows)
        adapter.notifyDataSetChanged()
    }

    /**
     * The category row is the first ProductItem; -1 when there is none.
     */
    private fun categoryRowIndex(): Int = itemList.indexOfFirst { it is ProductItem }

    override fun showCategoryDialog() {
        progressBar.visibility = View.VISIBLE
    }

    override fun showCategories(categoryList: List<Category>) {
        // The root is the category kept from before, else the one with id 0, else a made-up root
        // with id 0, an empty name and count 0.
        val all = selectedCategory ?: categoryList.firstOrNull { it.categoryId == 0 }?.let { toTreeItem(it) }
            ?: CategoryTreeItem(0, "", 0, categoryList.map { toTreeItem(it) })
        // Whatever root is used, its children become the newly loaded list; a kept root with id 5
        // keeps its id, name and count but gets fresh children.
        val tree = CategoryTreeItem(all.categoryId, all.name, all.count, categoryList.map { toTreeItem(it) })
        selectedCategory = tree
        ViewModelProvider(requireActivity())[CategoryListViewModel::class.java].updateCategories(categoryList)
        val index = categoryRowIndex()
        if (index >= 0) {
            itemList[index] = ProductItem(tree)
            adapter.notifyItemChanged(index)
        } else {
            // Inserted at 1, right after the coupon row; itemList must already hold row 0, which
            // onCreateView adds.
            itemList.add(1, ProductItem(tree))
            adapter.notifyItemInserted(1)
        }
    }

    /**
     * Recurses through childList; a null name becomes empty and a null child list becomes no
     * children.
     */
    private fun toTreeItem(category: Category): CategoryTreeItem =
        CategoryTreeItem(category.categoryId, category.name.orEmpty(), category.count, category.childList.orEmpty().map { toTreeItem(it) })

    override fun showProgress() {
        progressBar.visibility = View.GONE
    }

    override fun hideProgress() {
        progressBar.visibility = View.GONE
        // Also stops the swipe-refresh spinner.
        refreshLayout.isRefreshing = false
    }

    override fun showErrorMessage(errorMessage: String?) {
        AlertDialogUtils.showOkDialog(context, errorMessage, null)
    }

    override fun showCouponPreview(coupon: CouponInfo) {
        val index = categoryRowIndex()
        // Everything after the category row, or after row 0 when there is none, is replaced by a
        // single coupon row.
        replaceRowsAfter(if (index >= 0) index + 1 else 1, listOf(CouponItem(coupon)))
    }

    override fun showEmptyCoupon() {
        // Index 0 removes every row, the coupon row too, leaving one coupon row built from the
        // held coupon or, if none, from a fresh placeholder's data.
        replaceRowsAfter(0, listOf(CouponItem(coupon ?: PreLoadCouponItem().itemData)))
    }

    override fun showCategoryList() {
        val index = categoryRowIndex()
        if (index >= 0) {
            // Only the category row is dropped; the rows after it move up by one.
            itemList.removeAt(index)
            adapter.notifyItemRemoved(index)
        }
    }

    override fun onCategorySelected(category: Category) {
        val index = categoryRowIndex()
        if (index >= 0) {
            val current = itemList[index].itemData as CategoryTreeItem
            // Only a tap on the category the row already holds is applied: the node keeps its
            // children and takes the tapped category's name (empty if null) and count; other ids
            // are ignored.
            if (current.categoryId == category.categoryId) {
                itemList[index] = ProductItem(current.copy(name = category.name.orEmpty(), count = category.count))
                adapter.notifyItemChanged(index)
            }
        }
    }

    override fun showLoading() {
        progressBar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        progressBar.visibility = View.GONE
    }

    override fun showProducts(telreMex: List<SalePage2>, forceShow: Boolean) {
        val index = categoryRowIndex()
        // One CouponListItem per page after the category row, or after row 0; an empty list leaves
        // no rows there.
        replaceRowsAfter(if (index >= 0) index + 1 else 1, telreMex.map { CouponListItem(it) })
    }

    override fun setRefreshing(isRefreshing: Boolean) {
        refreshLayout.isRefreshing = isRefreshing
    }

    override fun hideEmptyState() {
        refreshLayout.isRefreshing = false
    }

    override fun showEmptyView() {
        progressBar.visibility = View.VISIBLE
    }

    override fun showCollectError(e: CollectCouponException) {
        AlertDialogUtils.showOkDialog(context, e.errorMessage, null)
    }

    override fun showToast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun onCategoriesReset() {
        // The next showCategories then picks its root afresh.
        selectedCategory = null
    }

    override fun showCouponDetail(coupon: CouponInfo) {
        setActionBarTitle(coupon.name.orEmpty())
    }

    override fun onInitialLoadFailed() {
        progressBar.visibility = View.VISIBLE
    }

    override fun onLoadStarted() {
        // Uses the coupon held so far, so the title is empty until one has been loaded.
        setActionBarTitle(coupon?.name.orEmpty())
    }

    override fun onCouponLoaded() {
        progressBar.visibility = View.GONE
    }

    override fun onCouponUpdated(coupon: CouponInfo) {
        this.coupon = coupon
        // Row 0 must exist and is taken to be the coupon row.
        itemList[0] = PreLoadCouponItem(coupon)
        adapter.notifyItemChanged(0)
    }
}
