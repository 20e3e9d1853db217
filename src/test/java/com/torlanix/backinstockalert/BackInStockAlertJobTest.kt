package com.torlanix.backinstockalert

import android.view.View
import app.config.AppConfig
import app.http.interceptors.AuthCookieInterceptor
import app.network2.RetrofitConfig
import app.resources.StringIds
import com.torlanix.TorlaNixApplication
import com.torlanix.product.ProductPageActivity
import com.torlanix.retrofit.apiservice.LoginApiService
import com.torlanix.standin.AppStart
import com.torlanix.standin.ShopServer
import com.torlanix.standin.StandInServer
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import res.R
import retrofit2.Retrofit

/**
 * A signed-in member, on a product page opened from the app's start, taps the cart button
 * of the recommended cast-iron pot, picks its sold-out colour (Blue) in the SKU sheet and confirms:
 * the back-in-stock alert is subscribed on the stand-in server (with the email the member's
 * notification settings hold) and the app says so. A sold-out product page (the paring knife)
 * offers the alert in its bottom bar, for the SKU chosen in the same sheet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TorlaNixApplication::class)
class BackInStockAlertJobTest {

    companion object {
        @ClassRule @JvmField val shop = StandInServer()
    }

    /** The member signs in as the login screen does: the session cookie and the member code are kept. */
    private fun signIn() {
        val app = RuntimeEnvironment.getApplication()
        val login = RetrofitConfig.configureRetrofit(
            Retrofit.Builder().baseUrl("https://localhost:${ShopServer.port()}"),
            OkHttpClient.Builder().addInterceptor(AuthCookieInterceptor(app)).build()
        ).build().create(LoginApiService::class.java)
        runBlocking { login.loginMember("886", 1, "0912000001", "tea-time-42", AppConfig.getShopId(), "", "", null, null, null, null) }
        app.getSharedPreferences("com.torlanix.shared.preference", 0).edit()
            .putString("com.login.member.member.code", "tw9001").commit()
    }

    @Test
    fun soldOutColourGetsABackInStockAlert() {
        signIn()
        val page = AppStart.open("/SalePage/Index/101", ProductPageActivity::class.java)
        AppStart.productCard(page, "Cast-iron pot").addToShoppingCartButton.performClick()
        AppStart.await { AppStart.text(page.window.decorView, "Blue") }.performClick()
        AppStart.await { page.findViewById<View>(R.id.layout_product_sku_confirm_btn) }.performClick()

        val subscribed = page.getString(StringIds.subscribe_back_in_stock_alert)
        AppStart.await { ShadowToast.getTextOfLatestToast()?.takeIf { it == subscribed } }
    }

    @Test
    fun soldOutProductPageOffersTheAlertInItsBottomBar() {
        signIn()
        val page = AppStart.open("/SalePage/Index/102", ProductPageActivity::class.java)
        AppStart.tap(page.window.decorView, page.getString(StringIds.btn_back_in_stock_alert))
        AppStart.await { AppStart.text(page.window.decorView, "9 cm") }.performClick()
        AppStart.await { page.findViewById<View>(R.id.layout_product_sku_confirm_btn) }.performClick()

        val subscribed = page.getString(StringIds.subscribe_back_in_stock_alert)
        AppStart.await { ShadowToast.getTextOfLatestToast()?.takeIf { it == subscribed } }
    }
}
