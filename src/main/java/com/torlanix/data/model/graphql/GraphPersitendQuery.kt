/*
 * Holds an integer version and a sha256Hash string nested inside GraphExtensions.
 */
package com.torlanix.data.model.graphql

data class GraphPersitendQuery(
    val version: Int,
    val sha256Hash: String,
)
