/*
 * An empty class with no state, used as the payload type of the view model's lazy event.
 */
package app.retailstore

class RetailStoreStabilityMarker
