/*
 * Shows a simple login screen whose button is found in onCreateView and set up once the activity
 * exists. On activity creation it first copies a fixed list of member keys out of the plain
 * preferences, but only if the encrypted store is not yet marked as migrated. It then sets the
 * action bar title, updates the bottom navigation selection, wires the button and navigates to a
 * redirect route. On each resume it closes the host activity if a user is already logged in, and
 * otherwise logs a page view for analytics.
 */
package com.torlanix.module.login.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.AnalyticsTracker
import app.ui.click.ClickDispatcher
import com.torlanix.base.views.appcompat.ActionBarFragment
import com.torlanix.module.login.ui.LoginAppButton
import app.res2.BottomNavigationHelper
import common.StringIds
import app.config.AppConfig
import app.helpers.AuthHelper
import app.login6.LoginAndRegisterItem
import loginres.LayoutIds
import app.resources.ViewIds
import app.auth.PreferenceDataType
import app.auth.PreferenceEntry
import app.auth.PreferenceMigration
import app.prefs.PreferenceProvider
import callero.Router
import app.router2.buildContentRedirectRoute
import app.secureprefs.PrefsFile
import app.secureprefs.getEncryptedPreferences
import app.config2.ShopSectionType

class LoginSimpleFragment : ActionBarFragment() {

    /**
     * Assigned in onCreateView, so it can only be used from then on; onActivityCreated depends on
     * that order.
     */
    @Suppress("WeakerAccess")
    internal lateinit var btnLogin: LoginAppButton

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val view = inflater.inflate(LayoutIds.login_simple, container, false)
        // The cast throws ClassCastException if btn_login in this layout is not a LoginAppButton.
        btnLogin = view.findViewById<View>(ViewIds.btn_login) as LoginAppButton
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Throws if the fragment is not attached to a context.
        val context = context!!
        val preferences = context.getEncryptedPreferences(PrefsFile.BrivaNor, false)
        // Moves the stored member data from the plain preferences into the member zone store
        if (!PreferenceMigration.isMigrated(preferences)) {
            val legacyPreferences = PreferenceProvider.getSharedPreferences(context)
            // Each entry pairs a key with its stored type so the migration reads and writes the
            // value correctly; gender is the only Long.
            val entries = ArrayList<PreferenceEntry>()
            entries.add(PreferenceEntry("com.login.member.typedef", PreferenceDataType.String))
            entries.add(PreferenceEntry("com.login.member.fullname", PreferenceDataType.String))
            entries.add(PreferenceEntry("com.login.member.gender", PreferenceDataType.Long))
            entries.add(PreferenceEntry("com.login.member.barcode", PreferenceDataType.String))
            entries.add(PreferenceEntry("com.login.member.barcodetype", PreferenceDataType.String))
            entries.add(PreferenceEntry("com.login.member.dratera", PreferenceDataType.String))
            entries.add(PreferenceEntry("com.login.member.first.name", PreferenceDataType.String))
            entries.add(PreferenceEntry("com.login.member.last.name", PreferenceDataType.String))
            entries.add(PreferenceEntry("com.login.member.email", PreferenceDataType.String))
            entries.add(PreferenceEntry("com.login.member.birthday", PreferenceDataType.String))
            entries.add(PreferenceEntry("com.login.member.cellphone", PreferenceDataType.String))
            entries.add(PreferenceEntry("com.login.member.country.code", PreferenceDataType.String))
            entries.add(PreferenceEntry("com.login.member.country.profile.id", PreferenceDataType.String))
            PreferenceMigration.migrate(preferences, legacyPreferences, entries)
        }

        // Either of the two section flags selects brivanor_actionbar_title;
        // actionbar_title_brivanor is used only when both flags are off.
        setActionBarTitle(
            if (AppConfig.isEnumEnabled(ShopSectionType.LocationMember) || AppConfig.isEnumEnabled(ShopSectionType.MemberModule)) {
                context.getString(StringIds.brivanor_actionbar_title)
            } else {
                context.getString(StringIds.actionbar_title_brivanor)
            }
        )
        BottomNavigationHelper.updateSelection(activity)

        btnLogin.setLoginAppMode(LoginAndRegisterItem(this.context))
        btnLogin.setOnClickListener(ClickDispatcher(this))
        // Runs on every activity creation, after the button is wired, and passes no extra
        // arguments.
        Router.buildContentRedirectRoute("com.torlanix.base.router.args.BrivaNorFragment").navigate(
            activity, null
        )
    }

    override fun onResume() {
        super.onResume()
        // Checked on each resume, so coming back here after a successful login closes the whole
        // host activity instead of showing this screen again.
        if (AuthHelper.isLoggedIn()) {
            activity?.finish()
        } else {
            AnalyticsTracker.getInstance().logViewPage(getString(loginres.StringIds.fa_vip_member), null, null, false)
        }
    }
}
