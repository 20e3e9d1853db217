/*
 * Builds a three-part horizontal header from a custom UI page and keeps it in step with that page.
 * Building the view fetches a view model from the context, which must be a ViewModelStoreOwner or
 * a ClassCastException is thrown, and starts a page load in that view model's scope. From onCreate
 * on, each page value the view model publishes is split by the page's layout structure into left,
 * right and centre section lists, and each list replaces the views of its container. Section views
 * come from the section factory, and a tap goes to the navigation handler and then to analytics.
 */
package com.torlanix.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsTracker
import app.customui.CustomUIRepo
import app.customui.CustomUIUseCase
import app.customui.NavigationHandler
import app.customui.UseCaseViewModelFactory
import app.resources.StringIds
import app.resources.ViewIds
import com.torlanix.base.mvvm.customview.LifecycleLinearLayout
import com.torlanix.data.model.customui.CustomUIPageDataWrapper
import com.torlanix.data.model.customui.screen.page.section.CustomUISectionWrapper
import kotlinx.coroutines.launch
import shophome.CustomHomeTopBarPageDataJob
import shophome.CustomHomeTopBarViewModel
import shophome.CustomUiRepositoryProvider
import shophome.NavigationHelperProvider

/**
 * The home screen's top bar, built from the shop's custom UI header page: its sections go into
 * the left, centre and right containers as the page's layout structure places them, and a tap on
 * one opens its page. Its context must be a ViewModelStoreOwner.
 */
class CustomHomeTopBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LifecycleLinearLayout(context, attrs) {

    /**
     * Created on first use, which is the first tap on a section.
     */
    private val navController: NavigationHandler by lazy(NavigationHelperProvider(context))

    /**
     * Created on first use, when the first section is rendered.
     */
    private val sectionViewFactory by lazy(CustomUiRepositoryProvider(context))

    /**
     * Property initializers run in declaration order before init, so the three containers exist by
     * the time init adds them.
     */
    val leftContainer: LinearLayout = container(ViewIds.left_container)
    val centerContainer: LinearLayout = container(ViewIds.center_container)
    val rightContainer: LinearLayout = container(ViewIds.right_container)

    /**
     * Starts loading the header page while the view is built.
     */
    val viewModel: CustomHomeTopBarViewModel = context.run {
        (this as? ViewModelStoreOwner)
            ?: throw ClassCastException("${CustomHomeTopBarView::class.java.name}: view context type is not ViewModelStoreOwner")
    }.run { ViewModelProvider(this, UseCaseViewModelFactory(CustomUIUseCase(CustomUIRepo(context)))) }
        .get(CustomHomeTopBarViewModel::class.java)
        .also {
            // The job runs in the view model's scope, so it is tied to the view model, not to this
            // view, and ends when the view model is cleared.
            it.viewModelScope.launch { CustomHomeTopBarPageDataJob(true, it).run() }
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(leftContainer, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
        // Width 0 with weight 1 lets the centre take all the width the two side containers leave
        // over.
        addView(centerContainer, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        addView(rightContainer, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
    }

    private fun container(id: Int) = LinearLayout(context).apply {
        this.id = id
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Observing only starts here, so nothing is laid out before the lifecycle reaches
        // onCreate.
        viewModel.pageData.observe(owner) { applyPageData(it) }
    }

    /**
     * Lays the sections of [p1] out in the left, right and centre containers.
     */
    private fun applyPageData(p1: CustomUIPageDataWrapper?) {
        // A null page leaves all three containers as they were.
        if (p1 != null) {
            val leftSections =
                arrayListOf<CustomUISectionWrapper>()
            val rightSections =
                arrayListOf<CustomUISectionWrapper>()
            val centerSections =
                arrayListOf<CustomUISectionWrapper>()
            val sections =
                p1.sections
            // Each id in the left list is matched to the last section with that id; ids with no
            // section are dropped, and a missing list leaves this side empty. For example, left
            // ["a","b","x"] with sections a, b1 and b2 (both with id b) gives [a, b2].
            p1.layoutStructure?.left
                ?.mapNotNull { sectionId ->
                    sections.findLast { it.sectionBaseInfo.sectionId == sectionId }
                }
                ?.let { leftSections.addAll(it) }
            p1.layoutStructure?.right
                ?.mapNotNull { sectionId ->
                    sections.findLast { it.sectionBaseInfo.sectionId == sectionId }
                }
                ?.let { rightSections.addAll(it) }
            p1.layoutStructure?.center
                ?.mapNotNull { sectionId ->
                    sections.findLast { it.sectionBaseInfo.sectionId == sectionId }
                }
                ?.let { centerSections.addAll(it) }
            // All three containers are re-rendered even when a list is empty, so a side missing
            // from the new layout is cleared.
            renderSections(leftContainer, leftSections)
            renderSections(rightContainer, rightSections)
            renderSections(centerContainer, centerSections)
        }
    }

    /**
     * Replaces the views of [container] with one per section, in order; a tap opens the
     * section's page and is reported to analytics.
     */
    fun renderSections(container: ViewGroup, sections: List<CustomUISectionWrapper>) {
        // Clearing first makes each call replace rather than append, so repeated page values do
        // not duplicate views.
        container.removeAllViews()
        for (section in sections) {
            // A section the factory cannot build a view for is skipped, and the rest keep their
            // order.
            val view: View = sectionViewFactory.createView(section) ?: continue
            view.setOnClickListener {
                navController.navigate(section.sectionBaseInfo.action, section.sectionBaseInfo.actionMeta?.url)
                // Logged after navigation starts, with the action's analytics name and the
                // section's URL.
                AnalyticsTracker.getInstance().logSelectContent(
                    context.getString(StringIds.fa_top_bar),
                    null,
                    navController.getAnalyticsName(section.sectionBaseInfo.action),
                    context.getString(StringIds.fa_home),
                    null,
                    section.sectionBaseInfo.actionMeta?.url
                )
            }
            container.addView(view)
        }
    }
}
