/*
 * Every field is optional and defaults to null when not passed.
 */
package com.torlanix.data.model.cms.model.data

data class CmsActivityADetail(
    val startTime: Long? = null,
    val endTime: Long? = null,
    val textColor: String? = null,
    val backgroundColor: String? = null
)
