/*
 * Marker event; its observer hides the count and shows the busy message.
 */
package store.nearbystock

class ShowBusyErrorEvent
