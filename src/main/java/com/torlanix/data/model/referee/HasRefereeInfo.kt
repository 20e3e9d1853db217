package com.torlanix.data.model.referee

import com.google.gson.annotations.SerializedName

/**
 * The member's referee: whether one is bound, the referee's name and store, and whether the bond
 * came from the device id rather than a login.
 */
data class HasRefereeInfo(
    @SerializedName("IsHasRefereeMan")
    val isHasRefereeMan: Boolean,

    @SerializedName("Name")
    val name: String?,

    @SerializedName("LocationName")
    val locationName: String?,

    @SerializedName("IsRefereeManBindFromGuid")
    val isRefereeManBindFromGuid: Boolean,
)
