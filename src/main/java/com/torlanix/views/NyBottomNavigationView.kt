package com.torlanix.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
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
import app.customui.bar.BarIconView
import app.customui.bar.CustomNavigationItem
import app.res2.BottomNavigationHelper
import app.resources.StringIds
import app.theme.ColorUtils
import com.torlanix.base.mvvm.customview.LifecycleLinearLayout
import com.torlanix.data.model.customui.CustomUIPageDataWrapper
import com.torlanix.data.model.customui.NavigationAction
import com.torlanix.data.model.customui.screen.page.section.CustomUISectionWrapper
import com.torlanix.data.model.customui.type.CustomUILayoutType
import kotlinx.coroutines.launch
import shophome.BottomNavActionClickHandler
import shophome.BottomNavSelectClickHandler
import shophome.CustomUiRepositoryProvider
import shophome.NavigationHelperProvider
import shophome.NyBottomNavigationPageDataJob
import shophome.NyBottomNavigationViewModel

/**
 * The home screen's bottom bar: one icon per section of the shop's footer page, loaded from the
 * custom UI settings. A tap saves the icon as the selected one and opens its page; the icon of
 * the page shown is marked active. Its context must be a ViewModelStoreOwner.
 */
class NyBottomNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LifecycleLinearLayout(context, attrs) {

    private val navController: NavigationHandler by lazy(NavigationHelperProvider(context))

    private val sectionViewFactory by lazy(CustomUiRepositoryProvider(context))

    /**
     * Starts loading the footer page while the view is built; the observer added in onCreate
     * still gets the latest value.
     */
    val viewModel: NyBottomNavigationViewModel = context.run {
        (this as? ViewModelStoreOwner)
            ?: throw ClassCastException("${NyBottomNavigationView::class.java.name}: view context type is not ViewModelStoreOwner")
    }.run { ViewModelProvider(this, UseCaseViewModelFactory(CustomUIUseCase(CustomUIRepo(context)))) }
        .get(NyBottomNavigationViewModel::class.java)
        .also {
            it.viewModelScope.launch { NyBottomNavigationPageDataJob(true, it).run() }
        }

    init {
        orientation = HORIZONTAL
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        viewModel.pageData.observe(owner) { applyCustomUI(this@NyBottomNavigationView, it) }
    }

    /**
     * @return the actions of the icons shown, left to right.
     */
    fun getIconsAction(): List<NavigationAction> =
        (0 until childCount).mapNotNull { (getChildAt(it) as? CustomNavigationItem)?.action }

    /**
     * Marks active the icon whose action is [action] and every other one inactive.
     */
    fun setCurrentActionByPage(action: NavigationAction) {
        for (i in 0 until childCount) {
            (getChildAt(i) as? CustomNavigationItem)?.let { it.setIconActive(it.action == action) }
        }
    }

    /**
     * Reports a tap on the icon of [section] to analytics.
     */
    fun trackBarIconClick(section: CustomUISectionWrapper) {
        val analyticsName = navController.getAnalyticsName(section.sectionBaseInfo.action)
        AnalyticsTracker.getInstance().logSelectContent(
            context.getString(StringIds.fa_tab_bar),
            null,
            analyticsName,
            context.getString(StringIds.fa_home),
            null,
            section.sectionBaseInfo.actionMeta?.url
        )
    }

    private fun render(data: CustomUIPageDataWrapper) {
        removeAllViews()
        data.pageAttribute?.backgroundColor?.takeIf { ColorUtils.isHexColor(it) }?.let {
            setBackgroundColor(Color.parseColor(it))
        }
        // In the centre-pop layout the middle icon is the raised one; its image is what the
        // select handler marks.
        val popIndex = if (data.layoutType == CustomUILayoutType.BottomBarCenterPop) data.sections.size / 2 else -1
        data.sections.forEachIndexed { index, section ->
            val itemView: View = sectionViewFactory.createView(section) ?: return@forEachIndexed
            val handler: (View) -> Unit = if (index == popIndex && itemView is BarIconView) {
                BottomNavSelectClickHandler(section, this, itemView.customIconView)
            } else {
                BottomNavActionClickHandler(section, this)
            }
            itemView.setOnClickListener(handler)
            addView(itemView, LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
        setCurrentActionByPage(BottomNavigationHelper.getSelectedNavigationAction(context))
    }

    companion object {

        @JvmStatic
        internal fun navControllerOf(view: NyBottomNavigationView): NavigationHandler = view.navController

        /**
         * Shows the icons of [data]; null leaves the bar as it is.
         */
        @JvmStatic
        fun applyCustomUI(view: NyBottomNavigationView, data: CustomUIPageDataWrapper?) {
            if (data != null) view.render(data)
        }
    }
}
