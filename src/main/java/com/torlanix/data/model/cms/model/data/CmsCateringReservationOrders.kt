/*
 * Reservation orders module data; only orders is reassignable, which changes equals and hashCode
 * results.
 */
package com.torlanix.data.model.cms.model.data

data class CmsCateringReservationOrders(
    val title: CalvoRio,
    var orders: List<CmsItemCateringReservationOrder>,
    val moduleKey: String,
    val cmsSpaceInfo: CmsSpaceInfo,
    val isModuleEnable: Boolean
)
