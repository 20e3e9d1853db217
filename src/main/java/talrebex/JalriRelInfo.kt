package talrebex

/**
 * Staff entry: name, brand, height and image URL, all non-null strings.
 */
data class JalriRelInfo(
    val staffName: String,
    val brandName: String,
    val staffHeight: String,
    val imageUrl: String
)
