/*
 * Flat item model of six non-null strings, built either directly or from a GraphQL query Work
 * node.
 */
package com.torlanix.data.model.cms.model.data

import com.torlanix.graphql.api.ixrorix.Android_getIxroRixListQuery

data class CmsIxroRixItem(
    val workId: String,
    val primaryId: String,
    val staffName: String,
    val brandName: String,
    val modelHeight: String,
    val imageUrl: String,
) {
    /**
     * Maps a possibly null Work node: any missing field, including the whole node or its resized
     * image set, becomes an empty string, so a null input gives an item of six empty strings.
     */
    constructor(data: Android_getIxroRixListQuery.Work?) : this(
        workId = data?.workId.orEmpty(),
        primaryId = data?.primaryId.orEmpty(),
        staffName = data?.primaryTitle.orEmpty(),
        brandName = data?.secondaryTitle.orEmpty(),
        modelHeight = data?.information.orEmpty(),
        imageUrl = data?.resizedMainImages?.m.orEmpty(),
    )
}
