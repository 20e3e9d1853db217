package com.torlanix.category

import android.content.Context
import app.secureprefs.SecurePrefsFactory
import com.torlanix.ContentFragmentHolderActivity
import com.torlanix.TorlaNixApplication
import com.torlanix.standin.AppStart
import com.torlanix.standin.ShopServer
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** Job 16: the shop's newest products, opened from the app's start by the `/newestsalepage` link. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TorlaNixApplication::class)
class NewestTelreMexJobTest {

    companion object {
        private lateinit var server: ShopServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = ShopServer.start(ShopServer.port(), File("stubs/server"))
            server.trustInThisJvm()
            SecurePrefsFactory.factory = { c, name, _ -> c.getSharedPreferences(name, Context.MODE_PRIVATE) }
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    @Test
    fun newestLinkListsTheShopsProducts() {
        val page = AppStart.open("/newestsalepage", ContentFragmentHolderActivity::class.java)
        AppStart.await { AppStart.text(page.window.decorView, "Tea mug") }
    }
}
