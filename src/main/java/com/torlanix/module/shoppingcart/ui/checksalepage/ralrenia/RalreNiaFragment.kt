/*
 * Builds a RalreNiaViewModel over a RalreNiaRepo bound to the host activity, then wires the layout
 * to the view model's LiveData: the coupon list, the loading flag and events for messages, errors
 * and referral results. Typed codes go to viewModel.dispatch. Taps in the list come back through
 * the adapter's Listener methods and go to setSelected or the repository. reload fetches the data
 * again with retry-aware callbacks, and the first load starts when the view is created.
 */
package com.torlanix.module.shoppingcart.ui.checksalepage.ralrenia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.coupon5.CouponType
import app.dialog3.AlertDialogUtils
import app.download.DialogClickListener
import app.observers.ObserverDispatcher
import app.resources.StringIds
import app.shoppingcart.CheckoutDelegate
import app.shoppingcart.coupon.CouponItem
import app.ui.click.ClickDispatcher
import app.util2.CommonUtils2
import callero.Router
import com.torlanix.R
import com.torlanix.base.views.appcompat.RetrofitActionBarFragment
import coupon.selector.RalreNiaAdapter
import ralrenia.ApiErrorHandlerOnRetry
import ralrenia.RalreNiaRepo
import ralrenia.RalreNiaViewModel
import ralrenia.ReloadCouponDataOnRetryAction

/**
 * The cart's coupon selector: take a coupon or referral code by typing it, tick the e-coupon,
 * shipping coupon and gift coupons to use, then "use" writes the choice back to the cart. Opened
 * from the cart, whose activity is the CheckoutDelegate.
 */
class RalreNiaFragment : RetrofitActionBarFragment(), RalreNiaAdapter.Listener {

    lateinit var viewModel: RalreNiaViewModel
    private lateinit var adapter: RalreNiaAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the host activity is not a CheckoutDelegate.
        val repository = RalreNiaRepo(requireContext().applicationContext, requireActivity() as CheckoutDelegate)
        // The factory is needed because RalreNiaViewModel takes the repository in its constructor;
        // ViewModelProvider calls it only when this fragment has no instance yet, so a repository
        // built on a later onCreate is not used.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = RalreNiaViewModel(repository) as T
        })[RalreNiaViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.shoppingcart_coupon_selector, container, false)
        setActionBarTitle(StringIds.shoppingcart_coupon_selector_title)

        // The !! calls fail at once if the layout lacks one of these ids.
        val keyInEditText = view.findViewById<EditText>(R.id.coupon_selector_keyin_edit_text)!!
        val recyclerView = view.findViewById<RecyclerView>(R.id.coupon_selector_recycler_view)!!
        val emptyView = view.findViewById<View>(R.id.coupon_selector_empty_layout)!!
        val progressBar = view.findViewById<ProgressBar>(R.id.coupon_selector_progressbar)!!

        adapter = RalreNiaAdapter(this)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter

        // A blank or whitespace-only code only shows an alert; otherwise the loading flag is
        // raised before the view model takes the code.
        view.findViewById<Button>(R.id.coupon_selector_keyin_confirm_button)!!.setOnClickListener {
            val code = keyInEditText.text.toString().trim()
            if (code.isEmpty()) {
                AlertDialogUtils.showOkDialog(context, getString(StringIds.shoppingcart_coupon_selector_keyin_alert), null)
            } else {
                viewModel._isLoading.value = true
                viewModel.dispatch(code)
            }
        }
        view.findViewById<Button>(R.id.coupon_selector_use_button)!!.setOnClickListener(ClickDispatcher(this))

        // The coupon list has two observers: this one refreshes the adapter, and the
        // ObserverDispatcher below is given the empty view and the list.
        viewModel.coupons.observe(viewLifecycleOwner) {
            adapter.items = it
            adapter.notifyDataSetChanged()
        }
        viewModel.coupons.observe(viewLifecycleOwner, ObserverDispatcher(emptyView, recyclerView))
        viewModel.isLoading.observe(viewLifecycleOwner) {
            progressBar.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.dispatchSuccessEvent.observe(viewLifecycleOwner, ObserverDispatcher(this, keyInEditText))
        viewModel.messageEvent.observe(viewLifecycleOwner) {
            CommonUtils2.showShortToast(context, it.message.orEmpty())
        }
        viewModel.errorEvent.observe(viewLifecycleOwner) {
            AlertDialogUtils.showOkDialog(context, it.message, null)
        }
        // A successful referral code loads the cart and its coupons again.
        viewModel.referralSuccessEvent.observe(viewLifecycleOwner) { reload() }
        viewModel.referralMismatchEvent.observe(viewLifecycleOwner) {
            // The dialog's button runs the event's own onConfirm.
            AlertDialogUtils.showOkDialog(context, it.message) { _, _ -> it.onConfirm() }
        }
        viewModel.showReferralErrorEvent.observe(viewLifecycleOwner) {
            AlertDialogUtils.showOkDialog(context, it.message, DialogClickListener(it, this))
        }
        viewModel.apiErrorEvent.observe(viewLifecycleOwner) {
            // The button of an API error dialog retries by reloading.
            AlertDialogUtils.showOkDialog(context, it.url) { _, _ -> reload() }
        }

        // onCreateView runs again when the view is recreated, so each new view starts its own
        // load.
        reload()
        return view
    }

    /**
     * Loads the cart again, then the coupons it offers.
     */
    private fun reload() {
        // The loading flag is set before the fetch, and both callback objects are handed the view
        // model.
        viewModel._isLoading.value = true
        viewModel.repository.fetchWithCallbacks(ReloadCouponDataOnRetryAction(viewModel), ApiErrorHandlerOnRetry(viewModel))
    }

    override fun onCouponUsageChanged(usage: Long, total: Long, couponType: CouponType) {
    }

    override fun onNoCouponSelected() {
    }

    /**
     * Selecting marks the coupon by its code only; the marketing id is not passed on.
     */
    override fun onCouponSelected(marketingId: Long, couponCode: Long) {
        viewModel.setSelected(couponCode, true)
    }

    override fun onCouponDeselected(marketingId: Long, couponCode: Long) {
        viewModel.setSelected(couponCode, false)
    }

    /**
     * Applying a coupon marks it the same way as selecting it.
     */
    override fun onCouponApplied(marketingId: Long, couponCode: Long) {
        viewModel.setSelected(couponCode, true)
    }

    /**
     * Removing the referral code: the cart is sent without one.
     */
    override fun onCouponRemoved(marketingId: Long, couponCode: Long) {
        // The promo code is cleared in the repository first, so the reload that follows fetches
        // the cart without it.
        viewModel.repository.savePromoCode("", "")
        reload()
    }

    override fun onCouponDetailClicked(marketingId: Long, couponCode: Long) {
        // The detail route gets both ids and a fixed source argument, and opens with this
        // fragment's context.
        Router.couponDetailRoute(marketingId, couponCode, "arg_from_shopping_cart_cytero").navigate(context, null)
    }
}
