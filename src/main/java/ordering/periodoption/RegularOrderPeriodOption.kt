package ordering.periodoption

/**
 * Immutable choice; isSelected is fixed per instance, so changing the selection means copying the
 * object.
 */
data class RegularOrderPeriodOption(
    val id: String,
    val name: String,
    val isSelected: Boolean
)
