package selectstore.ui

/**
 * Carries the city name for the title.
 */
data class ShowTitleCity(val city: String)
