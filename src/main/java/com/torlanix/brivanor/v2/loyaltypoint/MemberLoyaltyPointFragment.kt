/*
 * Hosts the loyalty point screen and connects its page wrapper, presenter and options menu.
 * onCreate turns on the options menu, and onCreateView builds a LoyaltyPointPage around the
 * inflated layout plus a LoyaltyPointPresenter over a service-backed repository. onResume then
 * logs a page view and asks the presenter for transactions, so it depends on onCreateView having
 * set the lateinit presenter. As the MemberLevelAdapter listener, it forwards the adapter's paging
 * requests to the page.
 */
package com.torlanix.brivanor.v2.loyaltypoint

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import analytics.AnalyticsTracker
import app.resource2.AppContext
import app.res2.ColorRes
import appres.IdRes2
import appres.LayoutIds
import appres.MenuRes
import app.resources.StringIds
import com.torlanix.base.views.appcompat.RetrofitActionBarFragment
import app.config.AppConfig
import app.res.ColorResources
import brivanor.loyaltypoint.LoyaltyPointPage
import brivanor.loyaltypoint.LoyaltyPointPresenter
import brivanor.loyaltypoint.LoyaltyPointRepository
import loyaltypoint.LoyaltyPointService
import app.text.spans.MemberLevelAdapter
import app.util2.Navigator
import app.theme.ThemeManager
import app.theme.ViewUtils

class MemberLoyaltyPointFragment :
    RetrofitActionBarFragment(),
    MemberLevelAdapter.MemberLevelAdapterListener {

    /**
     * Holds the page wrapper, not the inflated root View. It stays null until onCreateView.
     */
    private var view: LoyaltyPointPage? = null

    private lateinit var presenter: LoyaltyPointPresenter

    /**
     * Triggered by the adapter. Before onCreateView the page is null and the call does nothing.
     */
    override fun loadNextPage() {
        view?.loadNextPage()
    }

    @Suppress("MagicNumber")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        this.setActionBarTitle(StringIds.brivanor_loyalty_point)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(MenuRes.member_level_menu, menu)
        val menuItem = menu.findItem(IdRes2.action_member_level_desc)
        // The icon is drawn from a string resource and tinted with the color ThemeManager picks
        // from the app's color and the default sub-theme color.
        menuItem.icon = ViewUtils.createDefaultIconDrawable(
            context,
            StringIds.icon_question,
            ThemeManager.getInstance().getColorOrDefault(
                AppContext.getInstance().getAppResources().getColor(ColorResources.btn_navi_cardqa),
                ColorRes.default_sub_theme_color
            )
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // This local holds the root View returned to the framework. It shadows the field, which is
        // assigned the wrapper on the next lines.
        val view = inflater.inflate(LayoutIds.member_loyalty_point_layout, container, false)
        val memberLevelAdapter = MemberLevelAdapter(this)
        this.view = LoyaltyPointPage(view, this, memberLevelAdapter)
        val repository = LoyaltyPointRepository(LoyaltyPointService())
        // Page and presenter reference each other. The presenter gets the page and the base
        // class's compositeDisposable, and the page is then given the presenter.
        presenter = LoyaltyPointPresenter(repository, this.view!!, compositeDisposable)
        this.view!!.presenter = presenter
        return view
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == IdRes2.action_member_level_desc) {
            val route = Navigator.loyaltyPointRuleRoute()
            route.open(context)
        }

        // Returns true for every item, including unmatched ones, so the superclass never handles
        // menu selections.
        return true
    }

    @Suppress("MagicNumber")
    override fun onResume() {
        super.onResume()
        AnalyticsTracker.getInstance2().logViewPage(
            getString(StringIds.fa_loyalty_point_center),
            null,
            null,
            false
        )
        // Runs on every resume, so coming back to the screen clears the refreshing state and
        // reloads transactions up to AppConfig.maxCount.
        presenter.setRefreshing(false)
        presenter.loadTransactions(AppConfig.maxCount)
    }
}
