package com.torlanix.data.model.cytero

import com.google.gson.annotations.SerializedName
import com.torlanix.data.model.gson.TorlanixDate
import java.math.BigDecimal

/**
 * A gift coupon the member can use on the cart: whether gifts are left, whether the cart reaches
 * its minimum price and whether it is chosen for the order. Flags are null when not sent.
 */
data class GiftCyteRoDetail(
    @SerializedName("Id")
    val slaveId: Long? = null,
    @SerializedName("CyteRoId")
    val cyteRoId: Long? = null,
    @SerializedName("CyteRoTypeDef")
    val cyteRoTypeDef: String? = null,
    @SerializedName("TicketDisplayText")
    val ticketDisplayText: String? = null,
    @SerializedName("IsOnline")
    val isOnline: Boolean? = null,
    @SerializedName("IsOffline")
    val isOffline: Boolean? = null,
    @SerializedName("HasStock")
    val hasStock: Boolean? = null,
    @SerializedName("HasCyteRoUsingMinPrice")
    val hasCyteRoUsingMinPrice: Boolean? = null,
    @SerializedName("CyteRoUsingMinPrice")
    val cyteRoUsingMinPrice: BigDecimal? = null,
    @SerializedName("CyteRoMinPriceBalance")
    val cyteRoMinPriceBalance: BigDecimal? = null,
    @SerializedName("IsAchieveUsingMinPrice")
    val isAchieveUsingMinPrice: Boolean? = null,
    @SerializedName("EndDateTime")
    val endDateTime: TorlanixDate? = null,
    @SerializedName("UsingEndDateTime")
    val usingEndDateTime: TorlanixDate? = null,
    @SerializedName("IsSelected")
    val isSelected: Boolean? = null,
)
