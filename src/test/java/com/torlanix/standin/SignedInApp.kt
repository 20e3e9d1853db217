package com.torlanix.standin

import android.app.Application
import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkManager
import app.config.AppConfig
import app.http.interceptors.AuthCookieInterceptor
import app.network2.ApiServiceInitializer
import app.res2.AppContextHolder
import app.secureprefs.SecurePrefsFactory
import app.settings.ShopLanguageSettings
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import pricing.PriceFormatHelper

/**
 * Test setup shared by the tests that run under the plain Application: what the app's start
 * (TorlaNixApplication) would set up, then a new member who registers on the stand-in server, so
 * the app holds that member's session cookie.
 */
object SignedInApp {

    fun setUp(context: Application, phone: String, password: String) {
        // The session cookie store is encrypted prefs: plain prefs stand in (no AndroidKeyStore here).
        SecurePrefsFactory.factory = { c, name, _ -> c.getSharedPreferences(name, Context.MODE_PRIVATE) }
        AppContextHolder.setApplication(context)
        AppConfig.context = context
        // As the app's start (TorlaNixApplication) does: prices are formatted for the shop.
        PriceFormatHelper.init(ShopLanguageSettings(context))
        // App startup initializers do not run under Robolectric; the request interceptors use WorkManager.
        if (!WorkManager.isInitialized()) WorkManager.initialize(context, Configuration.Builder().build())
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        ApiServiceInitializer.init(AppConfig, context)
        // A new member registers (the server opens the session); the app keeps the session cookie.
        val login = OkHttpClient.Builder().addInterceptor(AuthCookieInterceptor(context)).build()
        fun post(path: String, vararg form: Pair<String, String>) = login.newCall(
            Request.Builder().url("https://localhost:${ShopServer.port()}$path")
                .post(FormBody.Builder().apply { form.forEach { add(it.first, it.second) } }.build()).build()
        ).execute().close()
        post("/webapi/Member/CreateMemberRegisterRequest", "countryCode" to "886", "cellPhone" to phone)
        post("/webapi/Member/FinishMemberRegister", "countryCode" to "886", "cellPhone" to phone, "password" to password)
    }
}
