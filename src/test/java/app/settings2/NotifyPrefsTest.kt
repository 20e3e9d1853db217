/*
 * Tests NotifyPrefs on the preferences it exposes. The e-mail switches tried read on when unset,
 * and the SMS switch reads off. togglePref flips the stored boolean, and a value of another type
 * reads as off. syncEmailNotifyData writes a switch into the stored e-mail settings JSON only when
 * that JSON already exists.
 */
package app.settings2

import com.torlanix.data.model.notify.EmailNotificationData
import app.config.AppConfig
import app.res2.AppContextHolder
import environment.AppEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The notification switches of the settings screen: which start on, what a toggle stores and what
 * reaches the stored copy of the e-mail settings that is sent to the server.
 */
@RunWith(RobolectricTestRunner::class)
class NotifyPrefsTest {

    private lateinit var notifyPrefs: NotifyPrefs

    @Before
    fun setUp() {
        // Both global context holders are filled before NotifyPrefs is built, so its construction
        // finds them set.
        AppContextHolder.context = RuntimeEnvironment.getApplication()
        AppConfig.context = RuntimeEnvironment.getApplication()
        notifyPrefs = NotifyPrefs(RuntimeEnvironment.getApplication())
    }

    @Test
    fun emailSwitchesStartOnOtherSwitchesStartOffAndToggleFlipsThem() {
        val prefs = notifyPrefs.prefs
        // Nothing is stored yet, so these are the defaults: the promotion e-mail switch starts on
        // and the SMS switch starts off.
        assertTrue(notifyPrefs.isPrefEnabled("pref_email_promotion", prefs))
        assertFalse(notifyPrefs.isPrefEnabled("pref_sms_promote", prefs))

        notifyPrefs.togglePref("pref_email_promotion", prefs)
        notifyPrefs.togglePref("pref_sms_promote", prefs)

        assertFalse(notifyPrefs.isPrefEnabled("pref_email_promotion", prefs))
        assertTrue(notifyPrefs.isPrefEnabled("pref_sms_promote", prefs))
    }

    @Test
    fun aSwitchStoredAsAnotherTypeReadsOff() {
        // A String under a switch's key is not read as a boolean; isPrefEnabled returns false for
        // it instead of failing.
        notifyPrefs.prefs.edit().putString("pref_email_price_drop", "yes").commit()

        assertFalse(notifyPrefs.isPrefEnabled("pref_email_price_drop", notifyPrefs.prefs))
    }

    @Test
    fun toggledSwitchIsCopiedIntoTheStoredEmailSettingsOnlyWhenThereAreSome() {
        val prefs = notifyPrefs.prefs
        notifyPrefs.togglePref("pref_email_price_drop", prefs)
        // With no stored e-mail settings, syncing leaves the key empty rather than creating a
        // JSON.
        notifyPrefs.syncEmailNotifyData("pref_email_price_drop", prefs)
        assertEquals("", prefs.getString("pref_email_notify_data", ""))

        prefs.edit().putString("pref_email_notify_data", "{\"IsEnablePriceReduction\":true,\"IsEnableEDM\":true}").commit()
        // Now the JSON exists. The price-drop switch, turned off by the toggle above, is written
        // as false into IsEnablePriceReduction, while IsEnableEDM keeps its true.
        notifyPrefs.syncEmailNotifyData("pref_email_price_drop", prefs)

        val stored = AppEnvironment.gson.fromJson(prefs.getString("pref_email_notify_data", ""), EmailNotificationData::class.java)
        assertFalse(stored.isEnablePriceReduction)
        assertTrue(stored.isEnableEDM)
    }
}
