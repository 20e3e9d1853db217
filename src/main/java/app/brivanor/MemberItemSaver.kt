/*
 * Copies profile fields from a VipMemberItemData response into BrivaNorStore's encrypted
 * preferences and forwards some of them to AnalyticsTracker. saveMemberItems walks the members
 * list and compares each entry's columnName, ignoring case, with a set of field names. Each match
 * runs its own preferences edit. Those edits are applied one at a time, so a later entry in the
 * same list reads values stored by an earlier one. That is how the cellphone and the country code
 * reach syncPhoneNumber as a pair.
 */
package app.brivanor

import android.content.Context
import androidx.core.content.edit
import app.download.isNullOrBlankText
import com.torlanix.data.model.brivanor.VipMemberItemCommon
import com.torlanix.data.model.brivanor.VipMemberItemData
import com.torlanix.membercard.MemberCardFormBuilder.MemberSettingField
import analytics.AnalyticsTracker

/**
 * Writes the member settings items into the same encrypted store that BrivaNorStore uses.
 */
class MemberItemSaver(context: Context) {

    /**
     * Every MemberItemSaver builds its own BrivaNorStore, so the store's migration check runs
     * again on each construction.
     */
    val store: BrivaNorStore = BrivaNorStore(context)

    fun saveMemberItems(vipMemberItemData: VipMemberItemData?) {
        // A null data object, datum or members list becomes an empty list, and nothing is written.
        for (value in vipMemberItemData?.datum?.members.orEmpty()) {
            if (value.value.isNullOrBlankText()) {
                continue
            }

            // These are separate ifs, not else-ifs, so a column name equal to several field names
            // would run each matching branch.
            if (value.columnName.equals(MemberSettingField.FIRST_NAME.getColumnName(), true)) {
                val firstName = value.value
                store.preferences.edit {
                    if (!firstName.isNullOrEmpty()) {
                        AnalyticsTracker.getInstance().crmTracker?.setUserFirstName(firstName)
                        putString("com.login.member.first.name", firstName)
                    } else {
                        putString("com.login.member.first.name", "")
                    }
                }
            }

            if (value.columnName.equals(MemberSettingField.LAST_NAME.getColumnName(), true)) {
                val lastName = value.value
                store.preferences.edit {
                    if (!lastName.isNullOrEmpty()) {
                        AnalyticsTracker.getInstance().crmTracker?.setUserLastName(lastName)
                        putString("com.login.member.last.name", lastName)
                    } else {
                        putString("com.login.member.last.name", "")
                    }
                }
            }

            if (value.columnName.equals(MemberSettingField.FULL_NAME.getColumnName(), true)) {
                // The full name goes through the store's saveFullName, which also sets the CRM
                // user name.
                store.saveFullName(value.value)
            }

            if (value.columnName.equals(MemberSettingField.EMAIL.getColumnName(), true)) {
                val email = value.value
                store.preferences.edit {
                    if (!email.isNullOrEmpty()) {
                        AnalyticsTracker.getInstance().crmTracker?.setUserEmail(email)
                        // The Facebook user data pairs the email with the cellphone stored at this
                        // moment, which is "" if no cellphone has been saved yet.
                        AnalyticsTracker.getInstance().setFacebookUserData(store.context, email, store.getCellphone())
                        putString("com.login.member.email", email)
                    } else {
                        putString("com.login.member.email", "")
                    }
                }
            }

            if (value.columnName.equals(MemberSettingField.BIRTHDAY.getColumnName(), true)) {
                val birthday = value.value
                store.preferences.edit {
                    if (!birthday.isNullOrEmpty()) {
                        AnalyticsTracker.getInstance().setBirthday(birthday)
                        putString("com.login.member.birthday", birthday)
                    } else {
                        putString("com.login.member.birthday", "")
                    }
                }
            }

            // Trace: if COUNTRY_CODE comes first and no cellphone is stored, its sync sends
            // nothing; this branch then reads the country code already applied, so the pair is
            // sent now.
            if (value.columnName.equals(VipMemberItemCommon.TYPE.CELLPHONE.toString(), true)) {
                val cellphone = value.value
                store.preferences.edit {
                    if (!cellphone.isNullOrEmpty()) {
                        store.syncPhoneNumber(store.getCountryCode(), cellphone)
                        putString("com.login.member.cellphone", cellphone)
                    } else {
                        putString("com.login.member.cellphone", "")
                    }
                }
            }

            // This branch mirrors the cellphone case; it pairs the new code with the stored
            // cellphone, which may still be "".
            if (value.columnName.equals(VipMemberItemCommon.TYPE.COUNTRY_CODE.toString(), true)) {
                val countryCode = value.value
                store.preferences.edit {
                    if (!countryCode.isNullOrEmpty()) {
                        store.syncPhoneNumber(countryCode, store.getCellphone())
                        putString("com.login.member.country.code", countryCode)
                    } else {
                        putString("com.login.member.country.code", "")
                    }
                }
            }

            // The country profile id is only stored; no analytics call is made for it.
            if (value.columnName.equals(VipMemberItemCommon.TYPE.COUNTRY_PROFILE_ID.toString(), true)) {
                val countryProfileId = value.value
                store.preferences.edit {
                    if (!countryProfileId.isNullOrEmpty()) {
                        putString("com.login.member.country.profile.id", countryProfileId)
                    } else {
                        putString("com.login.member.country.profile.id", "")
                    }
                }
            }
        }
    }
}
