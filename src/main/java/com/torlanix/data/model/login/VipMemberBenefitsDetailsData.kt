/*
 * Holds Benefits and ChangeReturnContent text from the Data object of the benefits response.
 */
package com.torlanix.data.model.login

import com.google.gson.annotations.SerializedName

data class VipMemberBenefitsDetailsData(
    @SerializedName("Benefits")
    val benefits: String?,

    @SerializedName("ChangeReturnContent")
    val changeReturnContent: String?
)
