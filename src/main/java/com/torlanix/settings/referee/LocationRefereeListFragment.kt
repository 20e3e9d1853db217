/*
 * Fetches referee locations from the web API, keeps the full result in locationList, and shows it
 * in a list the user can search, pull to refresh and pick from. After each load, if the location
 * service is on, updateNearestList sorts the entries by distance from the last known position and
 * adds header rows; otherwise the full list is shown under a single header. The search field
 * filters locationList by name into a new list, and an empty query restores the default view.
 * Clicking a location either opens the employee list for it or shows a confirm dialog, depending
 * on the fragment arguments. ensureLocationAccess runs the location-permission flow and runs again
 * after each permission result and after activity results 998 or 999; snackbars it shows lift the
 * list by their own height while visible.
 */
package com.torlanix.settings.referee

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.snackbar.Snackbar
import com.torlanix.base.helper.NyLocationManagerV2
import com.torlanix.base.helper.RxPermissionChecker
import com.torlanix.base.router.args.LocationRefereeListFragmentArgs
import com.torlanix.base.views.appcompat.RetrofitActionBarListFragment
import com.torlanix.data.model.referee.RefereeInsert
import com.torlanix.data.model.referee.RefereeLocationList
import com.torlanix.data.model.referee.RefereeLocationListInfo
import com.torlanix.retrofit.TorlaNixApiClient
import com.torlanix.settings.referee.RefereeLocationListAdapter.DisplayMode

import navigation.LazyFragmentArgs
import app.config.AppConfig
import app.download.isLocationServiceEnabled
import app.helpers.GeoLocation
import app.helpers.LocationListener
import app.permission.ActivityCallback
import app.permission.PermissionDenial
import referee.LocationDialogListener
import referee.LocationDistanceComparator
import referee.LocationListObserver
import referee.RefereeBindClickListener
import referee.RefereeDialogClickListener
import app.res2.AppContextHolder
import app.res2.ColorRes
import app.res2.LayoutRes2
import app.res2.MenuResourceIds
import app.res2.UiUtils as SnackbarUtils
import app.resources.StringIds
import app.resources.ViewIds
import app.rx.FlowableWrapper
import app.settings2.NotifyPrefs
import app.shop.filter.PageVisitTracker
import app.theme.ColorUtils
import app.theme.ThemeManager
import app.theme.ViewUtils
import app.util2.Navigator
import actions.ActivityNavigator
import creditcard.promotion.ViewClickHandler
import search.ClickDispatcher
import promotion.basket.ScrollToPositionRunnable

import java.util.ArrayList
import java.util.Collections
import java.util.Locale

/**
 * The fragment is its own item-click and pull-to-refresh listener; all list rebuilding goes
 * through the companion helpers, which take the fragment as a parameter.
 */
