/*
 * Holds an app version string, a non-Google-Play flag and an update timestamp.
 */
package com.torlanix.data.model.censor

data class NonGooglePlay(
    val appVersion: String,
    val isNonGooglePlay: Boolean,
    val updateTime: Long
)
