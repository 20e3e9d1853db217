package com.torlanix.settings

import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import actions.ActivityNavigator
import app.config.AppConfig
import app.resources.StringIds
import app.resources.ViewIds
import com.torlanix.retrofit.TorlaNixApiClient
import com.torlanix.standin.ContentScreens
import com.torlanix.standin.SignedInApp
import com.torlanix.standin.StandInServer
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The settings screen as the sidebar opens it for a signed-in member: it loads the member's mail
 * and push switches from the stand-in server (the list shows them), and tapping the promotion-mail
 * row and the promotion push row switches each off there; tapping the SMS row switches it on and the row shows it.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsToggleJobTest {

    companion object {
        @ClassRule @JvmField val shop = StandInServer()
    }

    @After
    fun tearDown() {
        RxAndroidPlugins.reset()
        RxJavaPlugins.reset()
    }

    private fun mailsOn() = TorlaNixApiClient.instance.service
        .getEmailNotificationSetting(AppConfig.getShopId()).blockingFirst().Data.isEnableEDM

    private fun pushOn() = TorlaNixApiClient.instance.service.getAllAppPhshProfileDataV2("")
        .blockingFirst().Data.APPPushProfileList.first { it.type == "Activity" }.switchValue

    @Test
    fun tappingThePromotionMailPushAndSmsRowsSwitchesThemOnTheServer() {
        val app = RuntimeEnvironment.getApplication()
        SignedInApp.setUp(app, "0912000093", "jasmine-93")
        ContentScreens.startRouter(app)
        assertTrue(mailsOn())

        val holder = ContentScreens.open(ActivityNavigator.of(SettingsFragment::class.java))
        val list = holder.findViewById<RecyclerView>(ViewIds.settings_recyclerview)
        val title = holder.getString(StringIds.setting_email_promotion_title)
        val prefs = app.getSharedPreferences("com.torlanix.shared.preference", 0)
        ContentScreens.waitFor { !prefs.getString("pref_email_notify_data", null).isNullOrEmpty() }
        ContentScreens.row(list, title).performClick()

        ContentScreens.waitFor { !mailsOn() }
        assertFalse(mailsOn())

        assertTrue(pushOn())
        // the row shows the server's switch once it has arrived, before it is tapped
        val pushRow = { ContentScreens.row(list, holder.getString(StringIds.setting_promotion_title)) }
        ContentScreens.waitFor { pushRow().findViewById<CheckBox>(ViewIds.setting_item_checkbox).isChecked }
        assertTrue(pushRow().findViewById<CheckBox>(ViewIds.setting_item_checkbox).isChecked)
        pushRow().performClick()
        ContentScreens.waitFor { !pushOn() }
        assertFalse(pushOn())

        // the SMS row does not flip itself: once the server has taken the member's new switch, the row shows it
        val smsBox = { ContentScreens.row(list, holder.getString(StringIds.setting_sms_promote_title)).findViewById<CheckBox>(ViewIds.setting_item_checkbox) }
        assertFalse(smsBox().isChecked)
        ContentScreens.row(list, holder.getString(StringIds.setting_sms_promote_title)).performClick()
        ContentScreens.waitFor { smsBox().isChecked }
        assertTrue(smsBox().isChecked)
    }
}
