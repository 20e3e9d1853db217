/*
 * Wraps stacktrace lines, referenced from Extensions as its exception field.
 */
package com.torlanix.data.model.graphql

data class Exception(
    val stacktrace: List<String>,
)
