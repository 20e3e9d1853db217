/*
 * Shows a member's reward point progress as a five-column grid: a date header row, one cell per
 * point up to 50 with gift cells marked, a point summary row, and a bottom bar that opens the gift
 * list once enough points are held. Data arrives through onPointDataLoaded, which stores the
 * member and detail data, rebuilds the item list, copies it into the adapter and updates the
 * bottom bar from getRemainingPoints. Pull to refresh sets a flag and asks the parent fragment to
 * reload, and the next onPointDataLoaded stops the spinner. onCreateView must run first, because
 * onPointDataLoaded dereferences the binding that onDestroyView clears.
 */
package com.torlanix.reward.mypoint

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import com.torlanix.base.views.appcompat.PullToRefreshFragmentV3
import com.torlanix.data.model.reward.MemberRewardPointDatum
import com.torlanix.data.model.reward.RewardPointDetailDatum
import com.torlanix.data.model.reward.RewardPointGiftList
import com.torlanix.reward.RewardPointTabFragment
import dateformat.DateFormatConfig
import app.theme.ColorUtils
import rewardmodel.RewardDateHeaderItem
import rewardmodel.RewardGiftItem
import rewardmodel.RewardListItem
import rewardmodel.RewardPointItem
import rewardpoint.ItemActionCallback
import rewardpoint.RewardAdapter
import rewardpoint.RewardItemDecoration
import app.res2.ColorRes
import app.res2.LayoutRes2
import app.resources.StringIds
import app.resources.ViewIds
import app.util2.CommonUtils2
import app.util2.Navigator
import analytics.AnalyticsTracker
import promotion.basket.ConfirmDialogData
import app.databinding.SwipeRefreshBinding
import java.util.Date

/**
 * Receives point data as the tab fragment's load listener and handles clicks on the bottom bar
 * itself.
 */
