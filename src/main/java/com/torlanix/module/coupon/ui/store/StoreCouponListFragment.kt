/*
 * Lists coupons in a RecyclerView: a store's coupons for the default type, or the user's own when
 * the list type argument is 1. onCreate reads the type, and onCreateView wires the views, both
 * ViewModels, the adapter and a TaggedObserver bound to this fragment. Each onResume shows the
 * progress bar and asks the ViewModel to reload. showCoupons rebuilds the adapter rows, the
 * decoration count and the empty view from a result list.
 */
package com.torlanix.module.coupon.ui.store

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.common.collect.ImmutableMap
import com.torlanix.base.views.appcompat.RetrofitActionBarFragment
import com.torlanix.data.model.php.PhpCouponItem
import com.torlanix.views.TorlanixEmptyView
import common.CommonStrings
import app.ui.click.ClickDispatcher
import coupondi.CouponComponent
import coupondi.CouponComponentHolder
import app.coupon.viewmodel.CouponViewModel
import app.coupon.rx.CouponDataSource_Factory
import app.coupon.rx.CouponModuleProvider
import app.resources3.CouponLayouts
import app.resources.ViewIds as ResourceIds
import couponres.StringIds
import coupon.store.CouponItemDecoration
import coupon.store.CouponListAdapter
import coupon.store.CouponRow
import coupon.store.LoadingRow
import coupon.store.PlaceholderRow
import coupon.store.StoreCouponListViewModel
import coupon.nav.CouponViewModelFactory
import callero.Router
import javax.inject.Provider
import app.livedata.TaggedObserver

class StoreCouponListFragment : RetrofitActionBarFragment() {

    private lateinit var progressBar: ProgressBar
    private lateinit var emptyView: TorlanixEmptyView

    /**
     * Click handler given to the adapter; it reads listType at tap time, so it relies on onCreate
     * having set the type.
     */
    private val itemClickListener = object : CouponListAdapter.Listener {
        override fun onCouponItemClick(item: PhpCouponItem) {
            // Outside type 1, a coupon opens only while its count limit exceeds its usage limit
            if (listType != 1 && item.coupon.count_limit <= item.coupon.usage_limit) {
                // Example: in type 0, count_limit 5 with usage_limit 5 returns here and nothing
                // opens, while count_limit 6 opens the detail screen.
                return
            }
            Router.routeToCouponDetail(item.id, false).navigate(activity, null)
        }
    }
    private lateinit var adapter: CouponListAdapter
    /**
     * Held as a field so showCoupons can update its count after each rebuild; onCreateView adds it
     * to the list once.
     */
    private val itemDecoration = CouponItemDecoration()
    /**
     * Stays 0 unless the arguments carry another type; 1 changes loading, click and empty-view
     * handling.
     */
    var listType = DEFAULT_COUPON_TYPE
    lateinit var mainViewModel: CouponViewModel
    internal lateinit var viewModel: StoreCouponListViewModel
    private lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Bundle.getInt yields 0 for an absent key, so a missing type keeps the default.
        arguments?.also { bundle ->
            listType = bundle.getInt("com.torlanix.module.coupon.ui.my.store.coupon.type")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(CouponLayouts.coupon_list_layout, container, false)

        progressBar = view.findViewById<ProgressBar>(ResourceIds.coupon_list_progressbar)!!
        emptyView = view.findViewById<TorlanixEmptyView>(ResourceIds.coupon_list_empty)!!

        val couponList = view.findViewById<RecyclerView>(ResourceIds.coupon_list_recyclerview)!!

        // Unchecked cast: the holder's component must already be a CouponComponent, or this throws
        // ClassCastException.
        val component = (CouponComponentHolder.component as CouponComponent)
        val coupon = CouponModuleProvider.create(component.apiProvider)
        val couponR = CouponDataSource_Factory.get(
            component.managerProvider,
            component.dataProvider,
            coupon,
            component.idProvider,
            component.storeIdProvider
        )
        // The factory's map holds a single entry, for StoreCouponListViewModel.
        viewModelFactory = CouponViewModelFactory(
            ImmutableMap.of<Class<out ViewModel>, Provider<ViewModel>>(
                StoreCouponListViewModel::class.java, CouponModuleProvider(couponR, 6) as Provider<ViewModel>), 0)
        viewModel = ViewModelProvider(this, viewModelFactory)[StoreCouponListViewModel::class.java]
        // Scoped to the activity rather than this fragment, so the adapter shares the activity's
        // CouponViewModel instance.
        mainViewModel =  ViewModelProvider(requireActivity())[CouponViewModel::class.java]
        adapter = CouponListAdapter(requireContext(), mainViewModel)
        adapter.couponType = listType
        adapter.clickListener = itemClickListener
        couponList.layoutManager = LinearLayoutManager(activity)
        couponList.adapter = adapter
        couponList.addItemDecoration(itemDecoration)
        // Observed with viewLifecycleOwner so updates stop with the view; every field showCoupons
        // touches is assigned above first.
        viewModel.couponList.observe(viewLifecycleOwner, TaggedObserver(this))

        return view
    }

