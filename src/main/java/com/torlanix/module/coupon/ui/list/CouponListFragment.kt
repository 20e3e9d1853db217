/*
 * Shows the coupons of one CouponType in a pull-to-refresh screen. onCreate reads the type from
 * the arguments, and onCreateView builds a fragment-scoped component from the shared coupon
 * component. It then wires three view and presenter pairs: the code header, the VIP display and
 * the list. All three share one DisposableHolder and the component's coupon service. A swipe asks
 * the list presenter to reload, and the list reports back through onStateChanged, which ends the
 * spinner. Resume and stop events are passed on to the parts.
 */
package com.torlanix.module.coupon.ui.list

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.config.CouponType
import app.resource2.AppContext
import baseres.Layout
import com.torlanix.base.views.appcompat.PullToRefreshFragmentV3
import countdown.CountdownManager
import coupondi.CouponComponent
import coupondi.CouponComponentHolder
import app.coupon.redeem.CouponHeaderPresenter
import app.coupon.redeem.CouponHeaderView
import app.resources3.CouponLayouts
import app.resources.ViewIds as ResourceIds
import app.resources.StringIds
import dagger.internal.Preconditions
import java.util.Objects
import coupon.ticket.store.DisposableHolder
import app.vallelor.ValleLorEntryLayout
import app.vallelor.ValleLorPresenter

/**
 * UI:
 * - coupon header for claiming coupon by giving code
 * - VIP display
 * - coupon item list
 */
class CouponListFragment : PullToRefreshFragmentV3(), CouponListView.StateListener {

    private lateinit var couponHeaderView: CouponHeaderView
    private lateinit var couponHeaderPresenter: CouponHeaderPresenter
    private lateinit var vipDisplayView: ValleLorEntryLayout
    private lateinit var vipDisplayPresenter: ValleLorPresenter
    private lateinit var couponListView: CouponListView
    private lateinit var couponListPresenter: CouponListPresenter

    private lateinit var couponHelper: CountdownManager
    private lateinit var outerLinearLayout: LinearLayout
    /**
     * Stays null until onCreate runs; onCreateView unwraps it with !!, so the fragment must be
     * created with a CouponType under the arguments key.
     */
    private var couponType: CouponType? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // The key must match the one CouponListTabFragment writes. A missing key gives null here
        // and a NullPointerException later in onCreateView, and missing arguments throw right
        // here.
        couponType = arguments!!.getSerializable("com.torlanix.module.coupon.ui.list.coupon.type") as CouponType?
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The inherited swipeRefreshLayout becomes the root; the content is inflated into it with
        // attachToRoot true, so v is that same SwipeRefreshLayout.
        swipeRefreshLayout = inflater.inflate(Layout.swipe_refresh_widget, container, false) as SwipeRefreshLayout
        val v = inflater.inflate(CouponLayouts.fragment_coupon_list, swipeRefreshLayout, true)
        setActionBarTitle(StringIds.coupon_area)

        outerLinearLayout = v.findViewById<LinearLayout>(ResourceIds.outer_linear_layout)!!

        // Build the fragment-scoped component after checking its required inputs
        val couponComponent = CouponComponentHolder.component as CouponComponent
        val fragmentActivity: FragmentActivity = requireActivity()
        // Fixed at false, and the same value goes to both the component and the header presenter.
        val isShowCytero = false
        val disposableHolder = DisposableHolder()
        val couponType: CouponType = this.couponType!!
        // Each check throws if its input is null, so a bad input fails here before the component
        // is built.
        Preconditions.checkBuilderRequirement(fragmentActivity, Activity::class.java)
        Preconditions.checkBuilderRequirement(isShowCytero, Boolean::class.javaObjectType)
        Preconditions.checkBuilderRequirement(disposableHolder, DisposableHolder::class.java)
        Preconditions.checkBuilderRequirement(this, CouponListView.StateListener::class.java)
        Preconditions.checkBuilderRequirement(couponType, CouponType::class.java)
        // The fragment passes itself as the StateListener, which is how onStateChanged gets
        // called.
        val fragmentComponent = couponComponent.FragmentComponent(
                fragmentActivity,
                isShowCytero,
                disposableHolder,
                this,
                couponType
        )

        // Presenters
        couponHeaderView = fragmentComponent.couponHeaderViewProvider.get()
        couponHeaderPresenter = CouponHeaderPresenter(
                couponComponent.couponManagerProvider.get(),
                fragmentComponent.couponHeaderViewProvider.get(),
                disposableHolder,
                isShowCytero,
                couponComponent.couponRepositoryProvider.get(),
                fragmentComponent.couponService()
        )

        vipDisplayView = fragmentComponent.vipDisplayViewProvider.get()
        vipDisplayPresenter = ValleLorPresenter(
                fragmentComponent.vipDisplayViewProvider.get(),
                disposableHolder,
                fragmentComponent.couponService(),
                couponType
        )

        couponListView = fragmentComponent.couponListViewProvider.get()
        // The list receives the header view so it can host it inside its own content; it must have
        // it before the list presenter is built, whose constructor hands itself to the list.
        couponListView.setKeyInView(couponHeaderView)
        // Throws NullPointerException with this message if AppContext has no context yet.
        val appContext = Objects.requireNonNull(
                AppContext.getInstance().getContext(),
                "Cannot return null from a non-@Nullable @Provides method"
        )
        couponListPresenter = CouponListPresenter(
                appContext,
                couponComponent.couponManagerProvider.get(),
                fragmentComponent.couponListViewProvider.get(),
                disposableHolder,
                couponComponent.couponRepositoryProvider.get(),
                couponType,
                fragmentComponent.couponService()
        )
        couponHelper = couponComponent.couponHelperProvider.get()

        // Composites
        couponHeaderView.setPresenter(couponHeaderPresenter)
        vipDisplayView.setPresenter(vipDisplayPresenter)
        // Index 0 places the VIP display above the layout's existing children; the list is added
        // after it, at the end, filling the remaining space.
        outerLinearLayout.addView(vipDisplayView, 0)
        couponListView.setPresenter(couponListPresenter)
        outerLinearLayout.addView(couponListView, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
        ))
        initPullToRefresh()
        return v
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the VIP and list views added in onCreateView, since adding a view that still
        // has a parent throws.
        outerLinearLayout.removeAllViews()
    }

    override fun onRefresh() {
        // The spinner stays on until the list calls onStateChanged.
        couponListPresenter.loadCoupons(false)
    }

    override fun onResume() {
        super.onResume()
        couponHeaderPresenter.resume()
        // Here the list view gets the resume call, not its presenter, unlike the header and VIP
        // parts.
        couponListView.resume()
        vipDisplayPresenter.onResume()
    }

    override fun onStop() {
        super.onStop()
        couponListView.onStop()
    }

    /**
     * The spinner stops on every state change the list reports, whatever the new state is.
     */
    override fun onStateChanged() {
        stopRefreshing()
    }

}
