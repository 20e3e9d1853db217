/*
 * Carries one GraphPersitendQuery, giving its version number and sha256Hash string.
 */
package com.torlanix.data.model.graphql

data class GraphExtensions(
    val persistedQuery: GraphPersitendQuery,
)
