/*
 * Shows a screen where the user picks a delivery address for a retail store, by typing, by
 * choosing from saved history, from the address book when logged in, or from the current GPS
 * position. onCreateView binds the views, moves an old saved address into history and wires
 * listeners. onViewCreated fills in the saved address or starts a location-settings check, then
 * connects LiveData observers on three activity-scoped view models. The location path runs
 * requestLocationSettings, then the settings-client listeners, then onActivityResult, then
 * locationViewModel.updateLocation. onStop stops location updates. The internal flags and views
 * are read and written by the listener and observer classes that receive this fragment.
 */
package com.torlanix.px.selectstore.delivery

import app.retailstore.address.AddressAdapter
import app.retailstore.address.AddressBookPopupObserver
import app.retailstore.address.AddressBooksObserver
import app.retailstore.address.AddressEnterKeyListener
import app.retailstore.address.AddressSelectionObserver
import app.retailstore.address.AddressTouchListener
import app.retailstore.address.DeliveryViewModelFactory
import app.retailstore.address.FlagObserver
import app.retailstore.address.HistoryAddressAdapter
import app.retailstore.address.LoadingObserver
import app.retailstore.address.LocationErrorObserver
import app.retailstore.address.LocationObserver
import app.retailstore.address.PermissionResultObserver
import app.retailstore.address.ProgressObserver
import app.retailstore.address.RemoveSuccessToastObserver
import app.retailstore.address.RetailStoreAddressClickListener
import app.retailstore.address.RetailStoreAddressViewModel
import app.retailstore.address.ReturnCodeObserver
import app.retailstore.address.StateFlagObserver
import app.retailstore.address.ToastErrorObserver
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStates
import com.google.android.material.snackbar.Snackbar
import com.torlanix.base.helper.NyLocationManagerV2
import com.torlanix.base.helper.RxPermissionChecker
import com.torlanix.base.router.args.AddressBookWebFragmentArgs
import com.torlanix.base.views.appcompat.ActionBarFragment
import com.torlanix.base.views.appcompat.ClearableEditText
import com.torlanix.base.views.custom.IconTextView
import com.torlanix.px.selectstore.SelectRetailStoreActivity
import com.torlanix.web.AddressBooksWebViewFragment
import app.config.AppConfig
import app.download.Selectable
import app.download.stripLeadingDigits
import dratera.CarrierFocusChangeListener
import app.helpers.AuthHelper
import app.retailstore.LocationUpdateListener
import app.retailstore.RetailStoreLocationViewModel
import app.permission.ActivityCallback
import app.selectstore.pickuplist.RetailStorePickupListViewModel
import app.prefs.RetailStorePrefs
import app.res2.ColorRes
import app.res2.LayoutRes2
import app.resources.StringIds
import app.resources.ViewIds
import app.router2.WebRoutes
import settings.LocationSettingsFailureListener
import settings.LocationSettingsSuccessListener
import app.theme.ActionBarElevation
import app.theme.ViewUtils

class RetailStoreAddressSelectFragment : ActionBarFragment(), Selectable {
    internal lateinit var rootView: View
    private val pickupListViewModel: RetailStorePickupListViewModel by activityViewModels()
    /**
     * The factory runs on first access, so this property must first be read while the fragment is
     * attached; the cast fails when context is null. The instance is scoped to the activity and
     * shared with other fragments of it.
     */
    internal val viewModel: RetailStoreAddressViewModel by activityViewModels {
        DeliveryViewModelFactory(
            context?.applicationContext as Application,
            RetailStorePrefs.getInstance(requireContext()),
        )
    }
    internal val locationViewModel: RetailStoreLocationViewModel by activityViewModels()
    internal lateinit var addressEditText: ClearableEditText
    internal lateinit var blurView: View
    internal lateinit var historyAddressRecyclerView: RecyclerView

    internal lateinit var description: ConstraintLayout
    private lateinit var addAddressBook: TextView
    internal lateinit var addressBooksRecyclerView: RecyclerView
    private lateinit var emptyView: Group
    internal lateinit var addressProgressBar: ProgressBar
    internal lateinit var gpsBtn: IconTextView
    internal lateinit var locationLoadingBar: ProgressBar
    private lateinit var deliveryStoreSectionLayout: ConstraintLayout
    private lateinit var deliveryStoreName: TextView
    private lateinit var historyAddressAdapter: HistoryAddressAdapter
    /**
     * Kept so onDestroy can dismiss it if it is still showing.
     */
    internal var snackbar: Snackbar? = null
    internal var isLocating = false
    /**
     * Set to true by onSelectSuccess once the address has a delivery store.
     */
    internal var isAddressSubmitted = false
    internal var suppressFocusChange = false
    internal var shouldShowLocationSnackbar = true
    /**
     * Holds the last text seen by the TextWatcher; it outlives the view, so onViewCreated can test
     * it when the view is rebuilt.
     */
    private var searchText = ""