    override fun onResume() {
        super.onResume()
        // Progress shows on every resume until showCoupons hides it; type 0 loads all coupons,
        // type 1 the user's, and any other type starts no load.
        progressBar.visibility = View.VISIBLE
        when (listType) {
            DEFAULT_COUPON_TYPE -> viewModel.getAllCoupons(true)
            1 -> viewModel.getMyCoupons(true)
        }
    }

    companion object {

        const val DEFAULT_COUPON_TYPE = 0
    }

    /**
     * Rows go in this order: unused coupons, then a PlaceholderRow and the used ones if any exist,
     * then a LoadingRow for type 1. Example: 3 unused and 2 used in type 1 give 3 + 1 + 2 + 1 = 7
     * rows, and itemDecoration.count becomes 7.
     */
    fun showCoupons(couponList: List<PhpCouponItem>?) {
        progressBar.visibility = View.GONE
        // Null and empty lists both take the else branch.
        if (!couponList.isNullOrEmpty()) {
            emptyView.visibility = View.GONE
            adapter.items.clear()
            adapter.notifyDataSetChanged()

            // Each filter keeps the incoming order, so unused and used coupons each stay in the
            // order received.
            val normalCouponList = couponList.filter { couponItem ->
                !couponItem.coupon.user_usage_status
            }.map { couponItem ->
                CouponRow(couponItem)
            }

            val usedCouponList = couponList.filter { couponItem ->
                couponItem.coupon.user_usage_status
            }.map { couponItem ->
                CouponRow(couponItem)
            }

            val resultList = mutableListOf<Any>()
            resultList.addAll(normalCouponList)

            if (usedCouponList.isNotEmpty()) {
                resultList.add(PlaceholderRow())
                resultList.addAll(usedCouponList)
            }

            if (listType == 1) {
                val loadingRow = LoadingRow()
                resultList.add(loadingRow)
            }
            adapter.items.addAll(resultList)

            adapter.notifyDataSetChanged()
            itemDecoration.count = resultList.size

        } else {
            // Clear list data
            adapter.items.clear()
            adapter.notifyDataSetChanged()
            itemDecoration.count = 0

            // Type 0 hides the empty-view button; type 1 wires it to a ClickDispatcher for this
            // fragment; other types leave the empty view as it was.
            when (listType) {
                // empty layout
                DEFAULT_COUPON_TYPE -> {
                    emptyView.setTitle(StringIds.coupon_list_empty_title)
                    emptyView.setSubTitle(StringIds.empty_string_please_wait)
                    emptyView.hideEmptyButton()
                    emptyView.visibility = View.VISIBLE
                }
                1 -> {
                    emptyView.setTitle(CommonStrings.empty_mycoupon_title)
                    emptyView.setSubTitle(CommonStrings.empty_string_limit)
                    emptyView.setOnEmptyBtnClickListener(ClickDispatcher(this))
                    emptyView.visibility = View.VISIBLE
                }
            }
        }

    }
}
