/*
 * Holds the decoded Data payload of a campaign member barcode response, with each property bound
 * to its JSON key through SerializedName.
 */
package com.torlanix.data.model.cytero

import com.google.gson.annotations.SerializedName
import com.torlanix.data.model.gson.TorlanixDate

/**
 * Several Kotlin names differ from their JSON keys: barcodeType reads BarCodeTypeDef, and
 * campaignCode1 to campaignCode3 read the CampaignCustomVerificationCode keys, separate from
 * campaignCode, which reads CampaignCode. Nullable ones such as vipMemberBarCode and qrCode may be
 * absent.
 */
data class CampaignMemberBarcodeData(
    @SerializedName("CampaignId")
    val campaignId: Long,

    @SerializedName("ShopId")
    val shopId: Long,

    @SerializedName("CampaignSlaveId")
    val campaignSlaveId: Long,

    @SerializedName("UsingDateTime")
    val usingDateTime: TorlanixDate,

    @SerializedName("VipMemberBarCode")
    val vipMemberBarCode: VipMemberBarCode?,

    @SerializedName("IsUsingCustomVerificationCode")
    val isUsingCustomVerificationCode: Boolean = false,

    @SerializedName("CampaignCode")
    val campaignCode: String = "",

    @SerializedName("BarCodeTypeDef")
    val barcodeType: String,

    @SerializedName("CampaignCustomVerificationCode1")
    val campaignCode1: String?,

    @SerializedName("CampaignCustomVerificationCode2")
    val campaignCode2: String?,

    @SerializedName("CampaignCustomVerificationCode3")
    val campaignCode3: String?,

    @SerializedName("ExchangeLocationId")
    val exchangeLocationId: Int = 0,

    @SerializedName("UsingStore")
    val usingStore: String = "",

    @SerializedName("QRCode")
    val qrCode: String? = null,
)
