package app.res2

import android.content.SharedPreferences
import analytics.AnalyticsTracker
import app.identity.GuidProvider
import app.prefs.SharedPrefsWrapper
import app.resource2.AppContext

open class MemberPreferences : GuidProvider {
    var preferences : SharedPreferences? = null

    init {
        initPreferences()
    }

    fun initPreferences() {
        preferences = SharedPrefsWrapper(AppContext.getInstance().getContext())
    }

    fun getString(key: String): String {
        if (preferences == null) {
            initPreferences()
        }
        // Missing keys give an empty string rather than null.
        return if (preferences?.contains(key) == true)
            preferences?.getString(key, "")!!
        else
            ""
    }

    fun getLong(key: String): Long {
        if (preferences == null) {
            initPreferences()
        }
        // Missing keys give -1, so a stored -1 cannot be told apart from an absent value.
        return if (preferences?.contains(key) == true)
            preferences!!.getLong(key, -1L)
        else
            -1L
    }

    override fun getGuid(): String {
        return getString("com.torlanix.app.guid")
    }

    open fun getMemberCode(): String {
        if (preferences == null) {
            initPreferences()
        }

        return if (preferences?.contains("com.login.member.member.code") == true)
            preferences?.getString("com.login.member.member.code", "")!!
        else
            ""
    }

    open fun getMemberId(): Long? {
        // Never null despite the nullable type; -1 means no stored id.
        return getLong("com.login.member.member.id")
    }

    open fun setMemberCode(id: String) {
        // The CRM tracker is told the new member code before the code is stored.
        AnalyticsTracker.getInstance().crmTracker?.setUserId(id)
        if (preferences == null) {
            initPreferences()
        }

        val editor = preferences!!.edit()
        editor.putString("com.login.member.member.code", id)
        // commit writes synchronously, so the member code is on disk when this returns; card id
        // uses the asynchronous apply.
        editor.commit()
    }

    /**
     * The member session's token: the auth cookie the login set, saved when a login finishes
     * (MemberLoginHandler); empty before any login.
     */
    var sessionToken: String
        get() = getString("com.login.member.session.token")
        set(value) {
            if (preferences == null) {
                initPreferences()
            }
            preferences!!.edit().putString("com.login.member.session.token", value).apply()
        }

    open fun setCardId(id: Long) {
        if (preferences == null) {
            initPreferences()
        }
        val editor = preferences!!.edit()
        editor.putLong("com.login.member.member.cardid", id)
        editor.apply()
    }

    open fun getCardId(): Long? {
        return getLong("com.login.member.member.cardid")
    }
}
