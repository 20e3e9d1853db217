/*
 * Payload-free event; the observer's fallback branch dismisses the popup on it.
 */
package store.nearbystock

class DismissEvent
