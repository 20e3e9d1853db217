/*
 * Gson maps a banner payload into this class: a material id, a material key and a material list,
 * all nullable with null defaults.
 */
package app.banner

import com.google.gson.annotations.SerializedName

data class StaticBannerResponse(

        @SerializedName("materialId")
        val materialId: String? = null,

        @SerializedName("materialKey")
        val materialKey: String? = null,

        @SerializedName("materialList")
        val materialList: List<MaterialListResponse>? = null) {

}
