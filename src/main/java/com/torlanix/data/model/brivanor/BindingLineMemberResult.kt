/*
 * Maps return code strings from a response to named outcomes, with Unknown covering anything
 * unlisted.
 */
package com.torlanix.data.model.brivanor

enum class BindingLineMemberResult(val code: String) {
    Success("API3348"),
    SuccessWithoutCoupon("API3352"),
    BindingDuplication("API3345"),
    NoLineId("API3349"),
    NoFriendNoCouponCampaign("API3346"),
    NoFriendHaveCouponCampaign("API3350"),
    HadTakenCoupon("API3347"),
    CouponTakenOver("API3351"),
    CellPhoneEmpty("API3035"),
    SystemError("API3329"),
    NoRegister("API3503"),
    Unknown("Unknown");

    companion object {
        /**
         * Scans constants in declaration order, so null or an unmatched code such as API9999
         * yields Unknown.
         */
        @JvmStatic
        fun from(code: String?): BindingLineMemberResult =
            BindingLineMemberResult.values().find { it.code == code } ?: Unknown
    }
}
