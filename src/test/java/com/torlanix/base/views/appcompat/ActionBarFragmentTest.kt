package com.torlanix.base.views.appcompat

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

@RunWith(RobolectricTestRunner::class)
class ActionBarFragmentTest {

    class FlatScreen : ActionBarFragment() {
        override fun getActionBarElevation() = ActionBarElevation.LevelZero
    }

    private fun show(fragment: ActionBarFragment): AppCompatActivity {
        AppContextHolder.setApplication(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity
    }

    @Test
    fun aScreenTitlesTheHostActionBarAndRaisesIt() {
        val screen = ActionBarFragment()
        val activity = show(screen)
        screen.setActionBarTitle("My coupons")

        val bar = activity.supportActionBar!!
        assertEquals(ActionBar.DISPLAY_SHOW_CUSTOM, bar.displayOptions)
        assertEquals("My coupons", (bar.customView as TextView).text.toString())
        assertEquals(4f * activity.resources.displayMetrics.density, bar.elevation, 0.5f)
    }

    @Test
    fun aScreenAskingForNoShadowFlattensTheBar() {
        val activity = show(FlatScreen())
        assertEquals(0f, activity.supportActionBar!!.elevation, 0f)
    }
}
