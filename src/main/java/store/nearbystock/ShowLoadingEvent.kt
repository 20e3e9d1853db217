/*
 * Event that shows the popup's progress bar, or hides it when shouldShow is false.
 */
package store.nearbystock

data class ShowLoadingEvent(val shouldShow:Boolean = true) {
    override fun toString(): String = "ShowLoading(shouldShow=$shouldShow)"
}
