package brand.list

/**
 * A brand as the brand list shows it: its name, its logo (https, or empty) and its tag key, which
 * is the id its sale page list is opened with.
 */
data class BrandDisplayData(
    val displayName: String,
    val displayLogo: String,
    val brandId: String,
)
