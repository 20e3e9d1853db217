/*
 * Receives each GeoLocation delivered to it through onLocation calls.
 */
package app.helpers

interface LocationListener {
    fun onLocation(location: GeoLocation)
}
