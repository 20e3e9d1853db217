/*
 * Shows a bottom sheet, 90% of the screen high, with a product's stock at nearby retail stores.
 * Callers build it with newInstance, which stores the sale page id, product name and image URL in
 * arguments. createContentView inflates the binding, and onViewCreated then fills the current
 * store and product header, starts viewModel.loadStocks and subscribes to each LiveData with a
 * NearbyRetailStoreStocksObserver tagged by a HANDLE_ code.
 */
package com.torlanix.px.selectstore.nearbystockspopup

import android.graphics.Outline
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.fragment.app.viewModels
import com.torlanix.base.views.custom.NyBottomSheetDialogFragment
import databinding.NearbyRetailStoreStocksBottomSheetDialogBinding
import creditcard.promotion.ViewClickHandler
import app.download.ImageLoader
import nearbystock.CyteroLoader
import nearbystock.CyteroLoaderFactory
import store.nearbystock.NearbyRetailStoreStocksObserver
import app.prefs.RetailStorePrefs
import app.res2.DrawableIds
import app.theme.DisplayUtils

class NearbyRetailStoreStocksPopup : NyBottomSheetDialogFragment() {

    /**
     * Assigned in createContentView; touching it before then throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: NearbyRetailStoreStocksBottomSheetDialogBinding
    /**
     * Created lazily by viewModels with CyteroLoaderFactory and scoped to this fragment, so it
     * survives configuration changes.
     */
    internal val viewModel by viewModels<CyteroLoader> { CyteroLoaderFactory() }

    var onStockItemClick: ((Int) -> Unit)? = null

    /**
     * requireContext throws when the fragment is detached, so call this only while it is attached.
     */
    fun getStoreHelper() = RetailStorePrefs.getInstance(requireContext())

    companion object {
        @JvmStatic
        fun newInstance(salePageId: Int, productName: String, imageUrl: String): NearbyRetailStoreStocksPopup {
            return NearbyRetailStoreStocksPopup().apply {
                arguments = Bundle().apply {
                    putInt(ARG_SALE_PAGE_ID, salePageId)
                    putString(ARG_PRODUCT_NAME, productName)
                    putString(ARG_IMAGE_URL, imageUrl)
                }
            }
        }

        private const val ARG_SALE_PAGE_ID = "arg_sale_page_id"
        private const val ARG_IMAGE_URL = "arg_image_url"
        private const val ARG_PRODUCT_NAME = "arg_product_name"

        // Each LiveData in onViewCreated gets its own code from 0 to 6, telling the shared
        // observer class which stream delivered a value.
        private const val HANDLE_STORE_PAGE_DATA = 0
        private const val HANDLE_REQUEST_REGION = 1
        private const val HANDLE_REQUEST_CURRENT_STORE = 2
        private const val HANDLE_REQUEST_CURRENT_STOCK_LIST = 3
        private const val HANDLE_REQUEST_STOCK_LIST = 4
        private const val HANDLE_REQUEST_CYTERO_STOCKS = 5
        private const val HANDLE_RECEIVED_WRONG_RETAIL_STORE_ID = 6
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = NearbyRetailStoreStocksBottomSheetDialogBinding.inflate(inflater, container, false)
        // Height is truncated to 90% of screen height, for example 2000 px gives 1800 px.
        binding.root.layoutParams =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (inflater.context.resources.displayMetrics.heightPixels * 0.9).toInt()
            )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Skipped when bottomSheetDialog is null.
        bottomSheetDialog?.setContainerBackground(DrawableIds.select_retail_store_list_popup_bg)

        binding.currentStore.text = getStoreHelper().locationStoreName2

        binding.productName.text = arguments?.getString(ARG_PRODUCT_NAME, "")

        binding.productImage.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline?) {
                // At density 2, 20 dp is 40 px; the outline runs 40 px below the view, so only the
                // top corners appear rounded once clipped.
                val cornerRadius = DisplayUtils.dpToPx(20f, resources.displayMetrics)
                outline?.setRoundRect(0, 0, view.width, view.height + cornerRadius.toInt(), cornerRadius.toFloat())
            }
        }
        binding.productImage.clipToOutline = true
        val url = arguments?.getString(ARG_IMAGE_URL, "") ?: ""

        val imageUrl = if (!url.startsWith("https:")) {
            "https:$url"
        } else {
            url
        }

        ImageLoader.getInstance(view.context).loadBlurOrUrl(imageUrl, binding.productImage)

        binding.closeBtn.setOnClickListener(ViewClickHandler(this))

        // 取得 [商品門市庫存] bottom dialog
        viewModel.loadStocks(
            shouldLoadCurrentStore = true,
            storeList = null,
            salePageId = arguments?.getInt(ARG_SALE_PAGE_ID, 0) ?: 0,
            retailStoreId = getStoreHelper().locationId3,
        )

        // Observing after loadStocks is fine because LiveData hands its latest value to a new
        // active observer; viewLifecycleOwner detaches these observers when the view is destroyed.
        viewModel.liveStorePageData.observe(viewLifecycleOwner, NearbyRetailStoreStocksObserver(this, HANDLE_STORE_PAGE_DATA))
        viewModel.liveRequestRegion.observe(viewLifecycleOwner, NearbyRetailStoreStocksObserver(this, HANDLE_REQUEST_REGION))
        viewModel.liveRequestCurrentStore.observe(viewLifecycleOwner, NearbyRetailStoreStocksObserver(this, HANDLE_REQUEST_CURRENT_STORE))
        viewModel.liveRequestCurrentStockList.observe(viewLifecycleOwner, NearbyRetailStoreStocksObserver(this, HANDLE_REQUEST_CURRENT_STOCK_LIST))
        viewModel.liveRequestStockList.observe(viewLifecycleOwner, NearbyRetailStoreStocksObserver(this, HANDLE_REQUEST_STOCK_LIST))
        viewModel.liveRequestCyteroStocks.observe(viewLifecycleOwner, NearbyRetailStoreStocksObserver(this, HANDLE_REQUEST_CYTERO_STOCKS))
        viewModel.liveReceivedWrongRetailStoreId.observe(viewLifecycleOwner, NearbyRetailStoreStocksObserver(this, HANDLE_RECEIVED_WRONG_RETAIL_STORE_ID))
    }
}
