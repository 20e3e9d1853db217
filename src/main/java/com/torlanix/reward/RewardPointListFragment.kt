/*
 * Shows the member's reward-point promotions and lets a tap open the tab screen for one promotion.
 * The view holds a recycler and an empty view. The adapter starts on an initially empty list, and
 * RewardPointFetchCoroutine runs in the lifecycle scope with this fragment passed in, which is why
 * binding, adapter and the list are internal. showEmptyView reveals the empty view and needs a
 * live binding, so it may be called only between onCreateView and onDestroyView.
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
import com.torlanix.base.router.args.RewardPointTabFragmentArgs
import com.torlanix.base.views.appcompat.ActionBarFragment
import com.torlanix.data.model.reward.RewardPointList
import com.torlanix.views.TorlanixEmptyView
import app.databinding.RecyclerEmptyBinding
import kotlinx.coroutines.launch
import app.res2.LayoutRes2
import app.resources.StringIds
import app.resources.ViewIds
import app.reward.RewardPointFetchCoroutine
import app.reward.RewardPointListAdapter
import callero.Router
import app.router2.ContentRedirectRoutes

class RewardPointListFragment : ActionBarFragment(), RewardPointListAdapter.ItemClickListener {

    internal var binding: RecyclerEmptyBinding? = null
    /**
     * lateinit: reading it before onViewCreated throws UninitializedPropertyAccessException.
     */
    internal lateinit var adapter: RewardPointListAdapter

    internal var rewardPointList: List<RewardPointList> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(
            LayoutRes2.reward_list_recycleview_layout, container, false
        )

        // id is reassigned before the second lookup, so the error names whichever view was
        // missing: the recycler if the first lookup fails, otherwise the empty view.
        var id = ViewIds.reward_recyclerview
        val recyclerView: RecyclerView? = ViewBindings.findChildViewById(view, id)

        if (recyclerView != null) {
            id = ViewIds.rewardpointlistfragment_emptyview
            val emptyView: TorlanixEmptyView? = ViewBindings.findChildViewById(view, id)

            if (emptyView != null) {
                binding = RecyclerEmptyBinding(view as RelativeLayout, recyclerView, emptyView)
                recyclerView.layoutManager = LinearLayoutManager(activity)
                return binding!!.root
            }
        }

        val missingId = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $missingId")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here lets the view hierarchy be released while the fragment itself
        // lives on.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.getInstance().logViewPage(
            getString(StringIds.fa_location_point_promotion_list),
            getString(StringIds.brivanor_reward_point_title),
            null,
            false
        )
    }

    override fun onStart() {
        super.onStart()
        sendGaScreenName(getString(StringIds.ga_screen_name_reward_point))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setActionBarTitle(StringIds.brivanor_reward_point_title)

        adapter = RewardPointListAdapter(rewardPointList, this)
        binding!!.recyclerView.adapter = adapter

        lifecycleScope.launch {
            // The coroutine is cancelled with the fragment lifecycle, so the fetch cannot outlive
            // it.
            RewardPointFetchCoroutine(logErrors = true, fragment = this@RewardPointListFragment).run(this)
        }
    }

    override fun onItemClick(pointlist: RewardPointList) {
        // Passes the promotion id and 0 as tab arguments through a route path string rather than a
        // direct fragment reference.
        ContentRedirectRoutes.buildContentRedirectRoute(
            router = Router,
            path = "com.torlanix.base.router.args.RewardPointTabFragment",
            args = RewardPointTabFragmentArgs(pointlist.id, 0).toBundle()
        ).navigate(activity, null)
    }

    fun showEmptyView() = showEmptyView(this)

    companion object {
        @JvmStatic
        fun showEmptyView(fragment: RewardPointListFragment) {
            // The `!!` throws if called after onDestroyView has cleared the binding.
            with(fragment.binding!!) {
                emptyView.apply {
                    visibility = View.VISIBLE
                }
            }
        }
    }
}
