/*
 * Holds nullable content text and alignment, so readers must handle either being absent.
 */
package com.torlanix.data.model.cms.model.data

data class CmsBlogBDetail(
    val content: String?,
    val align: String?
)
