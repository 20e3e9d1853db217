package com.torlanix

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import org.robolectric.RuntimeEnvironment
import app.helpers.ActivityTrimmer
import app.res2.ActivityStackCallbacks
import app.res2.AppContextHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartChainTest {

    @Test
    fun activityStartsWithTheAppThemeAndResources() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        assertEquals("Torlanix Shop", activity.getString(R.string.app_name))
        assertTrue(activity.supportActionBar != null)
    }

    @Test
    fun activityStackKeepsSevenAndTracksTheStartedOne() {
        val app: Application = RuntimeEnvironment.getApplication()
        ActivityTrimmer.activities.clear()
        app.registerActivityLifecycleCallbacks(ActivityStackCallbacks(AppContextHolder(app)))
        val started = (1..8).map { Robolectric.buildActivity(AppCompatActivity::class.java).setup().get() }
        assertTrue(started.first().isFinishing)
        assertFalse(started.last().isFinishing)
        assertEquals(7, ActivityTrimmer.activities.size)
        assertSame(started.last(), AppContextHolder.currentActivity)
    }
}
