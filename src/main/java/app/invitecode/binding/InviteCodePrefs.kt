/*
 * Stores one boolean flag in a private SharedPreferences file, read and written through
 * PreferenceDelegate with false as the default.
 */
package app.invitecode.binding

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.internal.StabilityInferred
import app.auth.PreferenceDelegate

@StabilityInferred(parameters = 0)
class InviteCodePrefs(
    context: Context,
) {

    private val prefsLazy: Lazy<SharedPreferences> = lazy {
        context.getSharedPreferences("com.torlanix.invitecode.InviteCodeSharedPrefs", Context.MODE_PRIVATE)
    }

    /**
     * Reading prefsLazy.value here opens the preferences file as soon as the object is
     * constructed.
     */
    var isMGOEnabled: Boolean by PreferenceDelegate(this.prefsLazy.value, "com.torlanix.invitecode.InviteCodeSharedPrefs.isMGOEnabled", false)
}
