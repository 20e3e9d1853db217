/*
 * Pairs one catering service type with a list of catering brand info entries, compared by value as
 * a data class.
 */
package com.torlanix.data.model.cms.model.data

import com.torlanix.data.model.catering.CateringBrandInfo
import com.torlanix.data.model.catering.CateringServiceType

data class CmsReservationService(
    val type: CateringServiceType,
    val brands: List<CateringBrandInfo>,
)
