/*
 * Carries an image URL together with its integer height and width.
 */
package com.torlanix.data.model.cms.model.data

data class CmsBackgroundImage(
    val imgHeight: Int,
    val imgWidth: Int,
    val imageUrl: String
)
