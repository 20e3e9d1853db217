/*
 * Shows a two-tab reward screen for the activity id in the navigation arguments: a my-point page
 * at index 0 and a gift-detail page at index 1. Two coroutines fetch the point detail and the
 * member's points separately. Each one stores its root and sets its loaded flag only when the
 * return code is API0001 and the datum is non-null. When both flags are set,
 * notifyDetailPointChanged is posted to the pager. Member points are fetched again on every resume
 * and through the ItemActionCallback invoke hook, while the detail is fetched once per created
 * view.
 */
package com.torlanix.reward

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import analytics.AnalyticsTracker
import api.client.MemberRewardPointRequest
import api.client.RewardPointDetailRequest
import app.resources.StringIds
import com.torlanix.activity.TabPagerFragment
import com.torlanix.base.router.args.RewardPointTabFragmentArgs
import com.torlanix.data.model.reward.MemberRewardPointDatum
import com.torlanix.data.model.reward.MemberRewardPointRoot
import com.torlanix.data.model.reward.RewardPointDetailDatum
import com.torlanix.data.model.reward.RewardPointDetailRoot
import com.torlanix.reward.giftdetail.RewardGiftDetailFragment
import com.torlanix.reward.mypoint.RewardMyPointFragment
import coupon.ticket.store.ErrorHandler
import kotlinx.coroutines.launch
import app.util2.Navigator
import app.ui2.TabPagerAdapter
import rewardpoint.ItemActionCallback
import api.ApiReturnCode

class RewardPointTabFragment : TabPagerFragment(), ItemActionCallback {

    /**
     * Implemented by the tab pages. Both arguments arrive non-null, because
     * notifyDetailPointChanged substitutes empty objects for missing data.
     */
    interface OnPointDataLoadedListener {
        fun onPointDataLoaded(memberData: MemberRewardPointDatum?, detailData: RewardPointDetailDatum?)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    val args: RewardPointTabFragmentArgs by navArgs()

    /**
     * Stays null until a detail fetch returns API0001 with data.
     */
    private var pointDetailRoot: RewardPointDetailRoot? = null

    /**
     * Replaced only by a refresh that returns API0001 with data, so a failed refresh keeps the
     * previous value.
     */
    private var memberPointRoot: MemberRewardPointRoot? = null

    /**
     * Set only after the matching root is stored. Each fetch reads the other's flag to decide
     * whether it completes the pair.
     */
    private var mIsDetailLoaded = false
    private var mIsMemberPointLoaded = false
    /**
     * Set once the view state is restored and never cleared, so page selections before that log
     * nothing.
     */
    private var mIsViewStateRestored = false

    /**
     * Called by a page through ItemActionCallback. It fetches the member points again but not the
     * detail.
     */
    override fun invoke() {
        refreshPoint()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val myPointTabTitle = getString(StringIds.reward_mypoint)
        val myPointPage = TabPagerAdapter.PageInfo(RewardMyPointFragment::class.java, null, myPointTabTitle)
        // The order of adding fixes the indexes that onPageSelected and notifyDetailPointChanged
        // use: my-point is 0 and gift detail is 1.
        pagerAdapter.pages.add(myPointPage)
        pagerAdapter.notifyDataSetChanged()

        val giftDetailTabTitle = getString(StringIds.reward_giftdetail)
        val giftDetailPage = TabPagerAdapter.PageInfo(
            RewardGiftDetailFragment::class.java, null,
            giftDetailTabTitle
        )
        pagerAdapter.pages.add(giftDetailPage)
        pagerAdapter.notifyDataSetChanged()
        pagerAdapter.notifyDataSetChanged()
        // The tab strip is bound only after both pages are added, so it shows two tabs.
        slidingTabLayout.setViewPager(viewPager)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = super.createContentView(inflater, container, savedInstanceState)
        // A recreated view starts with both flags false, so no notification goes out until both
        // fetches succeed again.
        mIsDetailLoaded = false
        mIsMemberPointLoaded = false
        return v
    }

