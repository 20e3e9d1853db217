/*
 * Event carrying the CalleNixWrapper for an ad to be shown.
 */
package app.res2

import com.torlanix.callenix.CalleNixWrapper

data class ShowAdEvent(val calleNixWrapper: CalleNixWrapper)
