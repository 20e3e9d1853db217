/*
 * Keeps a logged-in member's card and profile values in an encrypted SharedPreferences file and
 * forwards some of them to AnalyticsTracker. On construction it copies a fixed list of keys from
 * the older preferences, once, through PreferenceMigration. saveVipMemberData is the
 * MemberZoneSaver entry point. It spreads a VipMemberDataRoot over the per-field save methods and
 * also updates MemberPreferences and AppConfig. It sets the tracker's ad key from the outer id or
 * the member code, keeps the whole root as JSON in a separate preferences file, and posts a badge
 * event. The getters read the same keys, and MemberItemSaver edits this file directly through the
 * public preferences field.
 */
package app.brivanor

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import app.auth.PreferenceDataType
import app.auth.PreferenceEntry
import app.auth.PreferenceMigration
import app.config.AppConfig
import app.config2.ShopSectionType
import app.customui.ItemListHelper
import app.prefs.PreferenceProvider
import app.res2.AppContextHolder
import app.res2.MemberPreferences
import app.resources.StringIds
import app.secureprefs.PrefsFile
import app.secureprefs.getEncryptedPreferences
import analytics.AnalyticsTracker
import environment.AppEnvironment
import memberdata.MemberZoneSaver
import com.torlanix.data.model.brivanor.VipMemberDataRoot
import com.torlanix.data.model.brivanor.VipShopMemberCard
import com.torlanix.event.SideBarBrivaNorBadgeEvent
import com.torlanix.brivanor.MemberStatusLevel
import com.torlanix.thirdpartysdk.EmarsysSupport
import de.greenrobot.event.EventBus

class BrivaNorStore(val context: Context) : MemberZoneSaver {

    /**
     * Every key in this class is read from and written to this encrypted file, except the JSON
     * copy in saveVipMemberData, which goes to a plain private file.
     */
    val preferences: SharedPreferences =
        context.getEncryptedPreferences(PrefsFile.BrivaNor, false)

    init {
        // Copy the member values from the old preferences once
        if (!PreferenceMigration.hasMigrated(preferences)) {
            // Each entry pairs a key with a PreferenceDataType for the copy; gender is the only
            // Long among those listed.
            val oldPreferences = PreferenceProvider.getPreferences(context)
            val list = arrayListOf<PreferenceEntry>()

            list.add(PreferenceEntry("com.login.member.typedef", PreferenceDataType.String))
            list.add(PreferenceEntry("com.login.member.fullname", PreferenceDataType.String))
            list.add(PreferenceEntry("com.login.member.gender", PreferenceDataType.Long))
            list.add(PreferenceEntry("com.login.member.barcode", PreferenceDataType.String))
            list.add(PreferenceEntry("com.login.member.barcodetype", PreferenceDataType.String))
            list.add(PreferenceEntry("com.login.member.dratera", PreferenceDataType.String))
            list.add(PreferenceEntry("com.login.member.first.name", PreferenceDataType.String))
            list.add(PreferenceEntry("com.login.member.last.name", PreferenceDataType.String))
            list.add(PreferenceEntry("com.login.member.email", PreferenceDataType.String))
            list.add(PreferenceEntry("com.login.member.birthday", PreferenceDataType.String))
            list.add(PreferenceEntry("com.login.member.cellphone", PreferenceDataType.String))
            list.add(PreferenceEntry("com.login.member.country.code", PreferenceDataType.String))
            ItemListHelper.addItem("com.login.member.country.profile.id", PreferenceDataType.String, list)

            PreferenceMigration.migratePreferences(preferences, oldPreferences, list)
        }
    }

    /**
     * A null card or a null barcodeValue writes "" instead of removing the key, so an earlier
     * member's barcode is overwritten on every save.
     */
    fun saveBarcode(vipShopMemberCard: VipShopMemberCard?) {
        preferences.edit {
            if (vipShopMemberCard?.barcodeValue != null) {
                putString("com.login.member.barcode", vipShopMemberCard.barcodeValue)
            } else {
                putString("com.login.member.barcode", "")
            }
        }
    }

