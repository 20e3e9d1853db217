/*
 * Opens the file for a PrefsFile through whatever factory SecurePrefsFactory currently holds,
 * passing migrate along.
 */
package app.secureprefs

import android.content.Context
import android.content.SharedPreferences

fun Context.getEncryptedPreferences(name: PrefsFile, migrate: Boolean): SharedPreferences {
    return SecurePrefsFactory.factory(this, name.rawValue, migrate)
}
