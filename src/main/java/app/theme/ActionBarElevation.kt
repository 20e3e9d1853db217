package app.theme

import android.view.View
import androidx.appcompat.app.AppCompatActivity

/**
 * How high the action bar (or a bar standing in for it: tabs, a header) casts its shadow. A screen
 * with tabs under the action bar puts the action bar at [LevelZero] and the tabs at [LevelOne], so
 * the shadow falls under the tabs.
 */
enum class ActionBarElevation(private val elevationDp: Float?) {
    /** No shadow. */
    LevelZero(0f),

    /** The standard app bar shadow (4dp). */
    LevelOne(4f),

    /** Keeps the elevation the bar has. */
    DontChange(null);

    companion object {
        /** Gives [view] the elevation of [level]. */
        @JvmStatic
        fun elevate(view: View, level: ActionBarElevation) {
            val dp = level.elevationDp ?: return
            view.elevation = DisplayUtils.dpToPx(dp, view.resources.displayMetrics).toFloat()
        }

        /** Gives the action bar of [activity] the elevation of [level]. */
        @JvmStatic
        fun elevate(activity: AppCompatActivity, level: ActionBarElevation) {
            val dp = level.elevationDp ?: return
            activity.supportActionBar?.elevation =
                DisplayUtils.dpToPx(dp, activity.resources.displayMetrics).toFloat()
        }
    }
}