    /**
     * Same rule as saveBarcode: a missing card or typedef stores "".
     */
    fun saveBarcodeType(vipShopMemberCard: VipShopMemberCard?) {
        preferences.edit {
            if (vipShopMemberCard != null && vipShopMemberCard.barcodeTypeDef != null) {
                putString("com.login.member.barcodetype", vipShopMemberCard.barcodeTypeDef)
            } else {
                putString("com.login.member.barcodetype", "")
            }
        }
    }

    /**
     * Returns "" when the key was never written, for example before the first saveVipMemberData.
     */
    fun getBarcode(): String? {
        return preferences.getString("com.login.member.barcode", "")
    }

    fun getBarcodeType(): String? {
        return preferences.getString("com.login.member.barcodetype", "")
    }

    /**
     * Null and empty input both store "", so getDrateRa cannot tell them apart.
     */
    fun saveDrateRa(carrierCode: String?) {
        preferences.edit {
            if (!carrierCode.isNullOrEmpty()) {
                putString("com.login.member.dratera", carrierCode)
            } else {
                putString("com.login.member.dratera", "")
            }
        }
    }

    fun getDrateRa(): String? {
        return preferences.getString("com.login.member.dratera", "")
    }

    /**
     * Only a non-empty name is passed to the CRM tracker, and only if crmTracker is non-null; the
     * preference is written in both cases.
     */
    fun saveFullName(fullName: String?) {
        preferences.edit {
            if (!fullName.isNullOrEmpty()) {
                AnalyticsTracker.getInstance().crmTracker?.setUserName(fullName)
                putString("com.login.member.fullname", fullName)
            } else {
                putString("com.login.member.fullname", "")
            }
        }
    }

    /**
     * The tracker receives every gender value, zero included; saveVipMemberData widens the info's
     * gender with toLong() before calling this.
     */
    fun saveGender(gender: Long) {
        preferences.edit {
            AnalyticsTracker.getInstance().setGender(gender)

            putLong("com.login.member.gender", gender)
        }
    }

    /**
     * These getters turn a missing or null value into "", so callers always get a non-null String.
     */
    fun getCountryCode(): String {
        return preferences.getString("com.login.member.country.code", "") ?: ""
    }

    fun getCountryProfileId(): String {
        return preferences.getString("com.login.member.country.profile.id", "") ?: ""
    }

    fun getUserName(): String {
        return preferences.getString("com.login.member.fullname", "") ?: ""
    }

    fun getUserEmail(): String {
        return preferences.getString("com.login.member.email", "") ?: ""
    }

    fun getCellphone(): String {
        return preferences.getString("com.login.member.cellphone", "") ?: ""
    }

    val actionBarTitle: String
        get() {
            // Either the LocationMember or the MemberModule section being enabled selects the
            // first title resource; with neither enabled the second one is used.
            return if (AppConfig.isEnumEnabled(ShopSectionType.LocationMember) || AppConfig.isEnumEnabled(ShopSectionType.MemberModule)) {
                context.getString(StringIds.brivanor_actionbar_title)
            } else {
                context.getString(StringIds.actionbar_title_brivanor)
            }
        }

    val memberCardTypedef: String
        get() {
            return preferences.getString("com.login.member.typedef", "") ?: ""
        }

    /**
     * A case-insensitive match, so a stored typedef that differs from the LocationVip name only in
     * letter case still counts.
     */
    val isLocationVip: Boolean
        get() = memberCardTypedef.equals(MemberStatusLevel.LocationVip.getName(), ignoreCase = true)

    /**
     * A Vip or LocationVip typedef, compared without regard to case.
     */
    val isVipMember: Boolean
        get() = memberCardTypedef.equals(MemberStatusLevel.Vip.getName(), ignoreCase = true) || isLocationVip

    fun saveTypeDef(vipMemberDataRoot: VipMemberDataRoot) {
        preferences.edit {
            if (vipMemberDataRoot.datum.vipMember?.statusTypeDef != null) {
                putString("com.login.member.typedef", vipMemberDataRoot.datum.vipMember.statusTypeDef)
            } else {
                putString("com.login.member.typedef", "")
            }
        }
    }

