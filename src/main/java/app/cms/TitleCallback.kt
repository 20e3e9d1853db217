package app.cms

/**
 * Receives the page title, subtitle and footer text as strings.
 */
interface TitleCallback {
    fun setSubtitle(str: String)

    fun setFooterText(str: String)

    fun setTitle(str: String)
}
