package com.torlanix.switchlang

import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.view.children
import actions.ActivityNavigator
import app.resources.ViewIds
import app.settings.ShopLanguageSettings
import com.torlanix.TorlaNixApplication
import com.torlanix.standin.ContentScreens
import com.torlanix.standin.StandInServer
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Switching the app language after the app's start: the language screen offers the languages the
 * welcome page stored from the stand-in server, with the current one checked; picking English
 * stores it as the app's language.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TorlaNixApplication::class)
class SwitchLangJobTest {

    companion object {
        @ClassRule @JvmField val shop = StandInServer()
    }

    @Test
    fun pickingEnglishMakesItTheAppLanguage() {
        val app = RuntimeEnvironment.getApplication()
        ContentScreens.launchApp(app)

        val holder = ContentScreens.open(ActivityNavigator.of(SwitchLangFragment::class.java))
        val options = holder.findViewById<RadioGroup>(ViewIds.switch_lang_radio_group).children.map { it as RadioButton }.toList()
        assertEquals(listOf("繁體中文" to true, "English" to false), options.map { it.text.toString() to it.isChecked })
        options[1].performClick()

        assertEquals("en-US", ShopLanguageSettings(app).switchLanguage2)
    }
}
