package com.torlanix.data.model.catering

/**
 * A store of a catering brand that takes reservations or orders; id and name are empty when the
 * source left them out.
 */
data class CateringStoreInfo(
    val id: String,
    val name: String
)
