package com.torlanix.module.coupon.model

import com.torlanix.data.model.cytero.VipMemberBarCode
import com.torlanix.data.model.gson.TorlanixDate

/**
 * A coupon as it is shown for use in a store: its code (or up to three custom codes) and barcode
 * type, the member's barcode, when it was taken into use, and the store it is bound to (storeIds,
 * 0 for none).
 */
class CouponOffline private constructor(
    val campaignId: Long,
    val slaveId: Long,
    val couponCode: String?,
    val barCodeType: String,
    val vipMemberBarCode: VipMemberBarCode?,
    val hasMultipleBarcodes: Boolean,
    val firstBarcode: String,
    val secondBarcode: String,
    val thirdBarcode: String,
    val expireTime: TorlanixDate,
    val usingStore: String?,
    val storeIds: Int,
) {

    class Builder {
        var campaignId: Long = 0L
        var campaignSlaveId: Long = 0L
        var couponCode: String? = null
        var barcodeType: String? = null
        var vipMemberBarCode: VipMemberBarCode? = null
        var isUsingCustomVerificationCode: Boolean = false
        var campaignCode1: String? = null
        var campaignCode2: String? = null
        var campaignCode3: String? = null
        var usingDateTime: TorlanixDate? = null
        var usingStore: String? = null
        var exchangeLocationId: Int? = null

        fun build(): CouponOffline = CouponOffline(
            campaignId,
            campaignSlaveId,
            couponCode,
            barcodeType.orEmpty(),
            vipMemberBarCode,
            isUsingCustomVerificationCode,
            campaignCode1.orEmpty(),
            campaignCode2.orEmpty(),
            campaignCode3.orEmpty(),
            usingDateTime ?: TorlanixDate(),
            usingStore,
            exchangeLocationId ?: 0,
        )
    }
}
