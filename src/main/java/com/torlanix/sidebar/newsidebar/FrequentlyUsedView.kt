/*
 * Sidebar section that gets a FrequentlyUsedViewModel from its hosting context, starts loading
 * page data while the view is being constructed, and observes that data once its lifecycle reaches
 * onCreate. The context must be a ViewModelStoreOwner, or construction throws ClassCastException.
 * The static handleItemClick navigates for a tapped section through a lazily built
 * NavigationHandler and logs two analytics events for bar icons only.
 */
package com.torlanix.sidebar.newsidebar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import analytics.AnalyticsTracker
import com.torlanix.base.mvvm.customview.LifecycleLinearLayout
import com.torlanix.data.model.customui.screen.page.section.CustomUIBarIconData
import com.torlanix.data.model.customui.screen.page.section.CustomUISectionWrapper
import app.customui.CustomUIRepo
import app.customui.CustomUIUseCase
import app.customui.NavigationHandler
import app.customui.UseCaseViewModelFactory
import app.livedata.TaggedObserver
import app.resources.StringIds
import sidebar2.FrequentlyUsedViewModel

class FrequentlyUsedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LifecycleLinearLayout(context, attrs) {

    /**
     * Built on first access, so no NavigationHandler exists until navController is first read.
     */
    private val navControllerLazy = lazy {
        NavigationHandler(context)
    }

    private val navController: NavigationHandler
        get() = navControllerLazy.value

    /**
     * ViewModelProvider returns the stored instance for the same owner and class, so views in one
     * host share a view model, yet fetchPageData(true) still runs once per constructed view.
     */
    val viewModel = context.run {
        (this as? ViewModelStoreOwner)
            ?: throw ClassCastException("${FrequentlyUsedView::class.java.name}: view context type is not ViewModelStoreOwner")
    }.run { ViewModelProvider(this, UseCaseViewModelFactory(CustomUIUseCase(CustomUIRepo(context)))) }
        .get(FrequentlyUsedViewModel::class.java)
        .also {
            // starts loading the page data in the view model's scope
            it.fetchPageData(true)
        }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // LiveData removes this observer when the owner is destroyed, so no manual unregistering
        // is needed.
        viewModel.pageData.observe(owner, TaggedObserver(this@FrequentlyUsedView))
    }

    companion object {

        @JvmStatic
        fun handleItemClick(
            fv: FrequentlyUsedView,
            sectionWrapper: CustomUISectionWrapper,
            itemView: View,
        ) {
            // Navigation runs for every section type before the type check, so sections that are
            // not bar icons navigate but log nothing.
            fv.navController.navigate(sectionWrapper.sectionBaseInfo.action, sectionWrapper.sectionBaseInfo.actionMeta?.url)
            if (sectionWrapper !is CustomUIBarIconData) return

            // Prefers the name NavigationHandler gives for the action and falls back to the custom
            // name text, which may itself be null.
            val analyticsName = fv.navController.getAnalyticsName(sectionWrapper.action)
                ?: sectionWrapper.customName?.text

            AnalyticsTracker.getInstance().logSelectContent(
                fv.context.getString(StringIds.fa_side_bar_item),
                null,
                analyticsName,
                fv.context.getString(StringIds.fa_sidebar),
                null,
                sectionWrapper.actionMeta?.url
            )

            AnalyticsTracker.getInstance().logProductTrace(
                fv.context.getString(StringIds.ga_sidebar_category),
                analyticsName
            )
        }
    }
}
