package announcement

/**
 * Orders forced-logout versions from the newest to the oldest, comparing them part by part (the
 * shorter one padded with zeros), so the newest version the app has reached is matched first.
 */
class VersionComparator(private val dialog: ForceLogoutDialog) : Comparator<ForceLogoutItem> {
    override fun compare(a: ForceLogoutItem, b: ForceLogoutItem): Int {
        val size = maxOf(a.versionNumbers.size, b.versionNumbers.size)
        for (index in 0 until size) {
            val first = if (dialog.hasIndex(a.versionNumbers, index)) a.versionNumbers[index] else 0
            val second = if (dialog.hasIndex(b.versionNumbers, index)) b.versionNumbers[index] else 0
            if (first != second) {
                return second.compareTo(first)
            }
        }
        return 0
    }
}
