/*
 * Shows the stores passed in the fragment arguments on a Google map, with a marker for the device
 * position. Location updates start in onResume and stop in onPause. They also stop after the first
 * fix that arrives once googleMap is set; that fix places the location marker and, in list mode,
 * the first camera move. Store markers are found through markers by map Marker id. A message
 * carrying a Marker sent to markerInfoHandler opens the store detail screen, and the directions
 * listener hands the selected or first store to an external map app.
 */
package com.torlanix.o2oshop.dotNet

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.snackbar.Snackbar
import com.torlanix.base.helper.NyLocationManagerV2
import com.torlanix.base.helper.RxPermissionChecker
import com.torlanix.data.model.newo2o.LocationListDataList
import com.torlanix.o2oshop.ActionBarMapFragment
import actions.ActivityNavigator
import app.helpers.GeoLocation
import app.helpers.LocationListener
import app.res2.DrawableIds
import app.resources.StringIds
import app.permission.ActivityCallback
import storemap.MapReadyCallback
import storemap.StoreMarker

class CustomMapFragment : ActionBarMapFragment() {

    var coordinatorLayout: CoordinatorLayout? = null
    var snackbar: Snackbar? = null
    var containerView: ViewGroup? = null
    var locationManager: NyLocationManagerV2? = null
    lateinit var permissionChecker: RxPermissionChecker
    var shopList: ArrayList<LocationListDataList> = ArrayList()
    /**
     * Keyed by the id of the map Marker, so a Marker from a map callback can be turned back into
     * its store.
     */
    var markers: MutableMap<String, StoreMarker> = HashMap()
    var selectedMarker: StoreMarker? = null
    var movingToSelected = false
    /**
     * Reset in onCreate and set after the first fix with a ready map, so the initial camera
     * placement happens once per creation.
     */
    var initialCameraSet = false
    var selectedStore: LocationListDataList? = null
    var locationMarker: Marker? = null
    var mapImage: ImageView? = null
    var shopType: MapShopType? = null
    var googleMap: GoogleMap? = null

    /**
     * Throws unless the location manager exists and holds a last known position, so callers need a
     * fix first.
     */
    val currentLocation: GeoLocation
        get() = locationManager!!.getLastLatLng()!!

