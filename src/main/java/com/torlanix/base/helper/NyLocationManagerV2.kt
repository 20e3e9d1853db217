/*
 * Tracks the device location with the fused provider while a lifecycle owner is resumed, and hands
 * each fix to a listener. Each fix the callback receives is cached in memory, saved to
 * LatestLocationStore and then passed to the LocationListener, so getLastLatLng can answer before
 * a fresh fix arrives. The provider client and the store are built lazily from the application
 * context on first use. Updates are requested only when fine or coarse location permission is
 * granted.
 */
package com.torlanix.base.helper

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.auth.LatestLocationStore
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import app.helpers.GeoLocation
import app.helpers.LocationListener
import app.helpers.PermissionChecker
import app.resource2.AppContext

@SuppressLint("MissingPermission")
class NyLocationManagerV2 @JvmOverloads constructor(
    private val permissionChecker: PermissionChecker,
    private val callback: LocationListener,
    lifecycle: Lifecycle? = null
) : DefaultLifecycleObserver {
    /**
     * Null until this instance gets its first fix; until then getLastLatLng falls back to the
     * stored value.
     */
    private var lastLatLng: GeoLocation? = null

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            locationResult?.lastLocation?.let {
                val lat = it.latitude
                val lng = it.longitude
                val latLng = GeoLocation(lat, lng)
                // The cache and the store are updated before the listener runs, so a listener that
                // calls getLastLatLng sees this fix.
                lastLatLng = latLng
                locationStore.value.setLatestLocation(latLng)
                callback.onLocation(latLng)
            }
        }
    }

    private val contextProvider = lazy<Context> { AppContext.getInstance().getContext() }
    private val providerClient =
            lazy<FusedLocationProviderClient> { LocationServices.getFusedLocationProviderClient(AppContext.getInstance().getContext()) }
    private val locationStore = lazy { LatestLocationStore(contextProvider.value) }

    init {
        // Registering here ties updates to the owner: resume starts them and pause stops them.
        // With no lifecycle, updates never start. It comes after the fields, as an owner that is
        // already resumed starts the updates at once.
        lifecycle?.addObserver(this)
    }

    fun getLastLatLng(): GeoLocation? {
        return lastLatLng ?: locationStore.value.getLatestLocation()
    }

    fun hasLocationPermission(): Boolean {
        // Either permission is enough, so each is checked on its own; passing both to one
        // checkPermissions call would require both.
        return permissionChecker.checkPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
                || permissionChecker.checkPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    fun stopLocationUpdates() {
        providerClient.value.removeLocationUpdates(locationCallback)
    }

    fun startLocationUpdates() {
        // Without permission the call returns silently, and the next onResume tries again.
        if (hasLocationPermission()) {
            providerClient.value.requestLocationUpdates(
                LocationRequest.create().apply {
                    priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                    // Asks for a fix every 10000 ms, that is every 10 seconds, and caps faster
                    // delivery at the same rate.
                    interval = 10000L
                    fastestInterval = 10000L
                },
                locationCallback,
                Looper.myLooper()
            )
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        stopLocationUpdates()
    }

    override fun onResume(owner: LifecycleOwner) {
        startLocationUpdates()
    }
}
