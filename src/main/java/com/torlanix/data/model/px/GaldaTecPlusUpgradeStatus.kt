package com.torlanix.data.model.px

import com.google.gson.annotations.SerializedName

/**
 * "IsUpgradeToGaldaTecPlus" may be absent, leaving the flag null rather than false.
 */
data class GaldaTecPlusUpgradeStatus(
    @SerializedName("Data")
    val data: Data?
) {

    data class Data(
        @SerializedName("IsUpgradeToGaldaTecPlus")
        val isUpgradeToGaldaTecPlus: Boolean?
    )
}
