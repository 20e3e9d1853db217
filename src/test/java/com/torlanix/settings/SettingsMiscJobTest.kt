package com.torlanix.settings

import android.app.Activity
import android.net.http.HttpResponseCache
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import actions.ActivityNavigator
import app.config.AppConfig
import app.resources.StringIds
import app.resources.ViewIds
import com.torlanix.ContentFragmentHolderActivity
import com.torlanix.retrofit.TorlaNixApiClient
import com.torlanix.servicedescription.ServiceDescriptionFragment
import com.torlanix.settings.licenses.LicensesFragment
import com.torlanix.standin.ContentScreens
import com.torlanix.standin.SignedInApp
import com.torlanix.standin.StandInServer
import com.torlanix.web.PrivacyFragment
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The other rows of the settings screen: the open-source notice opens the licences page, the
 * privacy row the privacy page, the service announcement row (the shop's settings switch it on) the
 * service description, which shows its words, the rating row the app's store page, and the clear-cache
 * row clears the cached images and the app's HTTP response cache and says so; back from signing in
 * for a referee, the referee row shows the member's referee.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsMiscJobTest {

    companion object {
        @ClassRule @JvmField val shop = StandInServer()
    }

    @After
    fun tearDown() {
        RxAndroidPlugins.reset()
        RxJavaPlugins.reset()
    }

    @Test
    fun openSourceRowOpensTheLicencesAndClearCacheRowClears() {
        val app = RuntimeEnvironment.getApplication()
        SignedInApp.setUp(app, "0912000097", "sencha-97")
        ContentScreens.startRouter(app)
        val holder = ContentScreens.open(ActivityNavigator.of(SettingsFragment::class.java))
        val list = holder.findViewById<RecyclerView>(ViewIds.settings_recyclerview)
        ContentScreens.row(list, holder.getString(StringIds.setting_3rd_party_sorfware_notice)).performClick()
        assertEquals(LicensesFragment::class.java.name, shadowOf(holder).nextStartedActivity.getStringExtra("targetName"))
        ContentScreens.row(list, holder.getString(StringIds.setting_privacy_announcement)).performClick()
        assertEquals(PrivacyFragment::class.java.name, shadowOf(holder).nextStartedActivity.getStringExtra("targetName"))
        ContentScreens.row(list, holder.getString(StringIds.setting_service_announcement)).performClick()
        val service = shadowOf(holder).nextStartedActivity
        assertEquals(ServiceDescriptionFragment::class.java.name, service.getStringExtra("targetName"))
        val page = Robolectric.buildActivity(ContentFragmentHolderActivity::class.java, service).setup().get()
        assertEquals(page.getString(StringIds.servicedescription_head1),
            page.findViewById<TextView>(ViewIds.service_description_head).text.toString())
        ContentScreens.row(list, holder.getString(StringIds.setting_rating_title)).performClick()
        assertEquals("market://details?id=${holder.packageName}", shadowOf(holder).nextStartedActivity.dataString)
        // the app's HTTP response cache, installed at its start, is deleted (and so uninstalled) by the clear-cache row
        assertNotNull(HttpResponseCache.getInstalled())
        ContentScreens.row(list, holder.getString(StringIds.setting_clear_temp_title)).performClick()
        assertEquals(holder.getString(StringIds.setting_clear_temp_msg), ShadowToast.getTextOfLatestToast())
        assertNull(HttpResponseCache.getInstalled())
    }

    @Test
    fun refereeRowShowsTheRefereeOnceTheStatusIsChecked() {
        val app = RuntimeEnvironment.getApplication()
        SignedInApp.setUp(app, "0912000096", "genmai-96")
        ContentScreens.startRouter(app)
        // the member has named the Da'an store's Chen Ya-ting as referee
        TorlaNixApiClient.instance.service.insertAppReferee("", AppConfig.getShopId(), 1, 31, false).blockingFirst()
        val holder = ContentScreens.open(ActivityNavigator.of(SettingsFragment::class.java))
        val list = holder.findViewById<RecyclerView>(ViewIds.settings_recyclerview)
        // back from signing in for the referee (request 9998) the status is checked, and the row shows it
        holder.supportFragmentManager.fragments.filterIsInstance<SettingsFragment>().single()
            .onActivityResult(9998, Activity.RESULT_OK, null)
        val referee = holder.getString(StringIds.setting_referee_msg2, "Harbour Goods Da'an", "Chen Ya-ting")
        ContentScreens.waitFor { runCatching { ContentScreens.row(list, referee) }.isSuccess }
        ContentScreens.row(list, referee)
    }
}
