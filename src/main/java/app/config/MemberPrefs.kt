package app.config

import android.content.Context
import android.content.SharedPreferences
import app.auth.PreferenceDelegate

/**
 * The signed-in member as far as the config needs it: whether someone is signed in, the member's
 * outer member code, and whether that code is passed on.
 */
class MemberPrefs(context: Context) {
    private val prefs: SharedPreferences =
        context.getSharedPreferences("com.torlanix.member", Context.MODE_PRIVATE)

    var isLoggedIn: Boolean by PreferenceDelegate(prefs, "com.torlanix.member.isloggedin", false)

    var outerMemberCode: String by PreferenceDelegate(prefs, "com.torlanix.member.outermembercode", "")

    var isPassOuterMemberCode: Boolean by PreferenceDelegate(prefs, "com.torlanix.member.passoutermembercode", false)
}
