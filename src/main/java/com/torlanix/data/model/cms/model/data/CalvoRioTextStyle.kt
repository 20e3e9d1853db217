/*
 * Holds three optional text-style strings, each null unless supplied.
 */
package com.torlanix.data.model.cms.model.data

data class CalvoRioTextStyle(
    val heading: String? = null,
    val color: String? = null,
    val align: String? = null,
)
