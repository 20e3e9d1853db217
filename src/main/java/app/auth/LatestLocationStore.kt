/*
 * Keeps one last-known location in a private SharedPreferences file that opens lazily on first
 * use. Latitude and longitude are stored as two Float preferences, each read and written through
 * PreferenceDelegate with asynchronous apply().
 */
package app.auth

import android.content.Context
import app.helpers.GeoLocation

/**
 * Store the latest location in SharedPreferences.
 */
internal class LatestLocationStore(context: Context) {

    private val prefs by lazy {
        context.getSharedPreferences("com.torlanix.lastLocation", Context.MODE_PRIVATE)
    }

    /**
     * Until a location has been set, reads return these defaults.
     */
    private var latitude: Float by PreferenceDelegate(
        preferences = prefs,
        keyName = "com.torlanix.latestLocation.latitude",
        defaultValue = 25.038141f,
        strategy = CommitStrategy.ASYNC,
    )

    private var longitude: Float by PreferenceDelegate(
        preferences = prefs,
        keyName = "com.torlanix.latestLocations.longitude",
        defaultValue = 121.55025f,
        strategy = CommitStrategy.ASYNC,
    )

    fun getLatestLocation() = GeoLocation(
        latitude = latitude.toDouble(),
        longitude = longitude.toDouble()
    )

    /**
     * Stores [location] as the latest location.
     */
    fun setLatestLocation(location: GeoLocation) {
        // Doubles narrow to Float here and widen back in getLatestLocation, so precision beyond
        // Float is dropped. The two keys are applied as separate edits.
        latitude = location.latitude.toFloat()
        longitude = location.longitude.toFloat()
    }
}
