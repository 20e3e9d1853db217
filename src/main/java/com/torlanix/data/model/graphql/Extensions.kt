/*
 * Combines a code string with an Exception holding stacktrace lines for Error.
 */
package com.torlanix.data.model.graphql

data class Extensions(
    val code: String,
    val exception: Exception,
)
