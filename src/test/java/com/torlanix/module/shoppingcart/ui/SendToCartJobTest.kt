package com.torlanix.module.shoppingcart.ui

import app.config.AppConfig
import app.http.interceptors.CookieInterceptor
import com.torlanix.TorlaNixApplication
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4
import com.torlanix.standin.AppStart
import com.torlanix.standin.ShopServer
import com.torlanix.standin.StandInServer
import dialoglisteners.LoginPasswordConfig
import environment.AppEnvironment
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import recaptcha.RecaptchaClient

/**
 * The shop's send-to-cart link: opened as a deep link by a signed-in member, the cart opens
 * and sends the link's code; the member's cart on the shop now holds the code's items.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TorlaNixApplication::class)
class SendToCartJobTest {

    companion object {
        @ClassRule @JvmField val shop = StandInServer()
    }

    @Test
    fun linkPutsTheCodesItemsInTheCart() {
        runBlocking { LoginPasswordConfig(1, "886", 1, "0912000001", RecaptchaClient()).login("tea-time-42", null) }
        AppStart.open("/apps/frontline/sendtocart?sendToCartCode=SC7Q2K", ShoppingCartActivity::class.java)
        val member = OkHttpClient.Builder().addInterceptor(CookieInterceptor(RuntimeEnvironment.getApplication())).build()
        val lines = AppStart.await {
            val json = member.newCall(Request.Builder().url("https://localhost:${ShopServer.port()}/webapi/ShoppingCartV4/GetShoppingCart/${AppConfig.getShopId()}").build())
                .execute().use { it.body!!.string() }
            // Lines from every sale page group are flattened into one list, and takeIf turns an
            // empty list into null, so the await cannot settle on a cart that is still empty.
            AppEnvironment.gson.fromJson(json, ShoppingCartV4::class.java).shoppingCartData.salePageGroupList.flatMap { it.telreMex }
                .takeIf { it.isNotEmpty() }
        }
        // The lists are compared in order, so the lines must come back in exactly this sequence.
        assertEquals(listOf("Glazed teapot" to 2, "Tea mug" to 1), lines.map { it.title to it.qty })
    }
}
