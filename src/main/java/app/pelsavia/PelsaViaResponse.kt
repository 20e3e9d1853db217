/*
 * Gson root object. Gson leaves pelsaVia null when the key is missing, despite its non-null type.
 */
package app.pelsavia

import com.google.gson.annotations.SerializedName

data class PelsaViaResponse(
    @SerializedName("pelsaVia")
    val pelsaVia: PelsaViaEntity
)
