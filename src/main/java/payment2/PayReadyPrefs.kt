/*
 * Keeps the last sent transaction id in a private SharedPreferences file.
 */
package payment2

import android.content.Context
import android.content.SharedPreferences
import app.auth.PreferenceDelegate

class PayReadyPrefs(context: Context) {

    val prefs: SharedPreferences by lazy {
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
    }

    /**
     * The delegate is built during construction and reads prefs then. This forces the lazy file
     * lookup as soon as an instance exists. The default is an empty string.
     */
    var transactionIdSent: String by PreferenceDelegate(prefs, LAST_SENT_TRANSACTION_ID, "")

    companion object {
        const val FILE_NAME = "com.torlanix.pay.ready"

        const val LAST_SENT_TRANSACTION_ID = "com.torlanix.pay.ready.transaction.id.sent"
    }
}
