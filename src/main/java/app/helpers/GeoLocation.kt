package app.helpers

/**
 * A location; defaults to fixed sample coordinates when none are given.
 */
data class GeoLocation(
    val latitude: Double = 25.038141,
    val longitude: Double = 121.550246
) {
    /**
     * The text form uses its own fixed label, not the class name.
     */
    override fun toString(): String = "NyLocation(latitude=$latitude, longitude=$longitude)"
}
