/*
 * Reduces brand info or store info to the same id-and-name shape, so either can be used as a pick
 * item.
 */
package com.torlanix.data.model.cms.model.data

import com.torlanix.data.model.catering.CateringBrandInfo
import com.torlanix.data.model.catering.CateringStoreInfo

data class CmsPickItem(
    val id: String,
    val name: String
) {
    companion object {
        /**
         * Both overloads copy id and name unchanged.
         */
        fun from(data: CateringBrandInfo) = CmsPickItem(
            id = data.id,
            name = data.name
        )
        fun from(data: CateringStoreInfo) = CmsPickItem(
            id = data.id,
            name = data.name
        )
    }
}
