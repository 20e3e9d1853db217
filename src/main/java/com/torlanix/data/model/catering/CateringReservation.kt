/*
 * Converts the nullable GraphQL reservation payload into two non-null brand lists, one for takeout
 * or delivery and one for table reservation. Both lists use identical inline brand and store
 * mapping, so a change to either conversion must be repeated in both places.
 */
package com.torlanix.data.model.catering

import com.torlanix.graphql.api.catering.Android_getCmsCateringReservationQuery

data class CateringReservation(
    val takeoutOrDeliveryBrands: List<CateringBrandInfo>,
    val tableReservationBrands: List<CateringBrandInfo>
) {
    companion object {
        /**
         * Never returns or contains null. Missing data or lists become empty lists, and missing
         * ids and names become empty strings. A null brand still yields an entry with empty
         * fields, serviceType None and no stores.
         */
        fun from(data: Android_getCmsCateringReservationQuery.Reservation?): CateringReservation {
            return CateringReservation(
                takeoutOrDeliveryBrands = data?.takeoutOrDeliveryBrands?.map { brand ->
                    CateringBrandInfo(
                        id = brand?.id.orEmpty(),
                        name = brand?.name.orEmpty(),
                        serviceType = CateringServiceType.from(brand?.serviceType),
                        stores = brand?.stores?.map {
                            CateringStoreInfo(
                                id = it?.id.orEmpty(),
                                name = it?.name.orEmpty()
                            )
                        }.orEmpty()
                    )
                }.orEmpty(),
                tableReservationBrands = data?.tableReservationBrands?.map { brand ->
                    CateringBrandInfo(
                        id = brand?.id.orEmpty(),
                        name = brand?.name.orEmpty(),
                        serviceType = CateringServiceType.from(brand?.serviceType),
                        stores = brand?.stores?.map {
                            CateringStoreInfo(
                                id = it?.id.orEmpty(),
                                name = it?.name.orEmpty()
                            )
                        }.orEmpty()
                    )
                }.orEmpty()
            )
        }
    }
}
