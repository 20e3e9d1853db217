/*
 * Handles a tap on the bottom-navigation item of one section. It navigates to the section's action
 * with the optional custom URL, then stores the action value as the selected icon and tracks the
 * click. Unlike BottomNavActionClickHandler, navigation comes before the save.
 */
package shophome

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.torlanix.data.model.customui.screen.page.section.CustomUISectionWrapper
import com.torlanix.views.NyBottomNavigationView

class BottomNavSelectClickHandler(
    private val section: CustomUISectionWrapper,
    private val navView: NyBottomNavigationView,
    private val imageView: ImageView
) : (View) -> Unit {
    override fun invoke(clickedView: View) {
        // A section with no action ignores the tap.
        section.sectionBaseInfo.action?.let { action ->
            NyBottomNavigationView.navControllerOf(navView).navigate(
                action = action,
                customUrl = section.sectionBaseInfo.actionMeta?.url
            )
            // Uses the same preference file and key as BottomNavActionClickHandler, reached
            // through the image view's context.
            imageView.context.getSharedPreferences("BOTTOM_NAVIGATION_PREFERENCE", Context.MODE_PRIVATE)
                .edit()
                .putString("BOTTOM_NAVIGATION_PREFERENCE_SELECTED_ICON", action.value)
                .commit()
            navView.trackBarIconClick(section)
        }
    }
}
