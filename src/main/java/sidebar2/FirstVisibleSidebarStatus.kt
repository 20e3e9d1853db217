package sidebar2

/**
 * Where a sidebar list was scrolled to: the first visible item and how far it is scrolled.
 */
data class FirstVisibleSidebarStatus(
    val index: Int = 0,
    val offset: Int = 0,
)
