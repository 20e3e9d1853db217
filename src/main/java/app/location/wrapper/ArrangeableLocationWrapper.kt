/*
 * Location entry with integer distance; isSelected is mutable and defaults to false.
 */
package app.location.wrapper

data class ArrangeableLocationWrapper(
    val locationId: Int,
    val locationName: String,
    val distance: Int,
    var isSelected: Boolean = false
)
