/*
 * Supplies the private shared-preferences store for third-party sign-in settings as a function
 * object, so it can serve as a lazy initializer.
 */
package app.auth

import android.content.Context
import android.content.SharedPreferences

internal class PrefsProvider(private val context: Context) : () -> SharedPreferences {
    override fun invoke(): SharedPreferences {
        return context.getSharedPreferences("com.torlanix.thirdparty.auth", Context.MODE_PRIVATE)
    }
}
