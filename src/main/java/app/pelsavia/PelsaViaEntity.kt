/*
 * Gson model around a material list. materialId and materialKey are private, so only the list can
 * be read from outside.
 */
package app.pelsavia

import com.google.gson.annotations.SerializedName

data class PelsaViaEntity(
    @SerializedName("materialId")
    private val materialId: String?,

    @SerializedName("materialKey")
    private val materialKey: String?,

    @SerializedName("materialList")
    val materialList: List<PelsaViaItem>?
)
