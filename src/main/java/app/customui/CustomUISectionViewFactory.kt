/*
 * Builds the on-screen view for one custom UI section: the section type picks one of six bar,
 * search or logo view classes, each created with the stored context and then set up from the same
 * wrapper. Any other type gives null, so callers must cope with a section that has no view.
 */
package app.customui

import android.content.Context
import android.view.View
import com.torlanix.data.model.customui.screen.page.section.CustomUISectionWrapper
import com.torlanix.data.model.customui.type.CustomUISectionType
import customui.bar.BottomBarIconView
import customui.bar.SearchBarView
import customui.bar.ShopLogoView
import customui.bar.SideBarIconView
import customui.bar.TopBarIconView
import customui.bar.TopBarImageView

internal class CustomUISectionViewFactory(private val context: Context) {

    fun createView(sectionWrapper: CustomUISectionWrapper): View? {
        val view = with(sectionWrapper.sectionBaseInfo.sectionType) {
            when (this) {
                CustomUISectionType.TopBarIcon -> TopBarIconView(context)
                CustomUISectionType.TopBarImage -> TopBarImageView(context)
                CustomUISectionType.SearchBar -> SearchBarView(context)
                CustomUISectionType.ShopLogo -> ShopLogoView(context)
                CustomUISectionType.BottomBarIcon -> BottomBarIconView(context)
                CustomUISectionType.SideBarIcon -> SideBarIconView(context)
                else -> null
            }
        }

        // Setup runs only when a view was built; for unsupported types the null goes straight back
        // to the caller.
        view?.setup(sectionWrapper)
        return view
    }
}
