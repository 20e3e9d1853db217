package app.json

import com.google.gson.Gson
import data.gson.JsonValueHolder

/**
 * The app's shared Gson.
 */
object GsonProvider {

    @JvmStatic
    val gson: Gson
        get() = JsonValueHolder.gson
}
