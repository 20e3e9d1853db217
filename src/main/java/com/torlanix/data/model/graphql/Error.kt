/*
 * Pairs a required message string with its Extensions detail for one Error.
 */
package com.torlanix.data.model.graphql

data class Error(
    val extensions: Extensions,
    val message: String,
)