    @SuppressLint("HandlerLeak")
    val markerInfoHandler = object : Handler() {

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Expects msg.obj to be a Marker whose id is a key of markers; the matching store is
            // sent as the parcelable "o2oStore" to the detail screen.
            val marker = msg.obj as Marker
            val storeMarker = markers.get(marker.id)
            val store = storeMarker!!.store

            val bundle = Bundle()
            bundle.putParcelable("o2oStore", store)

            val navigator = ActivityNavigator.of(O2OStoreDetailFragment::class.java)
            navigator.bundle = bundle
            navigator.navigate(context)
        }
    }

    val directionsClickListener = object : View.OnClickListener {
        override fun onClick(v: View?) {
            // A chosen store takes precedence; with none chosen, directions go to the first store
            // of the list.
            if (selectedStore != null) {
                startActivity(createNavigationIntent(this@CustomMapFragment, selectedStore!!))
                return
            }
            startActivity(createNavigationIntent(this@CustomMapFragment, shopList[0]))
        }
    }

    fun focusOnSelectedMarker(map: GoogleMap) {
        if(selectedMarker != null){
            movingToSelected = true
            // Animated move at zoom 15, after which the info window is opened so the chosen store
            // stays labelled.
            moveMapTo(map, selectedMarker!!.latLng().latitude, selectedMarker!!.latLng().longitude, true, 15)
            selectedMarker!!.marker.showInfoWindow()
        } else {
            // With no selection, the camera jumps without animation to the last known device
            // position.
            moveMapTo(map, currentLocation.latitude, currentLocation.longitude, false, 15)
        }
    }

    fun moveMapTo(
        map: GoogleMap,
        latitude: Double,
        longitude: Double,
        animate: Boolean,
        zoom: Int
    ) {
        // Only target and zoom change; tilt and bearing are copied from the current camera, so a
        // rotated or tilted view keeps its angle. Zoom 15 becomes 15f.
        val newMapPos = CameraPosition(LatLng(latitude, longitude), zoom.toFloat(), map.cameraPosition.tilt, map.cameraPosition.bearing)
        if (animate)
            map.animateCamera(CameraUpdateFactory.newCameraPosition(newMapPos))
        else
            map.moveCamera(CameraUpdateFactory.newCameraPosition(newMapPos))
    }

    fun updateLocationMarker(location: GeoLocation?, map: GoogleMap?) {
        // Removing the previous marker first keeps at most one location marker on the map; a null
        // location only clears it.
        if (locationMarker != null) {
            locationMarker!!.remove()
        }
        if (location == null) {
            return
        }
        val latlng = LatLng(location.latitude, location.longitude)

        locationMarker = map!!.addMarker(MarkerOptions().position(latlng))
        locationMarker!!.isVisible = true
        locationMarker!!.setIcon(BitmapDescriptorFactory.fromResource(DrawableIds.icon_cart_badge_small))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // A result for request code 999 asks for the map again through a new MapReadyCallback.
            999 -> {
                getMapAsync(MapReadyCallback(this))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The checker and location manager are built here because onResume and onPause dereference
        // locationManager without a null check.
        permissionChecker = RxPermissionChecker(ActivityCallback(this))

        locationManager = NyLocationManagerV2(permissionChecker, object : LocationListener {
            override fun onLocation(location: GeoLocation) {
                // Fixes that arrive before the map is ready are skipped while updates continue.
                if (googleMap == null) return
                // Updates stop after the first fix with a ready map, so the marker and camera
                // follow a single reading per start, which onResume triggers.
                locationManager!!.stopLocationUpdates()
                updateLocationMarker(location, googleMap)
                if (!initialCameraSet) {
                    val map = googleMap
                    // Only list mode moves the camera here; detail mode still marks the initial
                    // placement as done.
                    if (shopType == MapShopType.SHOP_TYPE_LIST) {
                        focusOnSelectedMarker(map!!)
                    }
                    initialCameraSet = true
                }
            }
        }, null)
        val arguments = arguments!!
        // The "shopType" argument must equal a constant name such as "SHOP_TYPE_LIST", or valueOf
        // throws. Each constant's description equals its name, so toString output round-trips
        // through valueOf.
        this.shopType = MapShopType.valueOf(arguments.getString("shopType")!!)
        // The store list argument must be present; its entries are copied into shopList.
        arguments.getParcelableArrayList<LocationListDataList>(
            "com.torlanix.o2oshop.shopList"
        )!!.forEach {
            shopList.add(it)
        }

        setHasOptionsMenu(true)
        setActionBarTitle(StringIds.actionbar_title_physicalstore_info)
        this.initialCameraSet = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View {
        // Kept so onDestroyView can detach coordinatorLayout from this container.
        containerView = container
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        System.gc()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (containerView != null) {
            containerView!!.removeView(coordinatorLayout)
        }
        if (snackbar != null) {
            snackbar!!.dismiss()
        }
    }

    override fun onPause() {
        super.onPause()
        locationManager!!.stopLocationUpdates()
    }

    override fun onResume() {
        super.onResume()
        // Each resume restarts updates, which lets onLocation deliver one more fix to the map.
        locationManager!!.startLocationUpdates()

        // Without usable Google Play services the fragment removes itself by popping the back
        // stack.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(requireActivity()) != ConnectionResult.SUCCESS) {
            fragmentManager!!.popBackStack()
        }
    }

    override fun onStart() {
        super.onStart()
        // A map is requested on every start.
        getMapAsync(MapReadyCallback(this))
    }

    companion object {
        @JvmStatic
        fun createNavigationIntent(
            fragment: CustomMapFragment,
            store: LocationListDataList
        ): Intent {
            // Builds a geo URI from the store's coordinates with its URL-encoded address as the
            // query. For example, latitude 25.0, longitude 121.5 and address "A B" give
            // "geo:25.0,121.5?q=A%20B", which ACTION_VIEW passes to an app that handles geo URIs.
            val intentString = "geo" + ":" + store.latitude + "," + store.longitude + "?q=" + Uri.encode(store.address)
            val mapIntent = Intent(Intent.ACTION_VIEW, Uri.parse(intentString))
            return mapIntent
        }

    }

    /**
     * Each constant carries a string equal to its own name, returned by description and toString.
     */
    enum class MapShopType(private val type: String) {
        SHOP_TYPE_LIST("SHOP_TYPE_LIST"),
        SHOP_TYPE_DETAIL("SHOP_TYPE_DETAIL");

        val description: String
            get() = type

        override fun toString(): String {
            return description
        }
    }
}
