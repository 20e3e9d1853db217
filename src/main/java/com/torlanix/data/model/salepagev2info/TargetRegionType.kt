/*
 * Maps region-targeting strings to enum constants, ignoring case, and returns null for unknown
 * input.
 */
package com.torlanix.data.model.salepagev2info

enum class TargetRegionType(val value: String) {
    All("All"),
    CountryRegion("CountryRegion");

    companion object {
        /**
         * Matches the value ignoring case
         */
        @JvmStatic
        fun from(value: String?): TargetRegionType? {
            // A null input equals no constant's value, so it yields null; "all" yields All.
            return values().find { it.value.equals(value, true) }
        }
    }
}
