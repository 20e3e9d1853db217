package data.gson

import com.google.gson.Gson

// Holds an arbitrary raw value.
class JsonValueHolder(val raw: Any) {
    companion object {
        @JvmField
        val gson = Gson()

        @JvmField
        val NONE: JsonValueHolder? = null
    }
}
