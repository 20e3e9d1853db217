/*
 * Shows retail stores as markers on a Google map inside an action-bar fragment and lets the user
 * pick one for pickup. onCreate reads the mode flag from the arguments and seeds the view model's
 * store list. onCreateView binds the views and starts the MapView. The map itself arrives in
 * onMapReady, which attaches the store and marker observers. Tapping a marker enlarges it, shrinks
 * the previously selected one, selects its store in the view model and pans to it. A user drag
 * clears the selection, slides the detail and confirm panels out, and fades the search bar back in
 * once the camera stops.
 */
package com.torlanix.px.selectstore.pickupmap

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ProgressBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.torlanix.base.views.appcompat.ActionBarFragment
import com.torlanix.base.views.custom.IconTextView
import com.torlanix.px.selectstore.SelectRetailStoreActivity
import com.torlanix.px.selectstore.model.RetailStoreWrapper

import app.res.ColorResources
import app.res2.DrawableIds
import app.res2.LayoutRes2
import app.resources.StringIds
import app.resources.ViewIds
import app.theme.ThemeColorKey
import app.theme.ThemeManager

import numbers.NumberParser

import retailstore.RetailStoreClickListener
import retailstore.RetailStoreObserver
import retailstore.RetailStoreViewModel

/**
 * 取貨門市-地圖畫面
 */
