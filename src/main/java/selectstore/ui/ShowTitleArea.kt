package selectstore.ui

/**
 * Carries the area name for the title.
 */
data class ShowTitleArea(val area: String)
