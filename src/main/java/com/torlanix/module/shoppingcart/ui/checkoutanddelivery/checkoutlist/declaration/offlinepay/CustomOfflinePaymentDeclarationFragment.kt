/*
 * Lists offline-payment declarations in a RecyclerView, with a progress bar shown during loading.
 * In onAttach, the view model is built by passing a new repository to SocialSignInViewModelFactory
 * and calling its create method directly. onViewCreated connects the adapter to the view model's
 * items, posts true to mutableEnabled, and launches fetchDeclarations(true). It then shows the
 * progress bar whenever enabled is true. The action bar is set up when the host is a
 * ContentFragmentHolderActivity, and the title is set on each start.
 */
package com.torlanix.module.shoppingcart.ui.checkoutanddelivery.checkoutlist.declaration.offlinepay

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlanix.ContentFragmentHolderActivity
import com.torlanix.base.views.appcompat.ActionBarFragment
import com.torlanix.views.ProgressBarView
import kotlinx.coroutines.launch
import app.livedata.TaggedObserver
import offlinepay.declaration.OfflinePaymentAdapter
import offlinepay.declaration.OfflinePaymentDeclarationRepo
import offlinepay.declaration.OfflinePaymentDeclarationViewModel
import shoppingcart.R
import app.login.socialsignin.SocialSignInViewModelFactory

class CustomOfflinePaymentDeclarationFragment : ActionBarFragment() {

    /**
     * This is assigned in onAttach, which runs before onViewCreated reads it. Any earlier access
     * throws because it is lateinit.
     */
    lateinit var viewModel: OfflinePaymentDeclarationViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel = OfflinePaymentDeclarationRepo()
            .run(::SocialSignInViewModelFactory)
            .run {
                create(OfflinePaymentDeclarationViewModel::class.java)
            }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val activity = this.activity
        if (activity is ContentFragmentHolderActivity) {
            activity.setupActionBar()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.custom_offline_pay_declaration_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<RecyclerView>(R.id.custom_offline_pay_declaration_recyclerview).apply {
            val adapter = OfflinePaymentAdapter()
            setAdapter(adapter)
            layoutManager = LinearLayoutManager(view.context)

            // The observer is tied to the view lifecycle, so item updates stop reaching the
            // adapter once the view is destroyed.
            viewModel.items.observe(viewLifecycleOwner, TaggedObserver(adapter))
        }

        viewModel.run {
            // postValue applies the value later on the main thread rather than immediately.
            mutableEnabled.postValue(true)
            viewModelScope.launch {
                // The fetch runs in the view model's scope, not the view's, so destroying the view
                // does not cancel it.
                fetchDeclarations(true)
            }
        }

        view.findViewById<ProgressBarView>(R.id.custom_offline_pay_declaration_progressbar).also { progress ->
            viewModel.enabled.observe(viewLifecycleOwner) { isLoading ->
                progress.visibility = if (isLoading == true) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onStart() {
        super.onStart()
        setActionBarTitle(getString(R.string.shopping_cart_payment_description_title))
    }
}
