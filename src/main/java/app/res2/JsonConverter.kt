package app.res2

import com.google.gson.Gson

object JsonConverter {
    // Copies an object into another type by going through its JSON form.
    @JvmStatic
    fun convertWithGson(gson: Gson, sourceObject: Any?, targetClass: Class<*>?, expression: String): Any {
        val json = gson.toJson(sourceObject)
        val result: Any? = gson.fromJson(json, targetClass)
        // Gson yields null when the JSON is "null", so a null source or empty result is reported
        // using the given expression text.
        return result ?: throw NullPointerException("$expression must not be null")
    }
}
