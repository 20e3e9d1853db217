package com.torlanix.fanpage

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import actions.ActivityNavigator
import app.resources.ViewIds
import com.torlanix.TorlaNixApplication
import com.torlanix.standin.ContentScreens
import com.torlanix.standin.StandInServer
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Following the shop's Facebook fan page (job 88) after the app's start: the side menu's fan page
 * route (native page) takes an app token and the page's posts from the Graph API host of the app's
 * settings (the stand-in server) and lists the posts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TorlaNixApplication::class)
class FanPageJobTest {

    companion object {
        @ClassRule @JvmField val shop = StandInServer()
    }

    @Test
    fun fanPageListsThePagesPosts() {
        ContentScreens.launchApp(RuntimeEnvironment.getApplication())
        val holder = ContentScreens.open(ActivityNavigator.of(FanPageFragment::class.java)
            .apply { args = Bundle().apply { putBoolean("bundle.ismodifytitle", true) } })
        val list = holder.findViewById<RecyclerView>(ViewIds.fanpage_recyclerview)
        ContentScreens.waitFor { list.adapter?.itemCount == 2 }
        assertEquals(2, list.adapter?.itemCount)
        ContentScreens.row(list, "New cast iron teapots are in the shop this week.")
    }
}
