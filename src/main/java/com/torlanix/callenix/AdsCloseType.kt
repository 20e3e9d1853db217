/*
 * Maps a close-type string to an enum constant, falling back to Manual when no constant's value
 * matches.
 */
package com.torlanix.callenix

enum class AdsCloseType(
    val value: String
) {
    Manual("Manual"),
    CountDown("CountDown"),
    ;

    companion object {
        fun fromValue(type: String): AdsCloseType {
            return values().firstOrNull { it.value == type } ?: Manual
        }
    }
}
