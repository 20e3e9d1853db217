package com.torlanix.switchemaillang

import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.view.children
import actions.ActivityNavigator
import app.config.AppConfig
import app.resources.ViewIds
import app.settings.ShopLanguageSettings
import com.torlanix.retrofit.TorlaNixApiClient
import com.torlanix.settings.SettingsFragment
import com.torlanix.standin.ContentScreens
import com.torlanix.standin.SignedInApp
import com.torlanix.standin.StandInServer
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Switching the language of the member's notification mails: after the settings screen has loaded
 * the member's mail settings, the mail-language screen it opens offers the shop's languages, and
 * picking English saves it on the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class SwitchMailLangJobTest {

    companion object {
        @ClassRule @JvmField val shop = StandInServer()
    }

    @After
    fun tearDown() {
        RxAndroidPlugins.reset()
        RxJavaPlugins.reset()
    }

    @Test
    fun pickingEnglishSavesItAsTheMailLanguage() {
        val app = RuntimeEnvironment.getApplication()
        SignedInApp.setUp(app, "0912000095", "pu-erh-95")
        ContentScreens.startRouter(app)
        // As the welcome page stores them from the shop's languages.
        ShopLanguageSettings(app).availableLangs = setOf("zh-TW", "en-US")
        val prefs = app.getSharedPreferences("com.torlanix.shared.preference", 0)
        ContentScreens.open(ActivityNavigator.of(SettingsFragment::class.java))
        ContentScreens.waitFor { !prefs.getString("pref_email_notify_data", null).isNullOrEmpty() }

        val holder = ContentScreens.open(ActivityNavigator.create(SwitchCynoMexFragment::class.java))
        val options = holder.findViewById<RadioGroup>(ViewIds.switch_lang_radio_group).children.map { it as RadioButton }.toList()
        assertEquals(listOf("繁體中文" to true, "English" to false), options.map { it.text.toString() to it.isChecked })
        options[1].performClick()

        fun saved() = TorlaNixApiClient.instance.service.getEmailNotificationSetting(AppConfig.getShopId())
            .blockingFirst().Data.languageType
        ContentScreens.waitFor { saved() == "en-US" }
        assertEquals("en-US", saved())
    }
}
