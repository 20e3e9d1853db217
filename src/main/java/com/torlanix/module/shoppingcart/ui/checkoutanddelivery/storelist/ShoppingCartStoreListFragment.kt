/*
 * Shows a paged list of pickup locations for the cart, filtered by the StoreListType passed in its
 * arguments. onAttach reads the type, and onCreateView builds the RecyclerView and its adapter.
 * onResume fetches the first page when the adapter is empty, and loadMore appends later pages.
 * Both requests go into one DisposableHolder that onStop clears, so a reply that has not arrived
 * by then is dropped. Replies whose return code is not API0001 produce no rows.
 */
package com.torlanix.module.shoppingcart.ui.checkoutanddelivery.storelist

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.ApiReturnCode
import app.config.AppConfig
import app.resources.LayoutRes2
import app.resources.StringIds
import app.resources.ViewIds
import app.storelist.StoreListAdapter
import app.text.spans.MemberLevelAdapter
import app.ui.ImageScrollListener
import com.torlanix.base.views.appcompat.ActionBarFragment
import coupon.ticket.store.DisposableHolder
import coupon.ticket.store.Subscribers
import result.LocationListResult
import result.ResultHolder
import shoppingcart.ShoppingCartApi

class ShoppingCartStoreListFragment : ActionBarFragment(), MemberLevelAdapter.OnLoadMoreListener {

    lateinit var mRecyclerview: RecyclerView

    lateinit var mShoppingCartStoreListAdapter: StoreListAdapter

    lateinit var mProgressBar: ProgressBar

    val disposables = DisposableHolder()

    /**
     * Read from the fragment arguments in onAttach; it stays All when the argument is missing or
     * is not a StoreListType.
     */
    var storeListType = StoreListType.All

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        showTitleRes(StringIds.shoppingcart_store_list)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        storeListType = arguments?.getSerializable("ShoppingCartStoreListFragment.StoreListType") as? StoreListType ?: StoreListType.All
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(LayoutRes2.shoppingcart_storelist, null)
        mProgressBar = view.findViewById(ViewIds.shoppingcart_storelist_progressbar)
        mRecyclerview = view.findViewById(ViewIds.shoppingcart_storelist_recyclerview)
        mRecyclerview.layoutManager = LinearLayoutManager(context)
        mShoppingCartStoreListAdapter = StoreListAdapter()
        mRecyclerview.adapter = mShoppingCartStoreListAdapter
        // The fragment itself is passed as the OnLoadMoreListener of the MemberLevelAdapter
        // wrapped in this scroll listener.
        mRecyclerview.addOnScrollListener(ImageScrollListener(MemberLevelAdapter(this, null)))
        return view
    }

    override fun onResume() {
        super.onResume()
        // Loads only into an empty adapter, so coming back to the screen keeps the rows already
        // shown. A first request cleared by onStop before its reply leaves the list empty, so it
        // is sent again here.
        if (mShoppingCartStoreListAdapter.itemCount == 0) {
            mProgressBar.visibility = View.VISIBLE
            disposables.disposables.add(
                ShoppingCartApi.getShoppingCartLocationListRx(
                    AppConfig.ShopSettings.maxCount, 0, 50, storeListType.value
                ).subscribeWith(
                    Subscribers.createSubscriber {
                        mProgressBar.visibility = View.GONE
                        // Replaces the items outright. A null result or a return code other than
                        // API0001 leaves an empty list, and the progress bar is hidden either way.
                        mShoppingCartStoreListAdapter.items = mutableListOf<ResultHolder<*>>().apply {
                            if (it?.returnCode == ApiReturnCode.API0001.name) {
                                it.locationListForPickUpData?.locationLists?.forEach { location ->
                                    add(LocationListResult(location))
                                }
                            }
                        }
                        mShoppingCartStoreListAdapter.notifyDataSetChanged()
                    }
                )
            )
        }
    }

    override fun onStop() {
        super.onStop()
        // Clears the pending requests so their subscribers do not run after the fragment stops.
        // Rows already loaded stay in the adapter.
        disposables.disposables.clear()
    }

    // Requests the next page, starting after the items already shown
    override fun loadMore() {
        // The second argument is the current item count: with 50 rows shown the call passes 50,
        // and if 50 more rows arrive, the next call passes 100. Rows are appended rather than
        // replaced, and a null or non-API0001 reply adds nothing.
        disposables.disposables.add(
            ShoppingCartApi.getShoppingCartLocationListRx(
                AppConfig.ShopSettings.maxCount, mShoppingCartStoreListAdapter.itemCount, 50, storeListType.value
            ).subscribeWith(
                Subscribers.createSubscriber {
                    mShoppingCartStoreListAdapter.items.addAll(
                        mutableListOf<ResultHolder<*>>().apply {
                            if (it?.returnCode == ApiReturnCode.API0001.name) {
                                it.locationListForPickUpData?.locationLists?.forEach { location ->
                                    add(LocationListResult(location))
                                }
                            }
                        }
                    )
                    mShoppingCartStoreListAdapter.notifyDataSetChanged()
                }
            )
        )
    }
}
