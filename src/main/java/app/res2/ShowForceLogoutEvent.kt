/*
 * Event carrying the message text for a forced logout notice.
 */
package app.res2

data class ShowForceLogoutEvent(val message: String)
