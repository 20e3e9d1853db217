/*
 * Shows a shop's customer-service entries as a divided vertical list, or an empty-state container
 * when there are none. onCreate reads the entry list and an optional ShopFunction from the
 * fragment arguments. onViewCreated then uses that list to decide which of the two views is
 * visible and, for a non-empty list, attaches the adapter. Arguments are read only in onCreate, so
 * they must be set before the fragment is created.
 */
package com.torlanix.shopinformation.customerservice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlanix.data.model.shopintroduction.CustomerService
import com.torlanix.data.model.shopintroduction.ShopFunction
import app.res2.LayoutRes2
import app.resources.ViewIds
import app.shopinfo.service.CustomerServiceAdapter

class CustomerServiceFragment : Fragment() {

    private var customerServices: List<CustomerService> = emptyList()
    private var shopFunction: ShopFunction? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        bundle?.let {
            // A missing bundle, a missing key or a null list all leave the list empty, which later
            // selects the empty-state branch.
            customerServices =
                it.getParcelableArrayList("com.torlanix.shopintroduction.customer")
                    ?: emptyList()
            shopFunction = it.getParcelable("com.torlanix.shopintroduction.shopfunction")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(LayoutRes2.shop_info_customer_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val customerRecyclerView = view.findViewById<RecyclerView>(ViewIds.customer_info_recyclerview)
        val emptyViewContainer = view.findViewById<View>(ViewIds.empty_view_container)

        // After either branch exactly one of the empty container and the list is VISIBLE and the
        // other is GONE.
        if (customerServices.isEmpty()) {
            emptyViewContainer.visibility = View.VISIBLE
            customerRecyclerView.visibility = View.GONE
        } else {
            // View.findViewById matches the view's own id first, so this returns
            // customerRecyclerView itself.
            val recyclerView = customerRecyclerView.findViewById<RecyclerView>(ViewIds.customer_info_recyclerview)
            recyclerView.visibility = View.VISIBLE
            // With no ShopFunction in the arguments, the question-insert flag passed to the
            // adapter is false.
            val adapter = CustomerServiceAdapter(shopFunction?.isShowQuestionInsert ?: false, customerServices)
            recyclerView.adapter = adapter
            recyclerView.layoutManager = LinearLayoutManager(view.context)
            recyclerView.addItemDecoration(
                DividerItemDecoration(
                    view.context,
                    DividerItemDecoration.VERTICAL
                )
            )
            emptyViewContainer.visibility = View.GONE
        }
    }
}
