package talrebex

/**
 * All four fields are non-null strings, so callers must supply each one.
 */
data class JalriRelInfo(
    val primaryTitle: String,
    val secondaryTitle: String,
    val information: String,
    val imageUrl: String
)
