package backinstock

import app.backinstock.BackInStockRepo
import app.config.AppConfig
import com.torlanix.R
import app.util2.Navigator
import com.apollographql.apollo.api.Input
import com.google.android.material.tabs.TabLayout
import com.torlanix.graphql.api.type.AppPushNotificationInput
import com.torlanix.graphql.api.type.NotificationInput
import com.torlanix.standin.ContentScreens
import com.torlanix.standin.SignedInApp
import com.torlanix.standin.StandInServer
import com.torlanix.trace.backinstock.BackInStockFragment
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The back-in-stock tab of the favourites page against the stand-in shop server: an alert the
 * signed-in member subscribed is listed once the member picks the tab.
 */
@RunWith(RobolectricTestRunner::class)
class BackInStockListTest {

    companion object {
        @ClassRule @JvmField val shop = StandInServer()
    }

    @After
    fun tearDown() {
        // Both plugin sets are reset after each test, whether it passed or failed.
        RxAndroidPlugins.reset()
        RxJavaPlugins.reset()
    }

    @Test
    fun subscribedAlertIsListedOnTheBackInStockTab() {
        val app = RuntimeEnvironment.getApplication()
        SignedInApp.setUp(app, "0912000083", "white-tea-83")
        ContentScreens.startRouter(app)
        // As the welcome page stores it from the shop's app profile (isEnabledBackInStockAlert).
        AppConfig.featureToggles.isBackInStockAlertEnabled = true
        val push = NotificationInput(Input.fromNullable(AppPushNotificationInput(Input.fromNullable(emptyList()))))
        // The repository returns "Success" once the server accepts the subscription. The push
        // input carries an empty list.
        assertEquals("Success", runBlocking { BackInStockRepo().subscribeBackInStock("", "201", "2012", "", push) })

        val holder = ContentScreens.open(Navigator.traceListFirstTabRoute())
        // Index 2 selects the third tab.
        holder.findViewById<TabLayout>(R.id.tab_layout).getTabAt(2)!!.select()

        // Reads the current list of whichever BackInStockFragment is attached. It returns an empty
        // list while the fragment, its binding or its adapter is not there yet.
        fun alerts() = holder.supportFragmentManager.fragments.filterIsInstance<BackInStockFragment>().firstOrNull()
            ?.binding?.recyclerView?.adapter?.let { (it as BackInStockAdapter).currentList }.orEmpty()
        // The list loads asynchronously, so the test polls until sale page 201 appears before
        // asserting.
        ContentScreens.waitFor { alerts().any { it.salePageId == 201 } }
        // Rows whose salePageId is not positive are filtered out, so exactly one alert is
        // compared.
        assertEquals(listOf("Glazed teapot / Celadon"),
            alerts().filter { it.salePageId > 0 }.map { it.saleProductTitle + " / " + it.saleProductSkuName })
    }
}
