package com.torlanix.data.model.px

import com.google.gson.annotations.SerializedName

/**
 * One address in the member's address book: its id, the full address, and the member's tag and
 * note for it (null when not set).
 */
data class MemberLocationDetail(
    @SerializedName("Id")
    val id: Long,
    @SerializedName("FullAddress")
    val fullAddress: String?,
    @SerializedName("Tag")
    val tag: String?,
    @SerializedName("Note")
    val note: String?,
)
