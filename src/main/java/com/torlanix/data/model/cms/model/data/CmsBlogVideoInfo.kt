/*
 * Every video field defaults to null, so a no-argument instance is valid.
 */
package com.torlanix.data.model.cms.model.data

data class CmsBlogVideoInfo(
    val videoUrl: String? = null,
    val videoType: String? = null,
    val videoId: String? = null
)
