/*
 * Shows the invite-code screen and binds it to InviteCodeViewModel. onCreateView inflates the
 * layout and keeps the rule and reward list containers. onViewCreated attaches observer objects to
 * the view model's error, loading, promoCode, inviteInfo and active LiveData, all tied to
 * viewLifecycleOwner so they stop when the view is destroyed. Data flows one way, from the view
 * model into those observers, and some of them are handed the fragment itself. All observers are
 * registered before loadingData is posted and the fetch coroutine is launched.
 */
package com.torlanix.invitecode

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.invitecode.binding.ClickBindingObserver
import app.invitecode.binding.FetchDataCoroutine
import app.invitecode.binding.InviteCodeViewModel
import app.invitecode.binding.MultiObserver
import app.invitecode.binding.ProgressVisibilityObserver
import app.invitecode.binding.ViewClickListener
import app.invitecode.binding.ViewUpdateObserver
import app.observers.ObserverDispatcher
import app.res2.LayoutRes2
import app.resources.StringIds
import app.resources.ViewIds
import app.theme.ThemeManager
import analytics.AnalyticsTracker
import com.torlanix.base.views.appcompat.ActionBarFragment
import kotlinx.coroutines.launch

class InviteCodeFragment : ActionBarFragment() {

    val viewModel: InviteCodeViewModel by viewModels()

    /**
     * Built lazily from ruleListContainer's context, so it must not be read before onCreateView
     * has assigned that field, or an UninitializedPropertyAccessException is thrown. Every read
     * returns the same Toast instance.
     */
    val toast: Toast by lazy {
        Toast.makeText(
            ruleListContainer.context,
            ruleListContainer.context.getString(StringIds.toast_copy_success),
            Toast.LENGTH_SHORT
        )
    }

    /**
     * Assigned in onCreateView from the inflated layout, together with rewardListContainer.
     */
    lateinit var ruleListContainer: LinearLayout

    lateinit var rewardListContainer: LinearLayout

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setActionBarTitle(getString(StringIds.invite_code_fragment_actionbar_title))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates without attaching to the container, since the fragment manager adds the
        // returned view. The also block captures both list containers before the root is returned.
        return inflater.inflate(LayoutRes2.fragment_invite_code, container, false).also {
            ruleListContainer = it.findViewById(ViewIds.invite_code_rule_list)
            rewardListContainer = it.findViewById(ViewIds.invite_code_reward_list)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen logs another page view.
        AnalyticsTracker.getInstance2().logViewPage(
            getString(StringIds.fa_invite_code),
            getString(StringIds.invite_code_fragment_actionbar_title),
            null,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The content group and the empty-state view go to one observer of error, so a single
        // error value drives both views.
        val group = view.findViewById<View>(ViewIds.invite_code_layout)
        val emptyStateText = view.findViewById<View>(ViewIds.invite_code_empty_layout)
        viewModel.error.observe(
            viewLifecycleOwner,
            ObserverDispatcher(
                group,
                emptyStateText
            )
        )

        val progressView = view.findViewById<ProgressBar>(ViewIds.progressBar)
        viewModel.loading.observe(viewLifecycleOwner, ProgressVisibilityObserver(progressView, 0))

        val copyInfo = view.findViewById<TextView>(ViewIds.invite_code_block_code_text)
        // Found again by the same id as inviteCodeBlockCopyButton below, so the promoCode and
        // active observers act on the same view.
        val copyButton = view.findViewById<TextView>(ViewIds.invite_code_block_copy_button)
        val detailButton = view.findViewById<TextView>(ViewIds.invite_code_go_to_detail_button)
        viewModel.promoCode.observe(
            viewLifecycleOwner,
            ViewUpdateObserver(
                copyInfo,
                copyButton,
                view,
                this
            )
        )
        // inviteInfo gets three observers: this one for the detail button, the next one for the
        // date, rule and reward texts, and a later one for the share button. Each observer
        // receives every update.
        viewModel.inviteInfo.observe(
            viewLifecycleOwner,
            ClickBindingObserver(
                detailButton,
                view,
                0
            )
        )

        val datetimeText = view.findViewById<TextView>(ViewIds.invite_code_date_time_content)
        val ruleText = view.findViewById<TextView>(ViewIds.invite_code_rule_title)
        val rewardText = view.findViewById<TextView>(ViewIds.invite_code_reward_title)
        viewModel.inviteInfo.observe(
            viewLifecycleOwner,
            ViewUpdateObserver(
                datetimeText,
                ruleText,
                this,
                rewardText
            )
        )

        val inviteHistoryButton = view.findViewById<TextView>(ViewIds.invite_code_go_to_history)
        // Styled from ThemeManager's secondary colors and enabled up front, independent of any
        // LiveData; its click listener receives the root view.
        inviteHistoryButton.background =
            ThemeManager.getInstance().getSecondaryButtonBackground(inviteHistoryButton.context)
        inviteHistoryButton.setTextColor(
            ThemeManager.getInstance()
                .getSecondaryButtonTextColor()
        )
        inviteHistoryButton.isEnabled = true
        inviteHistoryButton.setOnClickListener(ViewClickListener(view, 0))

        // Same id as shareButton below, so the active and inviteInfo observers both work on one
        // invite button.
        val inviteLayoutButton = view.findViewById<TextView>(ViewIds.invite_code_invite_button)
        val inviteCodeBlockCopyButton =
            view.findViewById<TextView>(ViewIds.invite_code_block_copy_button)
        viewModel.active.observe(
            viewLifecycleOwner,
            MultiObserver(
                this,
                inviteLayoutButton,
                inviteCodeBlockCopyButton
            )
        )

        val shareButton = view.findViewById<TextView>(ViewIds.invite_code_invite_button)
        viewModel.inviteInfo.observe(
            viewLifecycleOwner,
            ClickBindingObserver(
                shareButton,
                view,
                1
            )
        )

        // postValue schedules true for delivery on the main thread rather than setting it now. The
        // fetch runs in viewModelScope, so it survives view recreation, and each new view launches
        // another fetch.
        viewModel.loadingData.postValue(true)
        viewModel.viewModelScope.launch(
            block = FetchDataCoroutine(true, viewModel)
        )
    }

    /**
     * Replaces both the background and the text color with ThemeManager's enabled styling, then
     * turns clicks back on.
     */
    fun enableCopyButton(copyButton: TextView) {
        copyButton.background = ThemeManager.getInstance().getEnabledBackground(copyButton.context)
        copyButton.setTextColor(
            ThemeManager.getInstance()
                .getEnabledTextColor()
        )
        copyButton.isEnabled = true
    }

    /**
     * Tints the current background drawable in place instead of replacing it, so after
     * enableCopyButton the tint lands on the theme's drawable. The colors here are fixed rather
     * than taken from the theme.
     */
    fun disableCopyButton(copyButton: TextView) {
        copyButton.background.setTint(Color.parseColor("#dddddd"))
        copyButton.setTextColor(Color.parseColor("#ffffff"))
        copyButton.isEnabled = false
    }
}
