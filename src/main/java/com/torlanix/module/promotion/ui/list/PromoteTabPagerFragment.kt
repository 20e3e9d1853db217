package com.torlanix.module.promotion.ui.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import app.theme.ActionBarElevation
import app.ui2.TabPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.torlanix.base.views.appcompat.ActionBarFragment
import com.torlanix.module.promotion.R

/**
 * A tab strip over a pager of promotion list pages, with a spinner for while the tabs load. The
 * pages are added with [addTab]; each gets this fragment's arguments.
 */
abstract class PromoteTabPagerFragment : ActionBarFragment(), ViewPager.OnPageChangeListener {

    lateinit var pagerAdapter: TabPagerAdapter

    /**
     * Null outside the view's lifetime.
     */
    var viewPager: ViewPager? = null

    lateinit var tabLayout: TabLayout

    lateinit var loadingView: View

    /**
     * The tabs sit flush under the action bar.
     */
    override fun getActionBarElevation(): ActionBarElevation = ActionBarElevation.LevelZero

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pagerAdapter = TabPagerAdapter(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.promote_tab_pager, container, false)
        viewPager = rootView.findViewById(R.id.promote_tab_view_pager)
        tabLayout = rootView.findViewById(R.id.promote_tab_layout)
        loadingView = rootView.findViewById(R.id.promote_tab_progressbar)
        return rootView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewPager?.adapter = pagerAdapter
        viewPager?.addOnPageChangeListener(this)
    }

    /**
     * Adds a page showing the fragment class [className] under [title]; the caller notifies the
     * adapter.
     */
    fun addTab(title: String, className: String) {
        pagerAdapter.pages.add(TabPagerAdapter.PageInfo(Class.forName(className), arguments, title))
    }

    override fun onDestroyView() {
        viewPager?.removeOnPageChangeListener(this)
        viewPager = null
        super.onDestroyView()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
