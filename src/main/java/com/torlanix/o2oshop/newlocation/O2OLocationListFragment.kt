package com.torlanix.o2oshop.newlocation

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.click.DispatchingClickListener
import app.crm.SnackbarState
import app.databinding.RefreshListBinding
import app.download.isLocationServiceEnabled
import app.helpers.GeoLocation
import app.helpers.LocationListener
import app.permission.ActivityCallback
import app.res2.UiUtils
import app.resources.StringIds
import app.shop.filter.LocationListAdapter
import app.shop.filter.LocationListObserver
import app.shop.filter.LocationListViewModel
import app.shop.filter.LocationPermissionCallback
import app.shop.filter.PageVisitTracker
import app.shop.filter.ShownSnackbarCallback
import app.text.spans.MemberLevelAdapter
import app.util2.Navigator
import actions.ActivityNavigator
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.torlanix.base.helper.NyLocationManagerV2
import com.torlanix.base.helper.RxPermissionChecker
import com.torlanix.base.router.args.O2OLocationListFragmentArgs
import com.torlanix.R
import com.torlanix.base.views.appcompat.ActionBarFragment
import com.torlanix.data.model.newo2o.LocationListDataList
import com.torlanix.o2oshop.dotNet.CustomMapFragment
import com.torlanix.o2oshop.dotNet.O2OStoreDetailFragment
import creditcard.promotion.ViewClickHandler
import io.reactivex.subjects.PublishSubject

/**
 * 門市列表: the shop's stores, nearest first when the location is known, or those of a city, an
 * area or overseas as picked in the city/area dialog that the title opens. A store opens its
 * detail page; the menu shows the listed stores on a map.
 */
class O2OLocationListFragment : ActionBarFragment(), LocationListAdapter.OnLocationClickListener,
    SwipeRefreshLayout.OnRefreshListener, MemberLevelAdapter.OnLoadMoreListener {

    /**
     * Told when a snackbar of this page shows; the page is then remembered as visited.
     */
    abstract class SnackbarCallback : BaseTransientBottomBar.BaseCallback<Snackbar>()

    lateinit var binding: RefreshListBinding
    lateinit var adapter: LocationListAdapter
    lateinit var locationManagerV2: NyLocationManagerV2
    private lateinit var permissionChecker: RxPermissionChecker

    val onScrollListener = MemberLevelAdapter(this)

    var snackbar: Snackbar? = null
    var snackbarSubject: PublishSubject<SnackbarState>? = PublishSubject.create()
    var retryDialog: Dialog? = null

    /**
     * The position the list was loaded for; null when it was loaded without one, and then no
     * distance is shown.
     */
    var selectedArea: GeoLocation? = null

    /**
     * Set while the list waits for the first position after the location was asked for.
     */
    private var waitingForLocation = false

    @get:JvmName("viewModelDelegate")
    private val viewModel: LocationListViewModel by lazy {
        ViewModelProvider(this)[LocationListViewModel::class.java]
    }

    fun getViewModel(): LocationListViewModel = viewModel

    fun locationViewModel(): LocationListViewModel = viewModel

    fun hasSelectedArea(): Boolean = selectedArea != null

    fun hasLocationPermission(): Boolean = locationManagerV2.hasLocationPermission()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        viewModel.regionId = O2OLocationListFragmentArgs.fromBundle(requireArguments()).shopId
        permissionChecker = RxPermissionChecker(ActivityCallback(this))
        locationManagerV2 = NyLocationManagerV2(permissionChecker, object : LocationListener {
            override fun onLocation(location: GeoLocation) {
                // Only the first position after asking reloads the list; later ones move nothing.
                if (waitingForLocation) {
                    waitingForLocation = false
                    loadLocationList(location)
                }
            }
        }, lifecycle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RefreshListBinding.inflate(inflater, container, false)
        adapter = LocationListAdapter(requireContext(), this)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(onScrollListener)
        binding.refreshLayout.setOnRefreshListener(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.listState.observe(viewLifecycleOwner, LocationListObserver(this, 0))
        viewModel.locationState.observe(viewLifecycleOwner, LocationListObserver(this, 1))
        viewModel.fetchCityAreaList()
        if (hasLocationPermission()) {
            requestCurrentLocation()
        } else {
            loadLocationList(null)
        }
        ensureLocationAccess()
    }

    override fun onStart() {
        super.onStart()
        // Embedded as a home tab the page keeps the host's title.
        if (parentFragment == null) {
            setActionBarTitle(StringIds.actionbar_title_physicalstore_info)
        }
        sendGaScreenName(getString(StringIds.ga_screen_name_o2o_location_list))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        snackbar?.dismiss()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.new_o2o_map_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.new_o2o_menu_item) {
            // Only store rows go on the map, not the bottom text row.
            val stores = ArrayList(adapter.items.filter { it.type == 0 })
            if (stores.isNotEmpty()) {
                Navigator.openCustomMap(requireContext(), stores, CustomMapFragment.MapShopType.SHOP_TYPE_LIST.description)
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Loads the stores for the position; without one they are ordered from the default position
     * and shown without distance.
     */
    fun loadLocationList(location: GeoLocation?) {
        selectedArea = location
        val position = location ?: GeoLocation()
        binding.headerLayout.setOnClickListener(DispatchingClickListener(this, position))
        viewModel.loadStores(false, position)
    }

    /**
     * Asks for the current position and loads the list once it arrives; a position already known
     * loads it at once.
     */
    fun requestCurrentLocation() {
        val last = locationManagerV2.getLastLatLng()
        if (last != null) {
            loadLocationList(last)
        } else {
            waitingForLocation = true
        }
    }

    /**
     * Called after the permission was answered: loads again with the position when it may now be
     * had.
     */
    fun retryLocation() {
        if (hasLocationPermission()) {
            requestCurrentLocation()
        } else {
            loadLocationList(null)
        }
    }

    /**
     * With the permission, tells once that the location service is off; without it, asks for it.
     */
    private fun ensureLocationAccess() {
        if (hasLocationPermission()) {
            if (!requireContext().isLocationServiceEnabled() &&
                !PageVisitTracker.getInstance().isPageVisited(ShownSnackbarCallback::class.java.simpleName)
            ) {
                val root = parentFragment?.view ?: view ?: return
                snackbar = Snackbar.make(
                    root,
                    String.format(getString(StringIds.gps_service_alert_message2), getString(StringIds.app_name)),
                    Snackbar.LENGTH_INDEFINITE
                ).setAction(getString(StringIds.ok), ViewClickHandler(this))
                    .addCallback(ShownSnackbarCallback(this))
                snackbar?.let { UiUtils.applySnackbarColors(it) }
                snackbar?.show()
            }
        } else {
            permissionChecker.requestPermissions(
                requireActivity(),
                LocationPermissionCallback(this),
                *RxPermissionChecker.FINE_LOCATION_PERMISSIONS
            )
        }
    }

    fun stopRefreshing() {
        binding.refreshLayout.isRefreshing = false
    }

    override fun onRefresh() {
        viewModel.loadStores(true, selectedArea ?: GeoLocation())
    }

    override fun onLocationClick(location: LocationListDataList) {
        val navigator = ActivityNavigator.of(O2OStoreDetailFragment::class.java)
        navigator.bundle = Bundle().apply {
            putInt("com.torlanix.o2oshop.shopDetail", location.id)
            putParcelable("o2oStore", location)
        }
        navigator.navigate(context)
    }
}
