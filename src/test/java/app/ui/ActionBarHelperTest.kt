/*
 * Builds a plain AppCompatActivity as host and checks its action bar after
 * ActionBarHelper.showTitle and ActionBarElevation.elevate. The title becomes a custom TextView
 * with DISPLAY_SHOW_CUSTOM as the only display option. Each elevation level sets, keeps or clears
 * the bar's elevation.
 */
package app.ui

import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import app.res2.AppContextHolder
import app.theme.ActionBarElevation
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * What the base screens (ActionBarFragment, NyActionBarActivity) do with the host's action bar:
 * a single-line custom title, and the elevation the screen asks for.
 */
@RunWith(RobolectricTestRunner::class)
class ActionBarHelperTest {

    private fun host(): AppCompatActivity {
        // The application is registered with AppContextHolder each time, before the host activity
        // is built.
        AppContextHolder.setApplication(RuntimeEnvironment.getApplication())
        return Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    @Test
    fun aScreenTitleReplacesTheBarTitleWithOneCustomView() {
        val activity = host()
        ActionBarHelper().showTitle("My coupons", activity)

        val bar = activity.supportActionBar!!
        // Equality with this single flag means every other display option, including the default
        // title, is off.
        assertEquals(ActionBar.DISPLAY_SHOW_CUSTOM, bar.displayOptions)
        assertEquals("My coupons", (bar.customView as TextView).text.toString())
    }

    @Test
    fun elevationLevelsRaiseFlattenOrKeepTheBar() {
        val activity = host()
        val bar = activity.supportActionBar!!
        val density = activity.resources.displayMetrics.density

        ActionBarElevation.elevate(activity, ActionBarElevation.LevelOne)
        // LevelOne sets 4dp, converted to pixels by the screen density; the 0.5 tolerance absorbs
        // rounding. DontChange then leaves that value as it is.
        assertEquals(4f * density, bar.elevation, 0.5f)
        ActionBarElevation.elevate(activity, ActionBarElevation.DontChange)
        assertEquals(4f * density, bar.elevation, 0.5f)
        ActionBarElevation.elevate(activity, ActionBarElevation.LevelZero)
        // LevelZero flattens the bar to exactly 0.
        assertEquals(0f, bar.elevation, 0f)
    }
}
