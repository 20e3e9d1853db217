/*
 * Flattens the two reservation-order query variants into one model, so both kinds can be shown
 * through a single type. Table reservations fill the store name, address, image and people count
 * but leave displayId null. Takeout or delivery orders fill displayId but leave those store fields
 * null. The type field takes reservationType or orderType, depending on the variant.
 */
package com.torlanix.data.model.cms.model.data

import com.torlanix.graphql.api.catering.Android_reservationOrderListQuery
import data.gson.TimestampMillis

/**
 * Every field is nullable because each variant leaves some fields unset, and query values are
 * copied as given.
 */
data class CmsItemCateringReservationOrder(
    val id: String?,
    val displayId: String?,
    val serviceType: String?,
    val type: String?,
    val state: String?,
    val dateTime: TimestampMillis?,
    val isToday: Boolean?,
    val storeName: String?,
    val storeAddress: String?,
    val numberOfPeople: Int?,
    val storeImageLink: String?,
    val brandName: String?,
) {
    companion object {
        /**
         * Table variant: reservationType becomes type, and displayId is null.
         */
        fun from(data: Android_reservationOrderListQuery.AsTableReservationOrder): CmsItemCateringReservationOrder {
            return CmsItemCateringReservationOrder(
                id = data.id,
                displayId = null,
                serviceType = data.serviceType,
                type = data.reservationType,
                state = data.state,
                dateTime = data.dateTime,
                isToday = data.isToday,
                storeName = data.storeName,
                storeAddress = data.storeAddress,
                numberOfPeople = data.numberOfPeople,
                storeImageLink = data.storeImageLink,
                brandName = data.brandName,
            )
        }

        /**
         * Takeout or delivery variant: orderType becomes type, and the store fields and people
         * count are null.
         */
        fun from(data: Android_reservationOrderListQuery.AsTakeoutOrDeliveryOrder): CmsItemCateringReservationOrder {
            return CmsItemCateringReservationOrder(
                id = data.id,
                displayId = data.displayId,
                serviceType = data.serviceType,
                type = data.orderType,
                state = data.state,
                dateTime = data.dateTime,
                isToday = data.isToday,
                storeName = null,
                storeAddress = null,
                numberOfPeople = null,
                storeImageLink = null,
                brandName = data.brandName
            )
        }
    }
}
