/*
 * Holds one keyed event attribute for JSON serialization, with its value in one of three nullable
 * typed slots that the companion factory fills by runtime type.
 */
package agatha

import com.google.gson.annotations.SerializedName

data class AgathaEventData(
    @SerializedName("key")
    val key: String,
    @SerializedName("stringValue")
    val stringValue: String? = null,
    @SerializedName("intValue")
    val intValue: Int? = null,
    @SerializedName("doubleValue")
    val doubleValue: Double? = null,
) {
    companion object {
        @JvmStatic
        fun create(key: String, value: Any?): AgathaEventData {
            // Float is widened to Double; any other type, such as Long 3L, becomes stringValue
            // "3", and a null value leaves all three slots null.
            return when (value) {
                is Int -> AgathaEventData(key = key, intValue = value)
                is Float -> AgathaEventData(key = key, doubleValue = value.toDouble())
                is Double -> AgathaEventData(key = key, doubleValue = value)
                is String -> AgathaEventData(key = key, stringValue = value)
                else -> AgathaEventData(key = key, stringValue = value?.toString())
            }
        }
    }
}
