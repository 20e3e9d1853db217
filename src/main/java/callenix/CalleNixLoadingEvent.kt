/*
 * Empty class with no members; an instance carries nothing beyond its type.
 */
package callenix

class CalleNixLoadingEvent