@StabilityInferred(parameters = 0)
class RetailStorePickupMap : ActionBarFragment(),
    OnMapReadyCallback,
    GoogleMap.OnMarkerClickListener,
    GoogleMap.OnCameraMoveStartedListener,
    GoogleMap.OnCameraIdleListener {

    private lateinit var rootView: View

    private lateinit var mapView: MapView

    /**
     * These views are internal rather than private, so code elsewhere in the module that is handed
     * this fragment, such as the click listeners and observers, can reach them.
     */
    internal lateinit var storeNameText: TextView

    internal lateinit var storeAddressText: TextView

    internal lateinit var pickUpTimeText: TextView

    internal lateinit var weekdayOpenTimeText: TextView

    internal lateinit var weekendOpenTimeText: TextView

    internal lateinit var retailStoreDetail: CardView

    internal lateinit var retailStoreConfirmView: ConstraintLayout

    internal lateinit var searchLayout: ConstraintLayout

    internal lateinit var progressBar: ProgressBar

    /**
     * This is assigned only in onMapReady; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var map: GoogleMap

    /**
     * This is true only between a gesture-started camera move and the next idle callback.
     * Programmatic pans, such as the one after a marker tap, leave it false.
     */
    private var isCameraMoving = false

    /**
     * This comes from the arguments and picks the action bar title.
     */
    internal var isRetailStoreEnableMode: Boolean = false

    internal lateinit var viewModel: RetailStoreViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this fragment, so it survives configuration changes but is
        // not shared with the activity.
        viewModel = ViewModelProvider(this)[RetailStoreViewModel::class.java]
        // With no arguments the mode stays false and the store list is left untouched. A missing
        // list key seeds an empty list.
        arguments?.let {
            isRetailStoreEnableMode = it.getBoolean(Key.IS_RETAIL_STORE_ENABLE_MODE, false)
            viewModel.setRetailStores(
                it.getParcelableArrayList<RetailStoreWrapper>(
                    Key.RETAIL_STORE_LIST
                ) ?: ArrayList()
            )
        }
    }

    override fun onCreateView(
        inflate: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        rootView = inflate.inflate(LayoutRes2.retail_store_map, container, false)
        storeNameText = rootView.findViewById(ViewIds.retail_store_map_store_name)
        storeAddressText = rootView.findViewById(ViewIds.retail_store_map_store_address)
        pickUpTimeText = rootView.findViewById(ViewIds.retail_store_map_pick_up_time)
        weekdayOpenTimeText = rootView.findViewById(ViewIds.retail_store_map_store_weekday_open_time)
        weekendOpenTimeText = rootView.findViewById(ViewIds.retail_store_map_store_weekend_open_time)
        retailStoreDetail = rootView.findViewById(ViewIds.retail_store_map_store_detail_view)
        retailStoreConfirmView = rootView.findViewById(ViewIds.retail_store_map_confirm_btn_view)
        mapView = rootView.findViewById(ViewIds.retail_store_map_view)
        searchLayout = rootView.findViewById(ViewIds.retail_store_map_search)
        progressBar = rootView.findViewById(ViewIds.retail_store_map_progressbar)
        val colorTheme = ThemeManager.getInstance()
            .getColor(
                ThemeColorKey.subThemeColor.name,
                ColorResources.default_sub_theme_color
            )
        rootView.findViewById<IconTextView>(ViewIds.retail_store_map_search_icon).setTextColor(
            colorTheme
        )
        rootView.findViewById<TextView>(ViewIds.retail_store_map_search_text).setTextColor(
            colorTheme
        )

        // MapView needs its lifecycle forwarded by hand. onCreate must run before getMapAsync, and
        // the remaining calls are relayed in onResume, onPause, onDestroyView and onLowMemory
        // below.
        mapView.onCreate(savedInstanceState)
        mapView.getMapAsync(this)
        // Without this, onCreateOptionsMenu would not run, and the title and activity menu updates
        // would be skipped.
        setHasOptionsMenu(true)

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each listener and observer is given this fragment plus an integer code; the classes
        // receiving them decide what each code means.
        retailStoreConfirmView.setOnClickListener(
            RetailStoreClickListener(
                this,
                0
            )
        )

        searchLayout.setOnClickListener(
            RetailStoreClickListener(
                this,
                1
            )
        )

        viewModel.storeChangedEvent.observe(viewLifecycleOwner, RetailStoreObserver(this, 0))
        viewModel.refreshBoundsEvent.observe(viewLifecycleOwner, RetailStoreObserver(this, 1))
        viewModel.reSearchEvent.observe(viewLifecycleOwner, RetailStoreObserver(this, 2))
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        // Zoom limits are set only when a store is already selected; with no selection the map
        // keeps default zoom.
        viewModel.getSelectedStore()?.let {
            map.setMinZoomPreference(11f)
            map.setMaxZoomPreference(15f)
            // The camera centers on the store instantly, then animates to zoom 15, which is the
            // top of the 11–15 range just set.
            map.moveCamera(CameraUpdateFactory.newLatLng(LatLng(it.latitude, it.longitude)))
            map.animateCamera(CameraUpdateFactory.zoomTo(15f))
        }
        map.setOnMarkerClickListener(this)
        map.setOnCameraMoveStartedListener(this)
        map.setOnCameraIdleListener(this)
        // This hides the map toolbar that the map would otherwise offer for a tapped marker.
        map.uiSettings.isMapToolbarEnabled = false
        // Store and marker observers are bound to viewLifecycleOwner, and only once the map
        // exists, since their handlers draw on the map.
        viewModel.retailStores.observe(viewLifecycleOwner, RetailStoreObserver(this, 3))
        viewModel.markerUpdates.observe(viewLifecycleOwner, RetailStoreObserver(this, 4))
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mapView.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView.onLowMemory()
    }

    override fun onMarkerClick(clickedMarker: Marker): Boolean {
        // The marker tag holds the store id as text. A tag that does not parse leaves everything
        // unchanged, but the click is still consumed.
        val storeId = NumberParser.parseIntOrNull(
            clickedMarker.tag.toString()
        )
        if (storeId != null) {
            fadeView(searchLayout, View.GONE, 200L)
            // Tapping the marker that is already selected only hides the search bar.
            if (viewModel.getSelectedStore()?.storeId != storeId) {
                getRetailStoreFromList(storeId)?.let {
                    clickedMarker.setIcon(
                        createMarkerIcon(
                            true,
                            it.fullOrder
                        )
                    )
                }
                // This must run before selectStore. It looks up the still-current selection to
                // shrink the old marker. Reversed, it would find the new store and shrink the
                // marker just enlarged.
                resetSelectedMarker()
                viewModel.selectStore(storeId)
                val markerPosition = clickedMarker.position
                animateCameraTo(markerPosition)
            }
        }
        // Returning true stops the map's default marker handling, so it neither centers the camera
        // nor opens an info window; animateCameraTo does the panning instead.
        return true
    }

    /**
     * This returns null while the store list is unloaded or when no store has this id. In that
     * case the tapped marker keeps its icon.
     */
    private fun getRetailStoreFromList(storeId: Int) = viewModel.retailStores.value
        ?.firstOrNull { retailStore -> retailStore.storeId == storeId }

    private fun animateCameraTo(point: LatLng) {
        // Building from the current position keeps zoom, tilt and bearing, and changes only the
        // target.
        val cameraPosition = CameraPosition.builder(map.cameraPosition).target(point).build()

        map.animateCamera(
            CameraUpdateFactory.newCameraPosition(cameraPosition),
            Animation.DURATION.toInt(),
            null
        )
    }

    /**
     * After a drag, the search bar fades back in over 300 ms. Camera moves started by code do not
     * bring it back.
     */
    override fun onCameraIdle() {
        if (isCameraMoving) {
            isCameraMoving = false
            fadeView(searchLayout, View.VISIBLE, Animation.DURATION)
        }
    }

    /**
     * Only finger gestures clear the selection. API or developer animations just reset the flag.
     */
    override fun onCameraMoveStarted(reason: Int) {
        if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
            isCameraMoving = true
            resetSelectedMarker()
            // Both panels slide out only while neither is GONE. slideView moves by a relative
            // offset, so sliding an already hidden panel would push it a further height down.
            if (retailStoreDetail.visibility != View.GONE && retailStoreConfirmView.visibility != View.GONE) {
                slideView(
                    retailStoreDetail,
                    View.GONE,
                    Animation.DURATION_STORE_DETAIL_VIEW
                )
                slideView(
                    retailStoreConfirmView,
                    View.GONE,
                    Animation.DURATION_CONFIRM_VIEW
                )
            }
            viewModel.selectStore(null)
        } else {
            isCameraMoving = false
        }
    }

    /**
     * This finds the marker whose tag parses to the selected store's id and restores its normal
     * icon, keeping the full-order variant if that store is full. If nothing is selected or no
     * marker matches, nothing happens.
     */
    private fun resetSelectedMarker() {
        viewModel.getSelectedStore()?.let { lastStore ->
            viewModel.markers.value?.find {
                NumberParser.parseIntOrNull(
                    it.tag.toString()
                ) == lastStore.storeId
            }?.setIcon(
                createMarkerIcon(
                    false,
                    lastStore.fullOrder
                )
            )
        }
    }

    /**
     * This picks one of four drawables from the two flags; for example, selected and full gives
     * px_marker_full_order_large. It rasterizes the drawable at its intrinsic size into an
     * ARGB_8888 bitmap. It returns null when the drawable cannot be loaded.
     */
    internal fun createMarkerIcon(isSelected: Boolean, orderFull: Boolean): BitmapDescriptor? {
        return ResourcesCompat.getDrawable(
            resources,
            if (isSelected) {
                if (orderFull) {
                    DrawableIds.px_marker_full_order_large
                } else {
                    DrawableIds.px_marker_large
                }
            } else {
                if (orderFull) {
                    DrawableIds.px_marker_full_order_normal
                } else {
                    DrawableIds.px_marker_normal
                }
            },
            null
        )?.run {
            val bitmap = Bitmap.createBitmap(
                intrinsicWidth,
                intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )

            // A drawable paints nothing until its bounds are set, so the bounds are made to cover
            // the whole bitmap before drawing.
            this.setBounds(0, 0, bitmap.width, bitmap.height)
            this.draw(Canvas(bitmap))
            BitmapDescriptorFactory.fromBitmap(bitmap)
        }
    }

    internal fun slideView(container: ViewGroup, mode: Int, duration: Long) {
        // The offset is relative and equals the measured height. For a 240 px panel, hiding adds
        // +240 and showing adds −240, so the calls must alternate to bring the panel back to its
        // origin. A panel that was never measured does not move.
        val height = container.measuredHeight.toFloat()
        val translation: Float
        val listener: AnimatorListenerAdapter
        if (mode == View.VISIBLE) {
            translation = -height
            listener = slideInListener(container)
        } else {
            translation = height
            listener = slideOutListener(container)
        }

        // The view becomes VISIBLE when the slide starts and GONE when it ends. The y-translation
        // itself is kept after hiding.
        container.animate()
            .translationYBy(translation)
            .setInterpolator(DecelerateInterpolator())
            .setDuration(duration)
            .setListener(listener)
            .start()
    }

    internal fun fadeView(container: ViewGroup, mode: Int, duration: Long) {
        when (mode) {
            View.VISIBLE -> {
                // Fading in a view that is already visible is skipped, which avoids a flash from
                // alpha 0.
                if (container.visibility == View.VISIBLE) {
                    return
                }
                ObjectAnimator.ofFloat(container, "alpha", 0.0f, 1.0f)
                    .setDuration(duration)
                    .run {
                        interpolator = AccelerateInterpolator()
                        addListener(fadeInListener(container))
                        start()
                    }
            }
            else -> {
                // Given only one value, the animator runs from the current alpha down to 0. There
                // is no visibility check here, so a hidden view runs the fade again and ends GONE
                // with alpha 0.
                ObjectAnimator.ofFloat(container, "alpha", 0.0f)
                    .setDuration(duration)
                    .run {
                        interpolator = AccelerateInterpolator()
                        addListener(fadeOutListener(container))
                        start()
                    }
            }
        }
    }

    // Shows the view as the fade-in begins
    private fun fadeInListener(container: ViewGroup) = object : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
            container.visibility = View.VISIBLE
        }
    }

    // Hides the view once the fade-out ends
    private fun fadeOutListener(container: ViewGroup) = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            container.visibility = View.GONE
        }
    }

    // Shows the view as the slide-in begins
    private fun slideInListener(container: ViewGroup) = object : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
            container.visibility = View.VISIBLE
        }
    }

    // Hides the view once the slide-out ends
    private fun slideOutListener(container: ViewGroup) = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            container.visibility = View.GONE
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // In enable mode the title is for choosing a store on the map; otherwise it is the
        // store-history title.
        setActionBarTitle(
            if (isRetailStoreEnableMode) {
                getString(StringIds.actionbar_title_select_retail_store_map)
            } else {
                getString(StringIds.actionbar_title_select_history_retail_store)
            }
        )
        (context as? SelectRetailStoreActivity)?.apply {
            updateMenu(false)
            openRetailStore()
        }
    }

    /**
     * These are the argument keys that onCreate reads. A caller must put the boolean and the
     * parcelable store list under exactly these names.
     */
    object Key {
        const val IS_RETAIL_STORE_ENABLE_MODE = "arg_is_retail_store_enable_mode"
        const val RETAIL_STORE_LIST = "arg_retail_store_list"
    }

    /**
     * These are durations in milliseconds. DURATION drives the camera pan and the search bar
     * fade-in, and the two shorter values are the slide-outs of the detail card and the confirm
     * bar.
     */
    object Animation {
        const val DURATION: Long = 300
        const val DURATION_STORE_DETAIL_VIEW: Long = 200
        const val DURATION_CONFIRM_VIEW: Long = 150
    }
}
