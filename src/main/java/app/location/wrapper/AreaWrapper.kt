/*
 * Area id and name with a mutable isSelected flag changeable in place.
 */
package app.location.wrapper

data class AreaWrapper(
    val areaId: Int,
    val areaName: String,
    var isSelected: Boolean
)
