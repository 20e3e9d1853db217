/*
 * Shows the detail page for one promotion. onAttach captures the host activity and the promotion
 * id from the arguments, and onCreateView inflates the layout. onViewCreated then binds the detail
 * LiveData to one InviteCodeDetailObserver over five text views and launches the fetch for that
 * id. onAttach runs before onViewCreated, so the id is already set when the fetch starts.
 */
package com.torlanix.invitecode.detail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.invitecode.detail.fetchDetailCoroutine
import app.invitecode.detail.InviteCodeDetailObserver
import app.invitecode.detail.InviteCodeDetailViewModel
import app.res2.LayoutRes2
import app.resources.StringIds
import app.resources.ViewIds
import analytics.AnalyticsTracker
import com.torlanix.ContentFragmentHolderActivity
import com.torlanix.base.views.appcompat.ActionBarFragment
import kotlinx.coroutines.launch

class InviteCodeDetailFragment : ActionBarFragment() {

    val viewModel: InviteCodeDetailViewModel by viewModels()

    /**
     * Stays 0 when there are no arguments or no entry under PROMOTION_ENGINE_ID, and that 0 is
     * then passed to the fetch.
     */
    var promotionEngineId: Long = 0

    lateinit var actionBarActivity: ContentFragmentHolderActivity

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setActionBarTitle(getString(StringIds.invite_code_detail_page_title))
        // actionBarActivity is assigned in onAttach only when the host is a
        // ContentFragmentHolderActivity. Under any other host this line throws
        // UninitializedPropertyAccessException.
        actionBarActivity.setupActionBar()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ContentFragmentHolderActivity) {
            actionBarActivity = context
        }
        // getLong with a default never yields null, so the safe call only guards against missing
        // arguments.
        arguments?.getLong(PROMOTION_ENGINE_ID, 0L)?.let { promotionEngineId = it }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(LayoutRes2.fragment_invite_code_detail, container, false)
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.getInstance2().logViewPage(
            getString(StringIds.fa_invite_code_detail),
            getString(StringIds.invite_code_detail_page_title),
            null,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val titleText = view.findViewById<TextView>(ViewIds.invite_code_detail_title)
        val timeBetweenText = view.findViewById<TextView>(ViewIds.invite_code_detail_time_between)
        val descText = view.findViewById<TextView>(ViewIds.invite_code_detail_desc)
        val rulesText = view.findViewById<TextView>(ViewIds.invite_code_detail_rules)
        val inviterText = view.findViewById<TextView>(ViewIds.invite_code_detail_inviter_rules)

        // The fragment is passed to the observer along with the text views.
        viewModel.detail.observe(
            this@InviteCodeDetailFragment.viewLifecycleOwner,
            InviteCodeDetailObserver(
                titleText, timeBetweenText, descText,
                rulesText, this@InviteCodeDetailFragment, inviterText
            )
        )

        // Uses the id captured in onAttach. Because the coroutine lives in viewModelScope, every
        // recreated view launches another fetch.
        viewModel.viewModelScope.launch(
            block = { viewModel.fetchDetailCoroutine(true, promotionEngineId) }
        )
    }

    companion object {
        /**
         * Callers must put the id into the fragment's arguments as a Long under this key.
         */
        const val PROMOTION_ENGINE_ID =
            "com.torlanix.invitecode.detail.InviteCodeDetailFragment.PromotionEngineId"
    }
}
