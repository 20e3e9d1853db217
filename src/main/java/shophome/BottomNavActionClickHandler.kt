/*
 * Handles a tap on the bottom-navigation item of one section. It saves the section's action value
 * as the selected icon, navigates to that action with the optional custom URL, then tracks the
 * click.
 */
package shophome

import android.content.Context
import android.view.View
import com.torlanix.data.model.customui.screen.page.section.CustomUISectionWrapper
import com.torlanix.views.NyBottomNavigationView

class BottomNavActionClickHandler(
    private val section: CustomUISectionWrapper,
    private val view: NyBottomNavigationView
) : (View) -> Unit {
    override fun invoke(clickedView: View) {
        // Without an action the tap does nothing: no save, navigation or tracking.
        section.sectionBaseInfo.action?.let { action ->
            view.context.getSharedPreferences("BOTTOM_NAVIGATION_PREFERENCE", Context.MODE_PRIVATE)
                .edit()
                .putString("BOTTOM_NAVIGATION_PREFERENCE_SELECTED_ICON", action.value)
                .commit()
            // commit() writes synchronously, so the selection is stored before navigate runs.
            NyBottomNavigationView.navControllerOf(view).navigate(
                action = action,
                customUrl = section.sectionBaseInfo.actionMeta?.url
            )
            view.trackBarIconClick(section)
        }
    }
}