class RewardMyPointFragment : PullToRefreshFragmentV3(), RewardPointTabFragment.OnPointDataLoadedListener,
    View.OnClickListener {

    /**
     * Receives a fresh copy of items on each load, so later edits to items do not reach the
     * adapter until the next copy.
     */
    private val adapter: RewardAdapter
    private var detailData: RewardPointDetailDatum? = null
    /**
     * Rebuilt on every load; the span lookup also reads this list, which matches the adapter's
     * contents after each copy.
     */
    private val items: MutableList<RewardListItem>
    private var memberData: MemberRewardPointDatum? = null

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: SwipeRefreshBinding? = null
    /**
     * Set by onRefresh and cleared once the spinner is stopped.
     */
    private var refreshing: Boolean = false

    override fun onPointDataLoaded(memberData: MemberRewardPointDatum?, detailData: RewardPointDetailDatum?) {
        this.detailData = detailData
        this.memberData = memberData

        // The list is rebuilt only when detail data is present; both date ranges use the same
        // format and are joined with a tilde.
        detailData?.let { detail ->
            val usageTimeInterval = CommonUtils2.formatDate(Date(detail.startDate.timeLong),
                DateFormatConfig.getDateFormat()) + '~' + CommonUtils2.formatDate(Date(detail.endDate.timeLong), DateFormatConfig.getDateFormat())
            val exchangeTimeInterval = CommonUtils2.formatDate(Date(
                detail.exchangeStartDate.timeLong), DateFormatConfig.getDateFormat()) + "~" + CommonUtils2.formatDate(Date(
                detail.exchangeEndDate.timeLong), DateFormatConfig.getDateFormat())
            // Clearing first leaves the header as the only entry, so items.size is 1 when the cell
            // loop starts.
            this.items.clear()
            this.items.add(0, RewardDateHeaderItem(usageTimeInterval, exchangeTimeInterval))

            if (detailData != null) {
                memberData?.let { memberData ->
                    val memberPoint = memberData.memberRewardPoint

                    val rewardPointGiftLists = detail.rewardPointGiftLists
                    val lastGiftPoint = rewardPointGiftLists.lastOrNull()?.point ?: 0
                    // The grid reaches the member's points or the last gift's points, whichever is
                    // larger; for 7 points and gifts at 5, 10 and 20 it reaches 20.
                    val maxPoint = maxOf(memberPoint, lastGiftPoint)
                    // one grid cell per point, capped at 50
                    val min = minOf(if (maxPoint > 50) 50 else maxPoint, 50)
                    // Cell numbers start at 1 only because the header is the single earlier entry;
                    // the bound is inclusive, and a max of 0 adds no cells.
                    for (i in items.size..min) {
                        // Cells at or below the member's points are marked as reached, e.g. cells
                        // 1 to 7 for 7 points.
                        val withinRangeItem = i <= memberPoint
                        val hasGift = rewardPointGiftLists.any { it.point == i }
                        // Only cells whose number equals some gift's point get a confirm dialog
                        // and the full gift list; other cells get null for both.
                        val confirmDialogData: ConfirmDialogData? = if (hasGift) ConfirmDialogData(this, i) else null
                        val giftLists: ArrayList<RewardPointGiftList>? = if (hasGift) rewardPointGiftLists else null
                        items.add(RewardGiftItem(i, withinRangeItem, hasGift, confirmDialogData, giftLists))
                    }
                    // The summary row always follows the last cell.
                    items.add(RewardPointItem(memberPoint))
                }
            }

            this.adapter.items.clear()
            this.adapter.items.addAll(ArrayList(items))
            this.adapter.notifyDataSetChanged()
            this.adapter.notifyDataSetChanged()
        }

        // Set on every load; clickability chosen below decides whether taps take effect.
        binding!!.emptyLayout.setOnClickListener(this)

        // With the first gift at 5 points, 7 held points give -2 and enable the bar, while 3 give
        // 2 and show the not-enough text filled with 2.
        val remainingPoint = getRemainingPoints()
        // A null result (no data or no gifts) falls to the else branch, so the bar stays
        // unclickable and shows the not-enough text only when a count is known.
        if (remainingPoint != null && remainingPoint <= 0) {
            binding!!.textView.setText(StringIds.reward_bottom_text)
            binding!!.textView.setTextColor(Color.WHITE)
            binding!!.emptyLayout.setClickable(true)
            binding!!.emptyLayout.setBackgroundColor(ColorUtils.priceFontColor())
        } else {
            val textView = binding!!.textView
            val tempTextFormat = getString(StringIds.reward_bottom_text_notenough)
            // remainingPoint can be null here; the text is then left empty instead of formatted.
            textView.text = if (remainingPoint != null) String.format(tempTextFormat, remainingPoint) else ""
            binding!!.textView.setTextColor(resources.getColor(ColorRes.reward_bottom_text, null))
            binding!!.emptyLayout.setClickable(false)
            binding!!.emptyLayout.setBackgroundColor(resources.getColor(ColorRes.reward_bottom_background, null))
        }

        // The spinner is stopped only after a refresh started by onRefresh; without a refresh
        // layout the flag stays set.
        if (refreshing) {
            if (refreshLayout != null) {
                refreshLayout?.setRefreshing(false)
                refreshing = false
            }
        }
    }

    /**
     * Returns the first gift's point minus the member's points; null when either datum is missing
     * or the gift list is null or empty. The grid uses the last gift, this uses the first.
     */
    fun getRemainingPoints(): Int? {
        val memberData = memberData
        val detail = detailData
        if (memberData != null && detail != null) {
            val memberPoint = memberData.memberRewardPoint
            val topGift = detail.rewardPointGiftLists?.firstOrNull()
            if (topGift != null) {
                return topGift.point - memberPoint
            }
        }
        return null
    }

    /**
     * Initializes the two vals declared without initializers.
     */
    init {
        adapter = RewardAdapter()

        items = mutableListOf()
    }

    override fun onRefresh() {
        // The parent fragment reloads the data and calls onPointDataLoaded back; when it is not a
        // ItemActionCallback nothing reloads.
        refreshing = true
        (parentFragment as? ItemActionCallback)?.invoke()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(LayoutRes2.mypoint_recycleview_layout, container, false)
        // viewId always holds the id being looked up, so the exception below names the first view
        // that is missing.
        var viewId = ViewIds.bottom_text
        val bottomBtn = ViewBindings.findChildViewById<TextView>(view, viewId)

        if (bottomBtn != null) {
            viewId = ViewIds.mypoint_recyclerview
            val recycleView = ViewBindings.findChildViewById<RecyclerView>(view, viewId)
            if (recycleView != null) {
                viewId = ViewIds.ptr_layout
                val swipeLayout = ViewBindings.findChildViewById<SwipeRefreshLayout>(view, viewId)
                if (swipeLayout != null) {
                    viewId = ViewIds.reward_bottom_button_layout
                    val bottomBtnLayout = ViewBindings.findChildViewById<RelativeLayout>(view, viewId)
                    if (bottomBtnLayout != null) {
                        binding = SwipeRefreshBinding((view as RelativeLayout), bottomBtn, recycleView, swipeLayout, bottomBtnLayout)


                        // Five spans per row, so twenty one-cell items fill four rows.
                        val layoutManager = GridLayoutManager(getActivity(), 5)
                        layoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
                            override fun getSpanSize(position: Int): Int {
                                // items of type 1 take one cell, all others the full row
                                if (items.size > position) {
                                    val item = items.get(position)
                                    if (item.type != 1) {
                                        return 5
                                    }
                                }
                                return 1
                            }
                        })

                        binding!!.recyclerView.apply {
                            addItemDecoration(RewardItemDecoration())
                            this.layoutManager = layoutManager
                            adapter = this@RewardMyPointFragment.adapter
                        }

                        binding!!.emptyLayout.setBackgroundColor(ColorUtils.priceFontColor())
                        // The inherited refreshLayout is set before initPullToRefresh is called
                        // and is the same layout onPointDataLoaded stops.
                        refreshLayout = binding!!.swipeRefreshLayout

                        initPullToRefresh()

                        return binding!!.root
                    }
                }
            }
        }
        // Reached when any of the four required child views is absent from the inflated layout.
        val resName = view.resources.getResourceName(viewId)
        throw NullPointerException("Missing required view with ID: $resName")

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is destroyed.
        binding = null
    }

    override fun onClick(view: View) {
        val memberData = memberData
        val detailData = detailData
        // Does nothing until both data objects have arrived; otherwise it logs a button-press
        // event, then opens the gift list with the points, gifts, title and detail id.
        if (memberData != null && detailData != null) {
            val tracker = AnalyticsTracker.getInstance2()
            val evt = getString(StringIds.ga_category_reward_point)
            val evtAction = getString(StringIds.ga_action_btn_press)
            val evtLabel = getString(StringIds.ga_label_location_reward_free_gift)
            tracker.logThemedTraceEvent(evt, evtAction, evtLabel)
            Navigator.openRewardPointGiftList(
                requireActivity(),
                memberData.memberRewardPoint,
                detailData.rewardPointGiftLists,
                getString(StringIds.reward_all_choose_gift_title_text), detailData.id
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // Logged on every start, so returning to the screen logs it again.
        trackScreenName(getString(StringIds.ga_screen_name_reward_my_point))
    }

}
