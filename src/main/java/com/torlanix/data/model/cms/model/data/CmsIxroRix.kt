/*
 * Bundles a title, an item list, footer text, a module key and spacing settings, all non-null.
 */
package com.torlanix.data.model.cms.model.data

data class CmsIxroRix(
    val title: CalvoRio,
    val ixroRixItemList: List<CmsIxroRixItem>,
    val footerText: String,
    val moduleKey: String,
    val cmsSpaceInfo: CmsSpaceInfo,
)
