/*
 * Carries a shop id and the location ids whose details are requested.
 */
package com.torlanix.data.model.newo2o

data class LocationDetailListRequest(
    val shopId: Int,
    val locationIdList: List<Int>
)
