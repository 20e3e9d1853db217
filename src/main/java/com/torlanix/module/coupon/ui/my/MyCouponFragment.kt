/*
 * Builds the "my coupons" list with a header view for entering coupon codes, and wires two
 * presenters to them. The activity's CouponViewModel supplies the sub tab, which picks the coupon
 * type. The list presenter and the header presenter each get their own disposable container, and
 * both containers are cleared when the view goes away. On every resume the header presenter
 * resumes before the list presenter.
 */
package com.torlanix.module.coupon.ui.my

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.config.CouponType
import app.coupon.list.CouponListLayout
import app.coupon.redeem.CouponHeaderPresenter
import app.coupon.redeem.CouponHeaderView
import app.coupon.viewmodel.CouponViewModel
import app.helpers.AuthHelper
import coupon.ticket.store.DisposableHolder
import coupondi.CouponComponent
import coupondi.CouponComponentHolder
import io.reactivex.disposables.CompositeDisposable

/**
 * The "my coupons" tab of the coupon main screen: the member's coupons of the type the sub tab
 * names (all types for none), with the coupon-code entry.
 */
class MyCouponFragment : Fragment() {

    private val disposables = CompositeDisposable()
    private val headerDisposables = DisposableHolder()
    private lateinit var presenter: MyCouponPresenter
    private lateinit var headerPresenter: CouponHeaderPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val component = CouponComponentHolder.component as CouponComponent
        val viewModel = ViewModelProvider(requireActivity())[CouponViewModel::class.java]
        // Matched ignoring case: "GiftECoupon" picks GIFT_COUPON, "FreeShippingECoupon" picks
        // SHIPPING_COUPON, and any other or missing sub tab gives null.
        val fragmentType = when (viewModel.destination.value?.subTab?.lowercase()) {
            "giftecoupon" -> CouponType.GIFT_COUPON
            "freeshippingecoupon" -> CouponType.SHIPPING_COUPON
            else -> null
        }

        val headerView = CouponHeaderView(requireActivity())
        val layout = CouponListLayout(requireActivity())
        layout.setViewModel(viewModel)
        layout.setCouponAnalytics(component.analyticsProvider.get())
        layout.setupAdapter(headerView)

        // The service is built for CouponType.All when no type was picked, while the list
        // presenter below still receives the null.
        val repository = component.FragmentComponent(
            requireActivity(), false, headerDisposables, {}, fragmentType ?: CouponType.All
        ).couponService()
        headerPresenter = CouponHeaderPresenter(
            component.managerProvider.get(),
            headerView,
            headerDisposables,
            AuthHelper.isMemberLoggedIn(),
            component.couponRepositoryProvider.get(),
            repository,
        )
        headerView.setPresenter(headerPresenter)
        presenter = MyCouponPresenter(component.managerProvider.get(), layout, disposables, fragmentType, repository)
        return layout
    }

    override fun onResume() {
        super.onResume()
        headerPresenter.resume()
        presenter.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing, rather than disposing, cancels pending work yet leaves both containers usable
        // if the view is created again.
        disposables.clear()
        headerDisposables.compositeDisposable.clear()
    }
}
