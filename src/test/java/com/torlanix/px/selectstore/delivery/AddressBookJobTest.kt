package com.torlanix.px.selectstore.delivery

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.http.interceptors.CookieInterceptor
import app.resources.ViewIds
import app.secureprefs.SecurePrefsFactory
import com.torlanix.px.selectstore.SelectRetailStoreActivity
import com.torlanix.px.storestatussection.RetailStoreStatusSection
import com.torlanix.standin.ShopServer
import com.torlanix.standin.SignedInApp
import com.torlanix.standin.StandInServer
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Job "delivery addresses": an address the member keeps in the shop's web address book shows on the
 * delivery tab of the store picker (opened from the store bar), and removing it there removes it
 * from the member's book on the server.
 */
@RunWith(RobolectricTestRunner::class)
class AddressBookJobTest {

    companion object {
        @ClassRule @JvmField val shop = StandInServer()
    }

    /**
     * Read when the test instance is built, before the test body runs, so tearDown can put the
     * factory back if the test's setup replaced it.
     */
    private val appFactory = SecurePrefsFactory.factory

    @After
    fun tearDown() {
        SecurePrefsFactory.factory = appFactory
        RxAndroidPlugins.reset()
        RxJavaPlugins.reset()
    }

    /**
     * Polls for up to 10 s: each round moves the main looper's clock 50 ms, running tasks due by
     * then, and returns the first non-null value; the 20 ms real sleep gives background threads
     * time. On timeout it returns null, so a caller's !! fails there.
     */
    private fun <T> waitFor(value: () -> T?): T? {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            value()?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    /** The web address book page as the member's session sees it (a POST saves the form). */
    private fun addressBookPage(path: String, vararg form: Pair<String, String>): String {
        val client = OkHttpClient.Builder().addInterceptor(CookieInterceptor(RuntimeEnvironment.getApplication())).build()
        val request = Request.Builder().url("https://localhost:${ShopServer.port()}$path")
        // With form fields the request becomes a URL-encoded POST; with none OkHttp keeps its
        // default GET.
        if (form.isNotEmpty()) request.post(FormBody.Builder().apply { form.forEach { add(it.first, it.second) } }.build())
        // use closes the response once its body has been read.
        return client.newCall(request.build()).execute().use { it.body!!.string() }
    }

    @Test
    fun addressKeptInTheWebBookIsListedAndRemovedOnTheDeliveryTab() {
        val app = RuntimeEnvironment.getApplication()
        SignedInApp.setUp(app, "0912000076", "address-76")
        addressBookPage("/V2/AddressBook/Add?shopId=1", "fullAddress" to "8 Harbour Road, Da'an, Taipei", "tag" to "Home", "note" to "")

        val caller = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        RetailStoreStatusSection(caller).performClick()
        val picker = Robolectric.buildActivity(SelectRetailStoreActivity::class.java, shadowOf(caller).nextStartedActivity)
            .setup().get()
        val books = waitFor {
            picker.findViewById<RecyclerView>(ViewIds.retail_store_delivery_address_books)?.takeIf { it.childCount > 0 }
        }!!
        assertEquals("8 Harbour Road, Da'an, Taipei",
            books.getChildAt(0).findViewById<TextView>(ViewIds.retail_store_address_book_item_address).text.toString())

        books.getChildAt(0).performLongClick()
        val popup = waitFor { ShadowDialog.getLatestDialog() as? AlertDialog }!!
        popup.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // The result is ignored: on timeout the next assertion reports the count that remains.
        waitFor { books.takeIf { it.adapter!!.itemCount == 0 } }
        assertEquals(0, books.adapter!!.itemCount)
        assertFalse(addressBookPage("/V2/LocationPickup/LocationBook?shopId=1").contains("8 Harbour Road"))
    }
}