    /**
     * Created on first use, at the latest when onCreateView builds the location manager at the end
     * of setup.
     */
    internal val permissionChecker by lazy { RxPermissionChecker(ActivityCallback(this)) }
    /**
     * Looked up again on every read, and requireContext throws if the fragment is detached.
     */
    private val retailStorePrefs: RetailStorePrefs
        get() = RetailStorePrefs.getInstance(requireContext())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the soft keyboard closed when the screen opens, so it only appears once the user
        // focuses the address field.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        setActionBarTitle(getString(StringIds.actionbar_title_select_retail_store_hour_delivery))
        (context as? SelectRetailStoreActivity)?.apply {
            updateMenu(true)
            openRetailStore()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(LayoutRes2.retail_store_address_select_fragment, container, false)
        addressEditText = rootView.findViewById(ViewIds.retail_store_address_select_fragment_edittext)
        blurView = rootView.findViewById(ViewIds.retail_store_address_select_fragment_blur)
        historyAddressRecyclerView = rootView.findViewById(ViewIds.retail_store_history_address_list)
        description = rootView.findViewById(ViewIds.retail_store_delivery_description_layout)
        emptyView = rootView.findViewById(ViewIds.retail_store_delivery_empty_group)
        addressProgressBar = rootView.findViewById(ViewIds.retail_store_address_progressbar)
        addAddressBook = rootView.findViewById(ViewIds.retail_store_delivery_add_address_book)
        addressBooksRecyclerView = rootView.findViewById(ViewIds.retail_store_delivery_address_books)
        gpsBtn = rootView.findViewById(ViewIds.retail_store_address_select_gps_btn)
        locationLoadingBar = rootView.findViewById(ViewIds.retail_store_address_location_loading)
        deliveryStoreSectionLayout = rootView.findViewById(ViewIds.delivery_store_layout)
        deliveryStoreName = rootView.findViewById(ViewIds.delivery_store_name)

        // 判斷是否登入，已登入的使用者相容轉換舊地址資料
        if (AuthHelper.isLoggedIn()) {
            // Seeds history only once. For example, with empty history and a saved fullAddress2 of
            // "12 Oak Rd", history becomes ["12 Oak Rd"]; if history already has entries it is
            // left unchanged.
            val tempHistoryAddressList = viewModel.prefs.getDeliveryHistoryAddresses().toMutableList()
            val deliveryAddress = viewModel.prefs.fullAddress2
            if (tempHistoryAddressList.isEmpty() && deliveryAddress.isNotEmpty()) {
                tempHistoryAddressList.add(deliveryAddress)
                viewModel.prefs.setDeliveryHistoryAddresses(tempHistoryAddressList)
            }
        }

        // The number passed to each RetailStoreAddressClickListener tells it which view it is
        // attached to.
        deliveryStoreSectionLayout.setOnClickListener(RetailStoreAddressClickListener(this, 0))
        val drawable = ViewUtils.createIconDrawable(
            rootView.context,
            mainTextResId = StringIds.icon_search_solid,
            iconTextSize = 18f,
            iconTextSizeResId = 1,
            mainTextColor = rootView.context.getColor(ColorRes.cms_color_black_20),
        )
        addressEditText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        addressEditText.setOnKeyListener(AddressEnterKeyListener(this))
        addressEditText.setOnFocusChangeListener(CarrierFocusChangeListener(this))
        addressEditText.addTextChangedListener(object : TextWatcher {
            // A snapshot taken when the watcher is created, so history saved later is not filtered
            // until the view is created again.
            private val historyAddresses = retailStorePrefs.getDeliveryHistoryAddresses()

            @SuppressLint("NotifyDataSetChanged")
            fun updateHistoryAdapter(addresses: List<String>) {
                historyAddressAdapter.apply {
                    this.addresses = addresses
                    notifyDataSetChanged()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // A null Editable is treated as an empty string, which restores the full history
                // and the normal content.
                searchText = s?.toString() ?: ""
                if (searchText.isEmpty()) {
                    showContent()
                    updateHistoryAdapter(historyAddresses)
                } else {
                    // The match is a case-sensitive substring test. For example, with history
                    // ["Main St 5", "Oak Rd"], typing "St" leaves ["Main St 5"], and typing "st"
                    // leaves nothing.
                    val tempHistoryAddressList = historyAddresses.filter { it.contains(searchText) }
                    // The list is refreshed whenever the new matches differ from the shown rows,
                    // so deleting characters brings back rows that match again.
                    if (historyAddressAdapter.addresses != tempHistoryAddressList) {
                        updateHistoryAdapter(tempHistoryAddressList)
                    }
                }
            }
        })

        addAddressBook.setOnClickListener(RetailStoreAddressClickListener(this, 1))
        gpsBtn.setOnClickListener(RetailStoreAddressClickListener(this, 2))

        // Rows are bound through the shared view model, and the view lifecycle owner lets the
        // adapter observe it only while this view exists.
        addressBooksRecyclerView.adapter = AddressAdapter(viewLifecycleOwner, viewModel)
        addressBooksRecyclerView.layoutManager = LinearLayoutManager(context)

        // With no item animator, rows change at once when the whole list is redrawn.
        historyAddressRecyclerView.itemAnimator = null
        historyAddressAdapter = HistoryAddressAdapter().apply {
            // Picking a history row both fills the field, which runs the TextWatcher, and submits
            // that address.
            onItemClick = { address ->
                addressEditText.setText(address)
                viewModel.submitAddress(address)
            }
        }
        historyAddressRecyclerView.adapter = historyAddressAdapter
        historyAddressRecyclerView.layoutManager = LinearLayoutManager(historyAddressRecyclerView.context)
        historyAddressRecyclerView.setOnTouchListener(AddressTouchListener(this, historyAddressRecyclerView))
        blurView.setOnClickListener(RetailStoreAddressClickListener(this, 3))
        emptyView.clearAnimation()
        // Built for each new view and stored in the activity-scoped view model, and location
        // results go to locationViewModel through LocationUpdateListener. requestLocationSettings,
        // onActivityResult and onStop all read this field, so they depend on onCreateView having
        // run.
        locationViewModel.locationManager = NyLocationManagerV2(permissionChecker, LocationUpdateListener(locationViewModel), null)
        setHasOptionsMenu(true)
        return rootView
    }

    override fun getActionBarElevation(): ActionBarElevation = ActionBarElevation.LevelZero

    /**
     * Returns true only when the history list was visible, and hides it together with the blur
     * overlay. When the list is already hidden it returns false and changes nothing.
     */
    override fun isChecked(): Boolean = historyAddressRecyclerView.visibility == View.VISIBLE && run {
        historyAddressRecyclerView.visibility = View.GONE
        blurView.visibility = View.GONE
        true
    }

    override fun onResume() {
        super.onResume()
        // Resets any empty state from an earlier failure whenever the screen comes back to the
        // front.
        showContent()
        if (AuthHelper.isLoggedIn()) {
            viewModel.loadAddressBooks(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addAddressBook.visibility =
            if (AuthHelper.isLoggedIn()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        // searchText is only non-empty here when the fragment outlived an earlier view. The empty
        // state is then shown if stores are already selected.
        if (searchText.isNotEmpty()) {
            with(pickupListViewModel) {
                if (!selectedStores.value.isNullOrEmpty()) {
                    showEmptyState()
                }
            }
        }
        // Setting the text fires the TextWatcher, so a saved address also filters the history
        // list. Without one, pendingUpdate is set before the location check so the next position
        // is handled.
        val deliveryAddress = retailStorePrefs.fullAddress2
        if (deliveryAddress.isNotEmpty()) {
            addressEditText.setText(deliveryAddress)
        } else {
            locationViewModel.pendingUpdate = true
            requestLocationSettings()
        }
        updateDeliveryStore()
        with(viewModel) {
            // All these observers receive this fragment and use its views, so they are tied to
            // viewLifecycleOwner and stop when the view is destroyed.
            uiStateLiveData.observe(viewLifecycleOwner, ReturnCodeObserver(this@RetailStoreAddressSelectFragment))
            // This observer follows the view lifecycle, so it is removed when the view is destroyed.
            loadingState.observe(viewLifecycleOwner, ProgressObserver(this@RetailStoreAddressSelectFragment))
            pickupListViewModel.selectionState.observe(viewLifecycleOwner, StateFlagObserver(this@RetailStoreAddressSelectFragment))
            pickupListViewModel.errorState.observe(viewLifecycleOwner, FlagObserver(this@RetailStoreAddressSelectFragment))
            addressBooks.observe(viewLifecycleOwner, AddressBooksObserver(this@RetailStoreAddressSelectFragment))
            selectedStoreState.observe(viewLifecycleOwner, AddressSelectionObserver(this@RetailStoreAddressSelectFragment))
            popupState.observe(viewLifecycleOwner, AddressBookPopupObserver(this@RetailStoreAddressSelectFragment))
            toastState.observe(viewLifecycleOwner, ToastErrorObserver(this@RetailStoreAddressSelectFragment))
            deleteState.observe(viewLifecycleOwner, RemoveSuccessToastObserver(this@RetailStoreAddressSelectFragment))
        }

        locationViewModel.also {
            // These observers follow the view lifecycle, like helperLazy below.
            it.storeNames.observe(viewLifecycleOwner, PermissionResultObserver(this))
            it.location.observe(viewLifecycleOwner, LocationObserver(this))
            it.isLoading.observe(viewLifecycleOwner, LoadingObserver(this))
            it.helperLazy.value.observe(viewLifecycleOwner, LocationErrorObserver(this))
        }
    }

    internal fun requestLocationSettings() {
        val locationHelper = locationViewModel.locationManager
        if (locationHelper.hasLocationPermission()) {
            // Uses a default LocationRequest to check the device settings through Google Play
            // services, and the result is handled by the success or failure listener.
            val settingsBuilder = LocationSettingsRequest.Builder().addLocationRequest(LocationRequest())
            val settingsClient = LocationServices.getSettingsClient(requireContext())
            with(settingsClient.checkLocationSettings(settingsBuilder.build())) {
                addOnSuccessListener(LocationSettingsSuccessListener(this@RetailStoreAddressSelectFragment))
                addOnFailureListener(LocationSettingsFailureListener(this@RetailStoreAddressSelectFragment))
            }
        } else {
            // Without permission, a request is posted only when AppConfig allows it. postValue
            // delivers it on the main thread later, not at once.
            if (AppConfig.shouldRequestPermission()) locationViewModel.permissionRequest.postValue(RxPermissionChecker.FINE_LOCATION_PERMISSIONS)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request code 1001 that carries data is handled, and every
        // other result is ignored.
        if (resultCode != Activity.RESULT_OK || requestCode != 1001 || data == null) return
        val result = LocationSettingsStates.fromIntent(data) ?: return
        // The permission is checked again before asking for a position, because it may have been
        // revoked while the settings screen was open.
        if (result.isLocationUsable) {
            locationViewModel.locationManager.also {
                if (it.hasLocationPermission()) locationViewModel.updateLocation()
            }
        }
    }

    /**
     * The address-book widgets are shown only for logged-in users; when logged out they keep
     * whatever visibility they already had.
     */
    private fun showContent() {
        description.visibility = View.VISIBLE
        emptyView.visibility = View.GONE
        if (AuthHelper.isLoggedIn()) {
            addAddressBook.visibility = View.VISIBLE
            addressBooksRecyclerView.visibility = View.VISIBLE
        }
    }

    /**
     * The reverse of showContent: it hides the description and address-book widgets and shows the
     * empty group.
     */
    private fun showEmptyState() {
        with(description) { visibility = View.GONE }
        with(addAddressBook) { visibility = View.GONE }
        with(addressBooksRecyclerView) { visibility = View.GONE }
        emptyView.visibility = View.VISIBLE
    }

    internal fun openAddressBookWebView(editType: AddressBooksWebViewFragment.EditType, addressBookId: Long?) {
        // editType.value sets the page type, and a null addressBookId is passed through for pages
        // that do not edit an existing entry.
        val args = AddressBookWebFragmentArgs(pageType = editType.value, addressBookId = addressBookId).toBundle()
        WebRoutes.webRoute("com.torlanix.base.router.args.AddressBookWebFragment", args).navigate(activity, null)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The snackbar can outlive the view, so it is dismissed when the fragment is destroyed.
        snackbar?.dismiss()
    }

    override fun onStop() {
        super.onStop()
        // Cancels pending work, stops updates and clears the loading flag, so no location work
        // keeps running while the screen is hidden; onViewCreated or the GPS button starts it
        // again.
        locationViewModel.cancelUpdate()
        locationViewModel.locationManager.stopLocationUpdates()
        locationViewModel.setLoading(false)
    }

    private fun updateDeliveryStore() {
        with(retailStorePrefs) {
            // The store section is shown only when the saved location is not the default and the
            // location store is enabled. An empty store name leaves the previous text in place;
            // otherwise leading digits are removed first.
            if (!isDefaultLocation && isLocationStoreEnable2) {
                deliveryStoreSectionLayout.visibility = View.VISIBLE
                locationStoreName2.also { if (it.isNotEmpty()) deliveryStoreName.text = it.stripLeadingDigits() }
            } else deliveryStoreSectionLayout.visibility = View.GONE
        }
    }

    /**
     * The permission was answered; with it the location settings are checked and the position
     * asked for.
     */
    internal fun onLocationPermissionHandled() {
        // Does nothing when the permission was denied.
        if (locationViewModel.locationManager.hasLocationPermission()) {
            requestLocationSettings()
        }
    }

    /**
     * The address was given a delivery store: the store section shows it.
     */
    internal fun onSelectSuccess() {
        // The flag is set before the store section is refreshed from the prefs.
        isAddressSubmitted = true
        updateDeliveryStore()
    }

    /**
     * No store delivers to the address: the empty state says so.
     */
    internal fun onLocationFailure() {
        showEmptyState()
    }

    companion object {
        /**
         * A string resource id for the delivery tab title.
         */
        val DELIVERY_TAB_TITLE = StringIds.select_retail_store_tab_delivery
    }
}
