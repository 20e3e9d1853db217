package com.torlanix

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.helpers.ActivityTrimmer
import app.res2.AppContextHolder
import com.torlanix.shopapp.ShopHomeAdapterWrapper.ShopHomeSection
import com.torlanix.shopapp.ShopMainFragmentV2
import com.torlanix.base.router.args.brands.BrandSalePageArg
import com.torlanix.productbrand.category.BrandTelreMexActivity
import com.torlanix.standin.AppStart
import com.torlanix.standin.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = TorlaNixApplication::class)
class StartChainTest {

    companion object {
        @ClassRule @JvmField val shop = StandInServer()
    }

    /**
     * The launcher as Android starts it (the manifest's launcher intent, under TorlaNixApplication):
     * the welcome page runs its start tasks against the stand-in shop server and opens MainActivity,
     * which shows the shop home.
     */
    @Test
    fun launcherOpensTheMainActivityWithTheShopHome() {
        val app: Application = RuntimeEnvironment.getApplication()
        assertTrue(app is TorlaNixApplication)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        Robolectric.buildActivity(WelcomePageActivity::class.java, launch).setup()

        val next = nextStartedActivity(app)
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val home = main.supportFragmentManager.findFragmentById(R.id.content_frame) as ShopMainFragmentV2
        // The home tabs are built once the shop introduction has arrived; the first is the home page.
        runMainLooperUntil { home.mPagerAdapter.count > 0 }
        assertEquals(ShopHomeSection.Home, home.mPagerAdapter.pageTypes[0])

        // The tabs as a user taps them: all products, then the last tab, the new-in custom page; the pager makes the
        // pages around each (the promotions tab among them) with the seed's data.
        tapText(main, "全部商品")
        tapText(main, "新品專區")
        val pages = home.mPagerAdapter.fragments
        runMainLooperUntil { pageShows(pages.getOrNull(4), "Tea mug") && pageShows(pages.getOrNull(3), "Spend NT\$1,000, save NT\$100") }
        assertEquals(ShopHomeSection.CmsCustomPage1, home.mPagerAdapter.pageTypes[4])
        assertTrue(pageShows(pages[4], "Tea mug"))
        assertTrue(pageShows(pages[3], "Spend NT\$1,000, save NT\$100"))

        // The brand bar's buttons, by their words, open the shop's brands (BrandLink1/2): the first, Harbour's page.
        tapText(main, main.getString(R.string.fa_app_brand_001))
        val brand = nextStartedActivity(app)!!
        assertEquals(BrandTelreMexActivity::class.java.name, brand.component?.className)
        assertEquals("harbour", BrandSalePageArg.fromBundle(brand.extras!!).brandId)
    }

    /** Taps the view showing [text], or its nearest clickable parent, once it shows. */
    private fun tapText(main: MainActivity, text: String) {
        var v: View = AppStart.await { AppStart.text(main.window.decorView, text) }
        while (!v.isClickable && v.parent is View) v = v.parent as View
        v.performClick()
    }

    private fun pageShows(page: Fragment?, text: String) = page?.view?.let { AppStart.text(it, text) } != null

    /** Runs the main looper, letting the network threads answer, until an activity is started. */
    private fun nextStartedActivity(app: Application): Intent? {
        var next: Intent? = null
        runMainLooperUntil { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        return next
    }

    private fun runMainLooperUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun activityStartsWithTheAppThemeAndResources() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        assertEquals("Torlanix Shop", activity.getString(R.string.app_name))
        assertTrue(activity.supportActionBar != null)
    }

    @Test
    fun activityStackKeepsSevenAndTracksTheStartedOne() {
        // TorlaNixApplication registers the activity stack tracking itself.
        ActivityTrimmer.activities.clear()
        val started = (1..8).map { Robolectric.buildActivity(AppCompatActivity::class.java).setup().get() }
        assertTrue(started.first().isFinishing)
        assertFalse(started.last().isFinishing)
        assertEquals(7, ActivityTrimmer.activities.size)
        assertSame(started.last(), AppContextHolder.currentActivity)
    }
}
