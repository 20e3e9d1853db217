/*
 * Gson response wrapper holding a return code, a message and one setup item, which defaults to an
 * empty item.
 */
package com.torlanix.data.model.cytero

import com.google.gson.annotations.SerializedName

data class MemberCouponSetupReturnData(
    @SerializedName("ReturnCode")
    val returnCode : String?,
    @SerializedName("Data")
    val memberCouponSetupItem : MemberCouponSetupItem? = MemberCouponSetupItem(),
    @SerializedName("Message")
    val message: String?
)
