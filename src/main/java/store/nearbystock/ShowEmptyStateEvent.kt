/*
 * Marker event; its observer makes the popup's content layout visible.
 */
package store.nearbystock

class ShowEmptyStateEvent
