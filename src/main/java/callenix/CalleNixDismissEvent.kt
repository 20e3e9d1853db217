/*
 * Empty class used as the payload type of the view model's cancel events.
 */
package callenix

class CalleNixDismissEvent
