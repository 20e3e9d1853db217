/*
 * Shows the invite history as two tabbed pages in a ViewPager2, plus summary counts for processing
 * and completed invites. One InviteCodeRecordAdapter receives both paged lists through
 * PagedListObserver, and TabLayoutMediator takes the tab titles from that adapter. The view model
 * comes from a factory that needs the Context saved in onAttach. Separate count LiveData feed the
 * two summary TextViews.
 */
package com.torlanix.invitecode.record

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.binding2.CountTextObserver
import app.binding2.InviteCodeRecordViewModel
import app.binding2.InviteCodeRecordViewModelFactory
import invitecode2.PagedListObserver
import invitecode2.InviteCodeRecordAdapter
import app.res2.ColorRes
import app.res2.LayoutRes2
import app.resources.StringIds
import app.resources.ViewIds
import app.theme.ThemeManager
import analytics.AnalyticsTracker
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.torlanix.base.views.appcompat.ActionBarFragment
import androidx.viewpager2.widget.ViewPager2
import unnamed.ClickHandler

class InviteCodeRecordFragment : ActionBarFragment() {

    lateinit var attachContext: Context

    /**
     * The factory lambda runs only on the first access to viewModel, which happens in
     * onViewCreated after onAttach has set attachContext. Any earlier access would throw
     * UninitializedPropertyAccessException.
     */
    val viewModel: InviteCodeRecordViewModel by viewModels(factoryProducer = {
        InviteCodeRecordViewModelFactory(attachContext)
    })

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setActionBarTitle(getString(StringIds.invite_code_record_list_title))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        attachContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(LayoutRes2.fragment_invite_code_record, container, false)
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.getInstance2().logViewPage(
            getString(StringIds.fa_invite_code_history),
            getString(StringIds.invite_code_record_list_title),
            null,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val tabLayout = view.findViewById<TabLayout>(ViewIds.invite_code_record_tab)
        val viewPager = view.findViewById<ViewPager2>(ViewIds.invite_code_record_view_pager)

        val context = view.context
        // A single adapter backs both pages and is fed by both lists below.
        val adapter = InviteCodeRecordAdapter(context)

        // 0 feeds the processing list, 1 the complete list
        val processingList = viewModel.processingList
        val completeList = viewModel.completeList
        processingList.observe(viewLifecycleOwner, PagedListObserver(adapter, 0))
        completeList.observe(viewLifecycleOwner, PagedListObserver(adapter, 1))

        // The adapter must be set before attach, because TabLayoutMediator.attach throws
        // IllegalStateException when the ViewPager2 has no adapter. Once attached, the mediator
        // keeps the tabs in step with the adapter's pages.
        viewPager.adapter = adapter
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = adapter.getPageTitle(position)
        }.attach()

        // The base color is resolved with the fragment's theme and then passed through
        // ThemeManager, so the indicator and the selected tab text follow the app theme. A null
        // theme is accepted by getColor.
        val color =
            resources.getColor(ColorRes.cms_color_regularRed, this.context?.theme)
        tabLayout.setSelectedTabIndicatorColor(
            ThemeManager.getInstance().getThemeColor(color)
        )

        val invalidColor =
            resources.getColor(ColorRes.cms_color_black_20, this.context?.theme)
        // The first argument is the unselected text color and the second the selected one; both
        // are mapped through ThemeManager.
        tabLayout.setTabTextColors(
            ThemeManager.getInstance().getDisabledColor(
                invalidColor
            ),
            ThemeManager.getInstance().getThemeColor(color)
        )

        val processingCountText =
            view.findViewById<TextView>(ViewIds.invite_code_record_summary_processing_number)
        val completeCountText =
            view.findViewById<TextView>(ViewIds.invite_code_record_summary_complete_number)
        // Each count LiveData updates its own summary TextView, indexed 0 and 1 in the same order
        // as the paged lists.
        viewModel.processingCountLiveData.observe(
            viewLifecycleOwner,
            CountTextObserver(processingCountText, 0)
        )
        viewModel.completeCountLiveData.observe(
            viewLifecycleOwner,
            CountTextObserver(completeCountText, 1)
        )

        // Only the completed-count icon gets a click handler, and the handler is built on this
        // fragment.
        val completeQuestionIcon = view.findViewById<View>(ViewIds.complete_question_icon)
        completeQuestionIcon.setOnClickListener(
            ClickHandler(this)
        )
    }

}
