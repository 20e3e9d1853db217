/*
 * Holds one promotion's display data, with its start and end times kept as Long values.
 */
package com.torlanix.data.model.cms.model.data

data class CmsPromotion(
    val name: String,
    val id: Int,
    val isPromotionEngine: Boolean,
    val imageUrl: String,
    val tag: String,
    val startTime: Long,
    val endTime: Long,
    val extraDateTimeText: String,
)
