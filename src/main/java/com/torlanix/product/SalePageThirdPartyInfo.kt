/*
 * Optional third-party sale page data; with no arguments, the list is empty and nununiInfo null.
 */
package com.torlanix.product

import com.torlanix.data.model.cms.model.data.CmsIxroRixItem
import com.torlanix.data.model.salepage.SalePageNununiData

data class SalePageThirdPartyInfo (
    val ixroRixRelatedWorks:List<CmsIxroRixItem> = emptyList(),
    val nununiInfo: SalePageNununiData? = null,
)
