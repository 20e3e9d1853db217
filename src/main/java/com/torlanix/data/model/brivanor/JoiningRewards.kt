package com.torlanix.data.model.brivanor

import com.google.gson.annotations.SerializedName

/**
 * The JSON key CyteRo holds a list; a missing key leaves it null.
 */
data class JoiningRewards(
    @SerializedName("CyteRo")
    val cyteRoList: List<CyteRo>?
)
