package com.torlanix.callenix

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Carries one popup ad's data as a Parcelable that CalleNix reads from its arguments; every field
 * has a default, so partial construction works.
 */
@Parcelize
data class CalleNixWrapper(
    val itemKey: String = "",
    val title: String = "",
    val imageUrl: String = "",
    val linkUrl: String = "",
    val adsCloseType: String = "",
    val countdownSeconds: Int = 0,
    val width: Int = 0,
    val height: Int = 0,
    val updateTimestamp: String = "",
    val displayFrequencyPerDay: Int = 1,
) : Parcelable
