/*
 * Holds the shop id and guid that are sent together as one request.
 */
package com.torlanix.data.model.php

data class PhpCouponFirstDownloadByAutoRequest(
    val shopId: Int,
    val guid: String,
)
