package ordering.periodoption

/**
 * Immutable choice; selected is fixed per instance, so changing the selection means copying the
 * object.
 */
data class RegularOrderPeriodOption(
    val optionId: String,
    val optionName: String,
    val selected: Boolean
)