class LocationRefereeListFragment : RetrofitActionBarListFragment(), AdapterView.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Created in onCreateView, so nothing may use it before the view exists.
     */
    private lateinit var mPermissionHelper: RxPermissionChecker
    private var searchMenuItem: MenuItem? = null
    /**
     * Made visible when a load starts and hidden once a list has been handed to the adapter.
     */
    var progressBar: ProgressBar? = null
    /**
     * Assigned in onActivityCreated; the companion helpers replace its locations list and display
     * mode.
     */
    lateinit var mAdapter: RefereeLocationListAdapter
    var mRefereeInsert: RefereeInsert? = null
    private var locationManager: NyLocationManagerV2? = null
    lateinit var settings: NotifyPrefs
    private var emptyView: TextView? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    /**
     * Records the row whose confirm dialog is currently open.
     */
    var selectedPosition = 0
    /**
     * Key passed to PageVisitTracker to check and record whether this screen's snackbars have
     * already been shown.
     */
    private val fragmentName = "LocationRefereeListFragment"
    private var searchQuery: String = ""
    /**
     * Unfiltered API result. Every list given to the adapter is a new list copied from this one,
     * so clearing or adding header rows to the adapter's list never changes it.
     */
    private val locationList = ArrayList<RefereeLocationListInfo>()
    /**
     * Arguments are read lazily, on the first access of value in onItemClick, and that access
     * throws if the fragment has no arguments.
     */
    private val argsLazy = LazyFragmentArgs(LocationRefereeListFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }
    private val shownCallback = ShownTrackingCallback()
    private val permissionShownCallback = PermissionShownCallback()

    /**
     * Returns false when the fragment has no context, for example after it has been detached.
     */
    fun isLocationEnabled(): Boolean {
        return context?.isLocationServiceEnabled() ?: false
    }

    /**
     * onCreateView has already created locationManager and progressBar. The adapter has to be set
     * before loadRefereeLocations, because the load callback writes into mAdapter.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mAdapter = RefereeLocationListAdapter(activity)
        listAdapter = mAdapter
        listView.onItemClickListener = this
        loadRefereeLocations()
        ensureLocationAccess()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(LayoutRes2.referee_specify, container, false)
        mPermissionHelper = RxPermissionChecker(ActivityCallback(this))
        // On the first fix the list is rebuilt in distance order and updates stop, so each start
        // gives one fix; onResume starts them again.
        locationManager = NyLocationManagerV2(
            mPermissionHelper,
            object : LocationListener {
                override fun onLocation(location: GeoLocation) {
                    updateNearestList(this@LocationRefereeListFragment)
                    locationManager!!.stopLocationUpdates()
                }
            },
            null
        )
        settings = NotifyPrefs(context)
        progressBar = view.findViewById(ViewIds.progressbar)
        emptyView = view.findViewById(ViewIds.hide_Text)
        // The refresh colours come from the theme manager, derived from the common pull-refresh
        // background colour.
        swipeRefreshLayout = (view.findViewById<View>(ViewIds.ptr_layout) as SwipeRefreshLayout).apply {
            setOnRefreshListener(this@LocationRefereeListFragment)
            setColorSchemeColors(ThemeManager.getInstance().getPullRefreshColor(context.resources.getColor(ColorRes.bg_common_pullrefresh)))
        }

        // Uses the referrer code as the title unless it is blank, in which case the default title
        // string is used.
        val title =
            AppConfig.getReferrerCode().takeUnless { it.isBlank() } ?: requireActivity().getString(StringIds.actionbar_title_specify_referee)
        if (isAdded) {
            actionBarHelper.setTitle(title, actionBarActivity)
        }
        return view
    }

    /**
     * With permission, location updates start. If the system location service is off, an
     * indefinite snackbar is shown, but only until ShownTrackingCallback marks the page as
     * visited; later calls skip it. Without permission, fine-location permission is requested
     * instead.
     */
    fun ensureLocationAccess() {
        if (locationManager!!.hasLocationPermission()) {
            locationManager!!.startLocationUpdates()
            if (!isLocationEnabled() && !PageVisitTracker.getInstance()
                    .isPageVisited(fragmentName)
            ) {
                Snackbar.make(
                    this.requireView(),
                    String.format(
                        getString(StringIds.gps_service_alert_message2),
                        getString(StringIds.app_name)
                    ),
                    Snackbar.LENGTH_INDEFINITE
                )
                    .setAction(getString(StringIds.ok), ViewClickHandler(this))
                    .addCallback(shownCallback).also {
                        SnackbarUtils.applySnackbarColors(it)
                    }.show()
            }
        } else {
            // Each listener callback decides the next step: denial opens the app settings with
            // request code 999, and any result re-enters this method so the granted path can start
            // updates.
            mPermissionHelper.requestPermissions(
                requireActivity(),
                object : RxPermissionChecker.PermissionListener {
                    override fun onAllGranted() = Unit

                    override fun onDenied() {
                        Navigator.openAppSettings(requireActivity(), 999)
                    }

                    // The rationale snackbar is gated separately from the GPS one, using
                    // isPageShown, which PermissionShownCallback sets when the snackbar appears.
                    override fun onRationale(requestAgainInvokable: () -> Unit) {
                        if (!PageVisitTracker.getInstance().isPageShown(fragmentName)) {
                            Snackbar.make(
                                requireView(),
                                StringIds.location_permission_snackbar_allow_position_info,
                                Snackbar.LENGTH_INDEFINITE
                            )
                                .setAction(
                                    getString(StringIds.ok),
                                    ClickDispatcher(this@LocationRefereeListFragment, requestAgainInvokable)
                                )
                                .addCallback(permissionShownCallback).also {
                                    SnackbarUtils.applySnackbarColors(it)
                                }.show()
                        }
                    }

                    override fun onRequestAgain(requestAgainInvokable: () -> Unit) = Unit

                    override fun onResult(permission: PermissionDenial) {
                        ensureLocationAccess()
                    }
                },
                *RxPermissionChecker.FINE_LOCATION_PERMISSIONS
            )
        }
    }

    /**
     * Updates start on resume and stop on pause, so no location work runs while the fragment is in
     * the background.
     */
    override fun onResume() {
        super.onResume()
        locationManager!!.startLocationUpdates()
    }

    override fun onPause() {
        super.onPause()
        locationManager!!.stopLocationUpdates()
        // Collapsing the search view on pause means the user comes back to a collapsed search
        // field.
        searchMenuItem?.collapseActionView()
    }

    /**
     * The search icon is drawn from an icon-font string, tinted with the themed navigation icon
     * colour or the default sub-theme colour.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        requireActivity().menuInflater.inflate(MenuResourceIds.referee_menu, menu)
        searchMenuItem = menu.findItem(ViewIds.referee_search)
        searchMenuItem?.icon = ViewUtils.createIconDrawable(
            context,
            mainTextResId = StringIds.icon_common_search,
            mainTextColor = ThemeManager.getInstance().resolveColor(ColorUtils.naviIconBackgroundColor(), ColorRes.default_sub_theme_color)
        )
        (searchMenuItem?.actionView as SearchView).setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Typing filters only after a load has filled locationList, whereas submitting always
            // filters. Returning false leaves the SearchView's default handling in place.
            override fun onQueryTextChange(newText: String): Boolean {
                searchQuery = newText
                if (locationList.size != 0) {
                    filterLocations(this@LocationRefereeListFragment, searchQuery)
                }
                return false
            }

            override fun onQueryTextSubmit(query: String): Boolean {
                filterLocations(this@LocationRefereeListFragment, query)
                return false
            }
        })
    }

    /**
     * Request code 999 comes from the settings screen opened on denial; both 998 and 999 re-run
     * the permission and location check.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            998, 999 -> ensureLocationAccess()
        }
    }

    /**
     * position indexes the adapter's current list, including any header rows, so the same row is
     * read as the one displayed. Rows whose Id is 0 do nothing when clicked.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        if (mAdapter.count != 0) {
            if (mAdapter.locations[position].Id != 0L) {
                val locationId = mAdapter.locations[position].Id.toInt()
                val name = mAdapter.locations[position].Name
                // In employee-list mode, the id (narrowed from Long to Int) and the name are
                // passed on in a bundle under the two keys shown.
                if (argsLazy.value.openEmployeeList) {
                    val bundle = Bundle().apply {
                        putInt("com.torlanix.location.id", locationId)
                        putString("com.torlanix.location.name", name)
                    }

                    ActivityNavigator.of(RefereeEmployeeListFragment::class.java)
                        .apply {
                            this.bundle = bundle
                        }
                        .navigate(activity)
                } else {
                    selectedPosition = position
                    // The message shows the location name at 20dp (AbsoluteSizeSpan with dip =
                    // true), followed by two line breaks and the notice text. The dialog cannot be
                    // cancelled, so the user must press one of its two buttons.
                    AlertDialog.Builder(activity).apply {
                        setTitle(StringIds.referee_notice_dialog_title_onlystore)
                        setMessage(
                            TextUtils.concat(
                                SpannableString("$name${getString(StringIds.nextline)}${getString(StringIds.nextline)}").apply {
                                    setSpan(AbsoluteSizeSpan(20, true), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                },
                                SpannableString(
                                    AppContextHolder.context.getString(
                                        StringIds.referee_notice_dialog_content_test
                                    )
                                )
                            )
                        )
                        setPositiveButton(StringIds.ok, RefereeBindClickListener(this@LocationRefereeListFragment, locationId))
                        setNegativeButton(StringIds.referee_notice_dialog_reduce, RefereeDialogClickListener(this@LocationRefereeListFragment, 0))
                        setCancelable(false)
                        show()
                    }
                }
            }
        }
    }

    /**
     * Shows the progress bar, then subscribes to the API call through applySchedulers and
     * registers it with addDisposable. LocationListObserver passes the result to the callback
     * below.
     */
    fun loadRefereeLocations() {
        val onLocationsLoaded = object : RefereeLocationListCallback {
            override fun onLocationsLoaded(refereeLocationList: RefereeLocationList) {
                // Clearing first makes a refresh replace the previous result instead of appending
                // to it.
                locationList.clear()
                locationList.addAll(refereeLocationList.datum.LocationList)
                // In the nearest path, updateNearestList hides the progress bar; the else branch
                // hides it itself.
                if (isLocationEnabled()) {
                    updateNearestList(this@LocationRefereeListFragment)
                } else {
                    ArrayList<RefereeLocationListInfo>().run {
                        populateAllList(this@run, this@LocationRefereeListFragment)
                        updateList(this@run, DisplayMode.All, this@LocationRefereeListFragment)
                        progressBar!!.visibility = View.GONE
                    }
                }
                // Stops the pull-to-refresh spinner after either path.
                swipeRefreshLayout!!.isRefreshing = false
            }
        }
        progressBar!!.visibility = View.VISIBLE
        addDisposable(
            FlowableWrapper.applySchedulers(
                TorlaNixApiClient.webApiService
                    .getAppRefereeLocationList(AppConfig.getMaxCount())
            ).subscribeWith(LocationListObserver(onLocationsLoaded, this))
        )
    }

    /**
     * A pull to refresh repeats the full load, which resets the list to its default view even
     * while a search query is set.
     */
    override fun onRefresh() = loadRefereeLocations()

    interface RefereeLocationListCallback {
        fun onLocationsLoaded(refereeLocationList: RefereeLocationList)
    }

    /**
     * Records the GPS snackbar as visited when it appears, so ensureLocationAccess does not show
     * it again.
     */
    inner class ShownTrackingCallback : LocationSnackbarCallback() {
        override fun onShown(snackbar: Snackbar) {
            PageVisitTracker.getInstance().alterVisitedPages(fragmentName)
            super.onShown(snackbar)
        }
    }

    /**
     * Both list and refresh layout get one new LayoutParams object, copied from the list's params,
     * whose bottom margin equals the snackbar height. This keeps the last rows above the snackbar.
     * The view != null check skips the work once the fragment's view is gone.
     */
    inner open class LocationSnackbarCallback : Snackbar.Callback() {
        override fun onShown(snackbar: Snackbar) {
            if (view != null && swipeRefreshLayout != null) {
                RelativeLayout.LayoutParams(listView.layoutParams).apply {
                    setMargins(0, 0, 0, snackbar.view.height)
                    swipeRefreshLayout!!.layoutParams = this
                    listView.layoutParams = this
                }
                // Index of the last adapter item; for example, 10 items give 9.
                val listAdapterCount = listView.adapter.count - 1
                // Only when the list is scrolled away from the top with its last item visible is a
                // scroll to that item posted, so it runs after the new margin has been laid out.
                if (listView.firstVisiblePosition != 0 && listView.lastVisiblePosition == listAdapterCount) {
                    listView.post(ScrollToPositionRunnable(this@LocationRefereeListFragment, listAdapterCount))
                }
            }
        }

        /**
         * Puts the bottom margin back to 0 so the list fills the space again.
         */
        override fun onDismissed(snackbar: Snackbar, event: Int) {
            if (view != null && swipeRefreshLayout != null) {
                RelativeLayout.LayoutParams(listView.layoutParams).apply {
                    setMargins(0, 0, 0, 0)
                    swipeRefreshLayout!!.layoutParams = this
                    listView.layoutParams = this
                }
            }
        }
    }

    /**
     * Marks the permission rationale snackbar as shown so onRationale does not show it again.
     */
    inner class PermissionShownCallback : LocationSnackbarCallback() {
        override fun onShown(snackbar: Snackbar) {
            PageVisitTracker.getInstance().alterShownPages(fragmentName)
            super.onShown(snackbar)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * @param locations List to refill with all stores
         * @param fragment This Fragment
         */
        private fun populateAllList(
            locations: ArrayList<RefereeLocationListInfo>,
            fragment: LocationRefereeListFragment
        ) {
            // Refills the given list with every location plus an "all" header at index 0; for
            // example, 5 locations give 6 rows.
            locations.apply {
                clear()
                addAll(fragment.locationList)
                add(0, RefereeLocationListInfo(fragment.getString(StringIds.referee_location_all_list)))
            }
        }

        /**
         * @param fragment This Fragment
         * @param searchQuery Search query from SearchView
         */
        @JvmStatic
        fun filterLocations(
            fragment: LocationRefereeListFragment,
            searchQuery: String
        ) {
            // The query is trimmed of characters up to space and lowercased in the default locale,
            // while names are lowercased with Locale.ROOT. For example, " Cafe " becomes "cafe"
            // and matches "Central Cafe".
            val lowerCaseQuery = searchQuery.trim { it <= ' ' }.lowercase()
            val filteredLocations = ArrayList<RefereeLocationListInfo>().apply {
                clear()
                when {
                    // With an empty query, distance order is used only when login is required and
                    // location is on; otherwise the full list is shown. In both cases the copy
                    // added just above is replaced, since updateNearestList builds its own list
                    // and populateAllList clears this one.
                    lowerCaseQuery.isEmpty() -> {
                        addAll(fragment.locationList)
                        if (AppConfig.isLoginRequired() && fragment.isLocationEnabled()) {
                            updateNearestList(fragment)
                        } else {
                            populateAllList(this, fragment)
                            updateList(this, DisplayMode.All, fragment)
                        }
                        fragment.emptyView!!.visibility = View.GONE
                    }
                    else -> {
                        // Locations with a null name never match a non-empty query.
                        fragment.locationList.forEach { location ->
                            location.Name?.let { listName ->
                                if (listName.lowercase(Locale.ROOT).trim { it <= ' ' }.contains(lowerCaseQuery)) {
                                    location.let { this.add(it) }
                                }
                            }
                        }
                        updateFitSearchList(this, fragment)
                    }
                }
            }
        }

        /**
         * @param filteredLocations Stores matching the search
         * @param fragment This Fragment
         */
        private fun updateFitSearchList(
            filteredLocations: ArrayList<RefereeLocationListInfo>,
            fragment: LocationRefereeListFragment
        ) {
            // An empty result shows the empty view and clears the adapter's current list in place.
            // That list is always a copy, so locationList is not affected.
            if (filteredLocations.size <= 0) {
                fragment.emptyView!!.visibility = View.VISIBLE
                fragment.mAdapter.let {
                    it.locations.clear()
                    it.notifyDataSetChanged()
                }
            } else {
                fragment.emptyView!!.visibility = View.GONE
                filteredLocations.apply {
                    // A matching-stores header goes at index 0, so two matches give three rows,
                    // shown in FitSearch mode.
                    add(0, RefereeLocationListInfo(fragment.getString(StringIds.referee_location_fit_store)))
                }
                updateList(filteredLocations, DisplayMode.FitSearch, fragment)
            }
        }

        /**
         * @param fragment This Fragment
         */
        @JvmStatic
        fun updateNearestList(fragment: LocationRefereeListFragment) {
            // Locations missing either coordinate are kept apart. Those with coordinates are
            // sorted by the comparator built from the last known position, and the rest are
            // appended in their original order. For example, A (coords), B (none), C (coords)
            // becomes A and C in comparator order, then B.
            val lastLatLng = fragment.locationManager!!.getLastLatLng()!!
            val comparatorByDistance = LocationDistanceComparator(lastLatLng.latitude, lastLatLng.longitude)
            val onlineLocations = ArrayList<RefereeLocationListInfo>()
            val offlineLocations = ArrayList<RefereeLocationListInfo>()
            val locations = ArrayList<RefereeLocationListInfo>()
            fragment.locationList.forEach {
                if (it.Latitude.isNullOrEmpty() || it.Longitude.isNullOrEmpty()) offlineLocations.add(it) else onlineLocations.add(it)
            }
            locations.addAll(onlineLocations)
            Collections.sort(locations, comparatorByDistance)
            locations.addAll(offlineLocations)
            populateNearestList(locations, fragment)
            updateList(locations, DisplayMode.Nearest, fragment)
            fragment.progressBar!!.visibility = View.GONE
        }

        /**
         * @param filteredLocations List that gets the section headers
         * @param fragment This Fragment
         */
        private fun populateNearestList(
            filteredLocations: ArrayList<RefereeLocationListInfo>,
            fragment: LocationRefereeListFragment
        ) {
            // The first header goes at index 0 and the "all" header at index 2, so only the first
            // location sits under the first header. Three locations X, Y, Z give: first header, X,
            // all header, Y, Z. A single location gives only the first header and X, with no
            // second header.
            val recommendedStore = RefereeLocationListInfo(fragment.getString(StringIds.referee_location_list_open))
            val allStores = RefereeLocationListInfo(fragment.getString(StringIds.referee_location_all_list))
            filteredLocations.apply {
                add(0, recommendedStore)
                if (filteredLocations.size > 2) {
                    add(2, allStores)
                }
            }
        }

        /**
         * @param locations Items to show
         * @param mode Display mode of the adapter
         * @param fragment This Fragment
         */
        private fun updateList(
            locations: ArrayList<RefereeLocationListInfo>,
            mode: DisplayMode,
            fragment: LocationRefereeListFragment
        ) {
            // Replaces the adapter's list reference and mode together, then notifies, so the rows
            // are redrawn from the new list.
            fragment.mAdapter.let {
                it.locations = locations
                it.displayMode = mode
                it.notifyDataSetChanged()
            }
        }

        /**
         * @param fragment This Fragment
         * @param title Message of the binding failed dialog
         */
        @JvmStatic
        fun showBindingFailedDialog(fragment: LocationRefereeListFragment, title: String) {
            // Also not cancellable; LocationDialogListener.INSTANCE handles the OK press, and the
            // passed title string is shown as the message.
            AlertDialog.Builder(fragment.getActivity()).apply {
                setTitle(StringIds.referee_binding_failed_title)
                setMessage(title)
                setPositiveButton(StringIds.ok, LocationDialogListener.INSTANCE)
                setCancelable(false)
                show()
            }
        }
    }
}
