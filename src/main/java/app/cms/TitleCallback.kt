/*
 * A callback through which code sets a screen's title, subtitle and footer text as plain strings.
 */
package app.cms

interface TitleCallback {
    fun setSubtitle(subtitle: String)

    fun setFooterText(footerText: String)

    fun setTitle(title: String)
}
