/*
 * Gson reads the location wizard's member lookup reply into these classes, with the member's
 * fields nested under Data.
 */
package com.torlanix.retrofit.apiservice

import com.google.gson.annotations.SerializedName

/**
 * The member's CRM identity as GetLocationWizardMemberInfo answers it.
 */
data class LocationWizardMemberInfo(
    @SerializedName("ReturnCode")
    val returnCode: String?,
    @SerializedName("Data")
    val crmMemberInfo: CrmMemberInfo
) {
    /**
     * Both fields may arrive null when the server leaves them out.
     */
    data class CrmMemberInfo(
        @SerializedName("MemberCode")
        val memberCode: String?,
        @SerializedName("MemberCellPhone")
        val memberCellPhone: String?
    )
}
