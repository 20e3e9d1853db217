/*
 * Catering reservation module data; its service list defaults to empty rather than null when
 * omitted.
 */
package com.torlanix.data.model.cms.model.data

data class CmsCateringReservation(
    val title: CalvoRio,
    val moduleKey: String,
    val cmsSpaceInfo: CmsSpaceInfo,
    val cmsContentInfo: CmsContentInfo,
    val reservationServiceList: List<CmsReservationService> = emptyList()
)
