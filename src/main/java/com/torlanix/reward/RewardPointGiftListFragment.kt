/*
 * Shows a list of reward-point gifts passed in through fragment arguments and refreshes the
 * member's current points on every resume. onViewCreated reads the title, gift list, user points
 * and activity id from the arguments, then builds the adapter, so onStart and onResume already see
 * those values. onResume fetches points off the main thread and pushes them into that adapter. The
 * adapter calls back into onExchange when a gift is chosen, which opens the next screen. The title
 * string selects between two analytics label sets throughout: the all-choose title and any other
 * title, null included.
 */
package com.torlanix.reward

import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import api.client.MemberRewardPointRequest
import com.torlanix.base.views.appcompat.ActionBarFragment
import com.torlanix.data.model.reward.RewardPointGiftList
import app.databinding.RelativeRecyclerBinding
import coupon.ticket.store.ErrorHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util2.Navigator
import app.res2.AppContextHolder
import app.res2.LayoutRes2
import app.resources.StringIds
import app.resources.ViewIds
import api.ApiReturnCode
import app.reward.RewardPointGiftAdapter

class RewardPointGiftListFragment : ActionBarFragment(), RewardPointGiftAdapter.ExchangeListener {
    private var binding: RelativeRecyclerBinding? = null
    private var adapter: RewardPointGiftAdapter? = null
    private var title: String? = null
    private var activityId = 0
    override fun onExchange(giftList: RewardPointGiftList?) {
        // A null or different title falls through to the single-gift label.
        if (title == AppContextHolder.getContext().getString(StringIds.reward_all_choose_gift_title_text)) {
            AnalyticsTracker.getInstance().logThemedTraceEvent(
                getString(StringIds.ga_category_reward_point),
                getString(StringIds.ga_action_btn_press),
                getString(StringIds.ga_label_select_exchange_reward_free_gift)
            )
        } else {
            AnalyticsTracker.getInstance().logThemedTraceEvent(
                getString(StringIds.ga_category_reward_point),
                getString(StringIds.ga_action_btn_press),
                getString(StringIds.ga_label_single_exchange_reward_free_gift)
            )
        }
        // A null gift still logs the button press but opens no screen.
        if (giftList != null) {
            Navigator.openLocationWizardRewardPoint(
                requireActivity(),
                giftList.id,
                giftList.name,
                giftList.imageUrl,
                giftList.barCode,
                giftList.barCodeTypeDef,
                activityId
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(
            LayoutRes2.reward_giftlayout_recycleview_layout,
            container, false
        )
        var id = ViewIds.reward_recyclerview
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id)
        // Fails fast, naming the missing resource, rather than leaving the binding half built.
        if (recyclerView == null) {
            val missingId = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        // The cast requires the layout root to be a RelativeLayout, or it throws
        // ClassCastException.
        binding = RelativeRecyclerBinding(view as RelativeLayout, recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        return binding!!.root
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        // Runs on each resume and is cancelled with the lifecycle, so the point balance is
        // refreshed whenever the screen returns to the foreground.
        lifecycleScope.launch {
            try {
                val resp = withContext(Dispatchers.IO) {
                    MemberRewardPointRequest(activityId)()
                }
                // Only the API0001 code updates points; any other code leaves the displayed
                // balance unchanged without reporting anything.
                if (ApiReturnCode.from(resp.returnCode) == ApiReturnCode.API0001) {
                    // The adapter is null when the fragment had no arguments, so these calls then
                    // do nothing.
                    adapter?.userPoint = resp.datum.memberRewardPoint
                    adapter?.notifyDataSetChanged()
                }
            } catch (ex: Throwable) {
                ErrorHandler.handleError(ex)
            }
        }

        // Uses the same title test as onExchange, here to pick the analytics location.
        if (getString(StringIds.reward_all_choose_gift_title_text) == title) {
            AnalyticsTracker.getInstance().logViewPage(
                getString(StringIds.fa_location_point_gift_list),
                title,
                activityId.toString(),
                false
            )
        } else {
            AnalyticsTracker.getInstance().logViewPage(
                getString(StringIds.fa_location_point_gift),
                title,
                activityId.toString(),
                false
            )
        }
    }

    override fun onStart() {
        super.onStart()
        if (getString(StringIds.reward_all_choose_gift_title_text) == title) {
            sendGaScreenName(getString(StringIds.ga_screen_name_reward_all_choose_gift))
        } else {
            sendGaScreenName(getString(StringIds.ga_screen_name_single_point_reward_free_gift))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val intent = arguments
        if (intent != null) {
            title = intent.getString(BUNDLE_KEY_TITLE)
            // A missing list becomes an empty list, so the adapter always gets a non-null list.
            val giftList = intent.getParcelableArrayList<RewardPointGiftList>(
                BUNDLE_KEY_LIST_DATA
            ) ?: arrayListOf()
            // Bundle.getInt returns 0 for an absent key, so both points and activityId default to
            // 0.
            val userRewardPoint = intent.getInt(BUNDLE_KEY_USER_REWARD_POINT)
            activityId = intent.getInt(BUNDLE_KEY_ACTIVITY_ID)
            // isAdded guards the action-bar call.
            if (title != null && isAdded) {
                setActionBarTitle(title!!)
            }
            adapter = RewardPointGiftAdapter(giftList, userRewardPoint, this)
            binding!!.recyclerView.adapter = adapter
        }
    }

    /**
     * Keys that a caller building this fragment's arguments must use.
     */
    companion object {
        const val BUNDLE_KEY_TITLE = "reward.point.gift.list.title"
        const val BUNDLE_KEY_LIST_DATA = "reward.point.gift.list.data"
        const val BUNDLE_KEY_USER_REWARD_POINT = "reward.point.gift.list.mypoint"
        const val BUNDLE_KEY_ACTIVITY_ID = "reward.point.activity.id"
    }
}