    override fun onPageSelected(i: Int) {
        // Drops the selection callbacks that arrive before the view state is restored.
        if (!mIsViewStateRestored) return

        // Any index other than 0 or 1 logs nothing. Both branches log the detail name, which is
        // null if the detail has not loaded yet.
        when (i) {
            0 -> {
                // 點數查詢
                AnalyticsTracker.getInstance().logViewPage(
                    getString(StringIds.fa_location_point_check),
                    pointDetailRoot?.datum?.name,
                    args.activityId.toString(),
                    false
                )
            }
            1 -> {
                // 禮品清單
                AnalyticsTracker.getInstance().logViewPage(
                    getString(StringIds.fa_location_point_gift_list),
                    pointDetailRoot?.datum?.name,
                    args.activityId.toString(),
                    false
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        refreshPoint()
    }

    fun refreshPoint() {
        // Cleared first, so the detail fetch does not treat the pair as complete while this
        // request is in flight.
        mIsMemberPointLoaded = false
        lifecycleScope.launch {
            try {
                val root = MemberRewardPointRequest(args.activityId)()
                if (ApiReturnCode.from(root.returnCode) == ApiReturnCode.API0001 && root.datum != null) {
                    memberPointRoot = root
                    mIsMemberPointLoaded = true
                    // If the detail is still loading, the detail fetch posts the notification
                    // instead once it sees this flag set.
                    if (mIsDetailLoaded) {
                        viewPager.post(::notifyDetailPointChanged)
                    }
                }
            } catch (err: Throwable) {
                // A thrown error leaves the flag false, so this attempt sends no notification.
                ErrorHandler.handleError(err)
            }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        mIsViewStateRestored = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleScope.launch {
            try {
                val root = RewardPointDetailRequest(args.activityId)()
                if (ApiReturnCode.from(root.returnCode) == ApiReturnCode.API0001 &&
                    root.datum != null
                ) {
                    pointDetailRoot = root
                    mIsDetailLoaded = true
                    val title = root.datum?.name ?: ""
                    // The title is set only while the fragment is attached.
                    if (isAdded) {
                        setActionBarTitle(title)
                    }
                    // mIsDetailLoaded was just set to true, so in effect this waits only on the
                    // member points.
                    if (mIsDetailLoaded && mIsMemberPointLoaded) {
                        viewPager.post(::notifyDetailPointChanged)
                    }
                } else {
                    // 出現錯誤訊息,直接result error
                    val alertDialog = AlertDialog.Builder(activity)
                    // Any reply other than API0001 with data shows the server message. The dialog
                    // cannot be cancelled, and pressing OK opens the home screen.
                    alertDialog.setMessage(root.message)
                    alertDialog.setPositiveButton(StringIds.ok) { _: DialogInterface?, _: Int ->
                        Navigator.openHome(requireActivity())
                    }
                    alertDialog.setCancelable(false)
                    alertDialog.show()
                }
            } catch (err: Throwable) {
                ErrorHandler.handleError(err)
            }
        }
    }

    /**
     * Pushes both loaded results to the two tab pages. Runs only after both the detail and
     * member-point fetches have succeeded, whichever finishes last posts it. A missing datum
     * becomes an empty default object, and a page that is absent or not an OnPointDataLoadedListener makes
     * the cast throw, which is swallowed so the call does nothing.
     */
    private fun notifyDetailPointChanged() {
        try {
            // These defaults stop the listeners from ever receiving null, even when a root is
            // missing.
            val memberData = memberPointRoot?.datum ?: MemberRewardPointDatum()
            // Page 0 is the first fragment in childFragmentManager, and page 1 comes from the
            // adapter's instantiateItem for position 1.
            val pointDetailData = pointDetailRoot?.datum ?: RewardPointDetailDatum()
            (childFragmentManager.fragments[0] as OnPointDataLoadedListener)
                .onPointDataLoaded(memberData, pointDetailData)
            (pagerAdapter.instantiateItem(viewPager, 1) as OnPointDataLoadedListener)
                .onPointDataLoaded(memberData, pointDetailData)
        } catch (ignored: Exception) {
        }
    }
}
