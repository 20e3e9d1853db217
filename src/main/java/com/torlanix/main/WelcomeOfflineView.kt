/*
 * Builds the offline screen by inflating its layout into itself, wiring two text buttons to
 * callbacks the host supplies, and giving both buttons rounded backgrounds drawn in code. While it
 * is being built, it copies member entries into the encrypted BrivaNor preferences once. It then
 * shows the member-card button only when the member feature is on and both a barcode and its type
 * are stored. The click handlers read the listener fields at tap time, so hosts may call the
 * setters after construction.
 */
package com.torlanix.main

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import app.auth.PreferenceDataType
import app.auth.PreferenceEntry
import app.auth.PreferenceMigration
import app.config.AppConfig
import app.prefs.PreferenceProvider
import app.res2.LayoutRes2
import app.resources.ViewIds
import app.secureprefs.PrefsFile
import app.secureprefs.getEncryptedPreferences
import com.torlanix.base.views.foreground.ForegroundRelativeLayout

class WelcomeOfflineView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : ForegroundRelativeLayout(context, attributeSet, 0) {
    @JvmField
    val progressBar: ProgressBar
    /**
     * Null until a host sets it, and a reconnect tap with no listener does nothing.
     */
    var reconnectListener: (() -> Unit)? = null

    /**
     * This has the same effect as assigning reconnectListener directly, and either way replaces
     * any earlier callback.
     */
    fun setOnClickReconnectListener(onClick: () -> Unit) {
        this.reconnectListener = onClick
    }

    /**
     * Same pattern for the member-card button: while this is null, taps are ignored.
     */
    var memberBarCodeListener: (() -> Unit)? = null

    fun setOnClickMemberBarCodeListener(onClick: () -> Unit) {
        this.memberBarCodeListener = onClick
    }

    init {
        // Because attachToRoot is true, the layout's views become children of this view and the
        // returned view is this view itself, so the lookups below search the inflated content.
        val contentView = LayoutInflater.from(context).inflate(
            LayoutRes2.offline_view_v2,
            this,
            true
        )

        val memberBarcodeView: TextView = contentView.findViewById(ViewIds.welcome_show_membercard)
        progressBar = contentView.findViewById(ViewIds.welcome_progressbar)

        // update visible of member barcode
        val memberPreference = context.getEncryptedPreferences(PrefsFile.BrivaNor, false)
        // Copies the listed member entries from the plain preferences into the encrypted
        // BrivaNor file, only when that file is not yet marked as migrated, so later launches
        // skip this step.
        if (!PreferenceMigration.hasMigrated(memberPreference)) {
            PreferenceMigration.migratePreferences(
                memberPreference,
                PreferenceProvider.getPreferences(context),
                mutableListOf<PreferenceEntry>().apply {
                    add(PreferenceEntry("com.login.member.typedef", PreferenceDataType.String))
                    add(PreferenceEntry("com.login.member.fullname", PreferenceDataType.String))
                    // Gender is the only entry declared Long; every other listed key is declared
                    // String.
                    add(PreferenceEntry("com.login.member.gender", PreferenceDataType.Long))
                    add(PreferenceEntry("com.login.member.barcode", PreferenceDataType.String))
                    add(PreferenceEntry("com.login.member.barcodetype", PreferenceDataType.String))
                    add(PreferenceEntry("com.login.member.dratera", PreferenceDataType.String))
                    add(PreferenceEntry("com.login.member.first.name", PreferenceDataType.String))
                    add(PreferenceEntry("com.login.member.last.name", PreferenceDataType.String))
                    add(PreferenceEntry("com.login.member.email", PreferenceDataType.String))
                    add(PreferenceEntry("com.login.member.birthday", PreferenceDataType.String))
                    add(PreferenceEntry("com.login.member.cellphone", PreferenceDataType.String))
                    add(PreferenceEntry("com.login.member.country.code", PreferenceDataType.String))
                    add(PreferenceEntry("com.login.member.country.profile.id", PreferenceDataType.String))
                }
            )
        }
        // Both reads default to an empty string, so a missing key counts as length 0 and hides the
        // button; for example, a stored barcode with no barcode type still gives GONE. The feature
        // check comes first, so when the feature is off, neither preference is read.
        if (AppConfig.isMemberFeatureEnabled() &&
            memberPreference.getString(
                "com.login.member.barcode",
                ""
            )!!.length > 0 &&
            memberPreference.getString(
                "com.login.member.barcodetype",
                ""
            )!!.length > 0
        ) {
            memberBarcodeView.visibility = View.VISIBLE
        } else {
            memberBarcodeView.visibility = View.GONE
        }

        memberBarcodeView.setOnClickListener {
            memberBarCodeListener?.invoke()
        }

        val reconnectButton: TextView = contentView.findViewById(ViewIds.welcome_reconnect)
        reconnectButton.setOnClickListener {
            reconnectListener?.invoke()
        }

        // These are set after the layout is inflated, so they replace any background the layout
        // gave the two views.
        memberBarcodeView.background = getMemberCardButtonBackground()
        reconnectButton.background = getReconnectButtonBackground()
    }

    /**
     * A transparent fill with a 3-pixel stroke draws only an outline, in the same stroke colour as
     * the reconnect button.
     */
    private fun getMemberCardButtonBackground(): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.setStroke(3, Color.parseColor("#ff5353"))
        drawable.setColor(Color.TRANSPARENT)
        drawable.cornerRadius = ROUND_CORNER_SIZE
        return drawable
    }

    /**
     * Same stroke and corner radius as the member-card background, but filled with the stroke
     * colour, so the button looks solid.
     */
    private fun getReconnectButtonBackground(): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.setStroke(3, Color.parseColor("#ff5353"))
        drawable.setColor(Color.parseColor("#ff5353"))
        drawable.cornerRadius = ROUND_CORNER_SIZE
        return drawable
    }

    companion object {

        /**
         * Radius in raw pixels, applied without density scaling to both backgrounds.
         */
        private const val ROUND_CORNER_SIZE = 12f
    }
}
