package com.torlanix.main

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import com.torlanix.TorlaNixApplication
import com.torlanix.module.promotion.ui.list.PromotionListActivity
import com.torlanix.product.ProductPageActivity
import com.torlanix.standin.AppStart
import com.torlanix.standin.ShopServer
import com.torlanix.standin.StandInServer
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Links opened from outside the app go through the welcome page and MainActivity to their
 * screen, each intent the app starts resolved as Android resolves it (by component or by filter).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TorlaNixApplication::class)
class DeepLinkJobTest {

    companion object {
        @ClassRule @JvmField val shop = StandInServer()
    }

    @Test
    fun appLinkOpensThePromotionList() {
        val list = follow("torlanix://PromotionList", PromotionListActivity::class.java)
        assertTrue(AppStart.await { AppStart.text(list.window.decorView, "Spend NT\$1,000, save NT\$100") }.isShown)
    }

    @Test
    fun linkToAnUnknownProductSaysSoAndOkLeavesThePage() {
        val page = follow("https://localhost:${ShopServer.port()}/SalePage/Index/999", ProductPageActivity::class.java)
        // The shop's answer names the sale page's main info as missing: the app's code for it (BFF, sale page).
        val dialog = AppStart.await { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && AppStart.text(it.window!!.decorView, "B:001.01p") != null } }
        AppStart.text(dialog.window!!.decorView, "OK")!!.performClick()
        assertTrue(AppStart.await { page.isFinishing.takeIf { it } })
    }

    /** Opens [link] as Android delivers it and follows the activities the app starts up to a [T]. */
    private fun <T : Activity> follow(link: String, type: Class<T>): T {
        val app = RuntimeEnvironment.getApplication()
        var next = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        while (true) {
            if (next.component == null) {
                next.component = app.packageManager.resolveActivity(next, 0)!!.activityInfo.let { ComponentName(it.packageName, it.name) }
            }
            @Suppress("UNCHECKED_CAST")
            val activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
            if (type.isInstance(activity)) return type.cast(activity)!!
            next = AppStart.await { shadowOf(app).nextStartedActivity }
        }
    }
}
