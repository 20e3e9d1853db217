package com.torlanix.px.selectstore

import android.os.Looper
import android.view.KeyEvent
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import api.client.WebApiClient
import app.config.AppConfig
import app.prefs.RetailStorePrefs
import app.resources.ViewIds
import app.secureprefs.SecurePrefsFactory
import com.torlanix.px.storestatussection.RetailStoreStatusSection
import com.torlanix.standin.AppStart
import com.torlanix.standin.SignedInApp
import com.torlanix.standin.StandInServer
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Job "choose my retail store": the store bar opens the store picker at its delivery tab; the
 * delivery address typed there gets the store that serves its area, kept as the member's store
 * on the server and in the app. (The pickup tab's list leads to the map, which needs Google Play
 * services: it stops there.)
 */
@RunWith(RobolectricTestRunner::class)
class SelectRetailStoreJobTest {

    companion object {
        @ClassRule @JvmField val shop = StandInServer()
    }

    private val appFactory = SecurePrefsFactory.factory

    @After
    fun tearDown() {
        SecurePrefsFactory.factory = appFactory
        RxAndroidPlugins.reset()
        RxJavaPlugins.reset()
    }

    private fun <T> waitFor(value: () -> T?): T? {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            value()?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    /** The store bar of a retail store page opens the picker. */
    private fun openPicker(): SelectRetailStoreActivity {
        val caller = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        RetailStoreStatusSection(caller).performClick()
        return Robolectric.buildActivity(SelectRetailStoreActivity::class.java, shadowOf(caller).nextStartedActivity)
            .setup().get()
    }

    @Test
    fun deliveryAddressTypedInThePickerGetsTheStoreOfItsArea() {
        val app = RuntimeEnvironment.getApplication()
        SignedInApp.setUp(app, "0912000086", "store-86")
        val picker = openPicker()

        val address = waitFor { picker.findViewById<EditText>(ViewIds.retail_store_address_select_fragment_edittext) }!!
        address.setText("12 Market Street, Xinyi, Taipei")
        address.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))

        assertTrue(waitFor { picker.isFinishing.takeIf { it } } == true)
        val chosen = runBlocking { WebApiClient.webApiService.getMemberSelectedRetailStore(AppConfig.getShopId()).body() }
        assertEquals("Harbour Goods Xinyi", chosen?.locationInfo?.locationName)
        assertEquals(2, RetailStorePrefs.getInstance(picker).locationId)
    }

    /** The member's earlier delivery addresses are filtered by the text typed; a shorter text brings back those it matches again. */
    @Test
    fun historyAddressesFollowTheTextTyped() {
        val app = RuntimeEnvironment.getApplication()
        AppStart.newProcess()
        SignedInApp.setUp(app, "0912000087", "store-87")
        RetailStorePrefs.getInstance(app).setDeliveryHistoryAddresses(listOf("12 Market Street, Xinyi, Taipei", "8 Harbour Road, Da'an, Taipei"))
        val picker = openPicker()

        val address = waitFor { picker.findViewById<EditText>(ViewIds.retail_store_address_select_fragment_edittext) }!!
        val history = picker.findViewById<RecyclerView>(ViewIds.retail_store_history_address_list)
        address.setText("Market")
        assertEquals(1, history.adapter!!.itemCount)
        address.setText("a")
        assertEquals(2, history.adapter!!.itemCount)
    }
}
