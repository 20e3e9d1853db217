package com.torlanix.data.model.login

import com.google.gson.annotations.SerializedName

/**
 * Whether the member signs in through the shop's own third-party auth, where that sign-in page is, and the
 * text of its button.
 */
data class ThirdPartyAuthInfoRoot(
    @SerializedName("ReturnCode")
    val returnCode: String? = null,
    @SerializedName("Message")
    val message: String? = null,
    @SerializedName("Data")
    val data: ThirdPartyAuthInfo,
) {
    data class ThirdPartyAuthInfo(
        @SerializedName("IsThirdPartyAuthMember")
        val isThirdPartyAuthMember: Boolean = false,
        @SerializedName("ThirdPartyAuthUrl")
        val thirdPartyAuthUrl: String? = null,
        @SerializedName("ThirdPartyBtnContent")
        val thirdPartyBtnContent: String? = null,
)
}
