package app.config

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson

/**
 * The preferences the custom UI pages are cached in as JSON, with the Gson that reads them back.
 */
class CustomUIGsonProvider(context: Context) {
    val prefs: SharedPreferences =
        context.getSharedPreferences("com.torlanix.custom.ui.config", Context.MODE_PRIVATE)

    val gson: Gson = Gson()
}
