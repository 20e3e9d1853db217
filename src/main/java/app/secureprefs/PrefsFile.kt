/*
 * Names the preference files; rawValue is the file name, and all are cleared on key reset.
 */
package app.secureprefs

enum class PrefsFile(val rawValue: String) {
    LoginPhone("com.torlanix.module.login.sharepreference"),
    CookieStore("com.torlanix.cookie"),
    BrivaNor("com.login.member.data"),
}