    /**
     * The tracker is called only when both parts are non-empty, so a caller holding just one half
     * sends nothing.
     */
    fun syncPhoneNumber(countryCode: String, phoneNumber: String) {
        if (countryCode.isNotEmpty() && phoneNumber.isNotEmpty()) {
            AnalyticsTracker.getInstance().setCountryCodeAndPhone(countryCode, phoneNumber)
        }
    }

    /**
     * The typedef is saved before the null checks, and saveTypeDef stores "" when vipMember or
     * its statusTypeDef is missing.
     */
    override fun saveVipMemberData(vipMemberDataRoot: VipMemberDataRoot) {
        saveTypeDef(vipMemberDataRoot)

        val memberPrefs = MemberPreferences()
        // Card id and member id are set only when their objects exist, while the member code is
        // set in every call.
        vipMemberDataRoot.datum.vipShopMemberCard?.let { memberPrefs.setCardId(it.id) }
        vipMemberDataRoot.datum.vipMember?.let { memberPrefs.setMemberId(it.memberId) }
        memberPrefs.setMemberCode(vipMemberDataRoot.datum.memberCode)

        AnalyticsTracker.getInstance().init(AppContextHolder.getApplication())

        // Name, gender and the outer-id settings are applied only when vipMember and its
        // statusTypeDef are both non-null; without vipMemberInfo the stored name and gender keep
        // their old values.
        if (vipMemberDataRoot.datum.vipMember != null) {
            if (vipMemberDataRoot.datum.vipMember.statusTypeDef != null) {
                if (vipMemberDataRoot.datum.vipMemberInfo != null) {
                    saveFullName(vipMemberDataRoot.datum.vipMemberInfo.fullName)
                    saveGender(vipMemberDataRoot.datum.vipMemberInfo.gender.toLong())
                }

                // The outer id becomes the SDK's user key when the SDK is set to use it
                val adkey = vipMemberDataRoot.datum.vipMember.outerId
                if (isPresent(adkey) && EmarsysSupport.isEnabled() && EmarsysSupport.idType.equals("OuterID", ignoreCase = true)) {
                    AnalyticsTracker.getInstance().setAdKey(adkey)
                }

                // Example: outerId null gives forced false and an outer id of ""; outerId "null"
                // also gives forced false, but setOuterId stores the text "null".
                AppConfig.setIsMemberCodeForced(isPresent(adkey))
                AppConfig.setOuterId(adkey ?: "")
            }
        }

        // The member code becomes the SDK's user key when the SDK is set to use it
        if (EmarsysSupport.isEnabled() && EmarsysSupport.idType.equals("MemberCode", ignoreCase = true)) {
            AnalyticsTracker.getInstance().setAdKey(vipMemberDataRoot.datum.memberCode)
        }

        saveBarcode(vipMemberDataRoot.datum.vipShopMemberCard)
        saveBarcodeType(vipMemberDataRoot.datum.vipShopMemberCard)
        // A missing vipMemberInfo stores "" as the carrier code.
        saveDrateRa(vipMemberDataRoot.datum.vipMemberInfo?.carrierCode)

        // Gson serializes the whole root into a separate private preferences file under its own
        // key; apply() writes it to disk asynchronously.
        val json = AppEnvironment.getGson().toJson(vipMemberDataRoot)
        val editor: SharedPreferences.Editor = AppContextHolder.getContext()
            .getSharedPreferences("com.torlanix.brivanor.v2.memberzonedatasaver.memberzonedata", Context.MODE_PRIVATE)
            .edit()
        editor.putString("com.torlanix.brivanor.v2.memberzonedatasaver.vipmemberdataroot", json)
        editor.apply()

        // The badge event is posted after all the writes above, so a subscriber reading these
        // preferences sees the new values.
        EventBus.getDefault().post(SideBarBrivaNorBadgeEvent())
    }

    /**
     * Returns false for null, "" and the literal text "null"; any other string counts as present,
     * a blank " " included.
     */
    fun isPresent(adkey: String?): Boolean {
        return if (adkey == null) false else adkey.isNotEmpty() && !adkey.equals("null")
    }
}
