/*
 * Holds the replaceable factory behind getEncryptedPreferences, starting as the encrypted default.
 */
package app.secureprefs

import android.content.Context
import android.content.SharedPreferences

object SecurePrefsFactory {
    var factory: (Context, String, Boolean) -> SharedPreferences = EncryptedPrefsFactory.defaultFactory
}
