/*
 * Wraps a benefits-details response: ReturnCode and Message strings plus a nested Data object, all
 * nullable.
 */
package com.torlanix.data.model.login

import com.google.gson.annotations.SerializedName

data class VipMemberBenefitsDetails(
    @SerializedName("ReturnCode")
    val returnCode: String?,

    @SerializedName("Data")
    val detailsData: VipMemberBenefitsDetailsData?,

    @SerializedName("Message")
    val message: String?
)
