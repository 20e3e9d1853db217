/*
 * Event carrying an announcement's integer code and its message text.
 */
package app.res2

data class ShowAnnouncementEvent(val code: Int, val message: String)
