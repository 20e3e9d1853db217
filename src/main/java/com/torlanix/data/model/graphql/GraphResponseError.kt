/*
 * Top-level holder for a list of Error entries, each with message and Extensions.
 */
package com.torlanix.data.model.graphql

data class GraphResponseError(
    val errors: List<Error>
)
