package announcement

/**
 * An app version the shop signs members out of, its message, and the version's numeric parts.
 */
class ForceLogoutItem {
    var version: String? = null
    var message: String? = null
    var versionNumbers: List<Int> = emptyList()
}
