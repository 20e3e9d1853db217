/*
 * Shows the shopping cart grouped by preview type: it observes the view model's list of preview
 * wrappers and rebuilds one row per wrapper, each with a type label, a product count and up to
 * five product thumbnails in a grid. Each resume posts a visible progress state and launches the
 * view model's load, and the results arrive through LiveData observers registered in onViewCreated
 * against the view lifecycle. Thumbnails are placed at once only if the row is already laid out;
 * otherwise PreviewLayoutChangeListener gets the same data. Two nested observers pass close and
 * retail store events to the host context when it implements CheckSalePageListener.
 */
package com.torlanix.module.shoppingcart.ui.preview

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.cms.holder.ClickHandler
import app.download.ImageLoader
import app.download.layoutInflater
import app.helpers.AuthHelper
import navigation.BlogNavigator
import app.prefs.CartPreviewPrefs
import app.resources.LayoutRes2
import app.resources.StringIds
import app.resources.ViewIds
import app.res2.StringRes2
import app.shoppingcart.CheckSalePageListener
import app.ui2.DimensionUtils
import com.torlanix.base.views.appcompat.ActionBarFragment
import com.torlanix.px.PxRetailStoreHelper
import com.torlanix.px.selectstore.SelectRetailStoreFragment
import com.torlanix.views.TorlanixEmptyView
import kotlinx.coroutines.launch
import shoppingcart.preview.PreviewImageTarget
import shoppingcart.preview.PreviewLayoutChangeListener
import shoppingcart.preview.PreviewResult
import shoppingcart.preview.PreviewSelectEvent
import shoppingcart.preview.ShowProgressBar as ProgressBarState
import shoppingcart.preview.ShoppingCartPreviewViewModel

class ShoppingCartPreviewFragment : ActionBarFragment() {
    /**
     * Created in onCreate from a ViewModelProvider scoped to this fragment, so it survives
     * configuration changes and already exists when onViewCreated registers observers.
     */
    lateinit var viewModel: ShoppingCartPreviewViewModel

    private lateinit var progressBar: ProgressBar
    private lateinit var emptyView: TorlanixEmptyView
    /**
     * Limits the saved preview type restore in onViewCreated to the first view this fragment
     * instance creates, not each later view recreation.
     */
    private var firstLoad = true

    companion object {
        /**
         * Row index for every product view, so all thumbnails share the first grid row.
         */
        const val defaultPosition = 0

        /**
         * Inflates one thumbnail without attaching it and gives it square GridLayout params of
         * shopPictureSize, placed in column count of row 0.
         */
        fun createProductView(
            shoppingCartPreviewFragment: ShoppingCartPreviewFragment,
            context: Context,
            container: ViewGroup,
            count: Int,
            shopPictureSize: Int,
            marginEnd: Int,
        ): View {
            return context.layoutInflater.inflate(LayoutRes2.shopping_cart_preview_product, container, false).also { productView ->
                val layoutParams = GridLayout.LayoutParams()
                layoutParams.width = shopPictureSize
                layoutParams.height = shopPictureSize
                layoutParams.rowSpec = GridLayout.spec(defaultPosition)
                layoutParams.columnSpec = GridLayout.spec(count)
                // Column 4 is the fifth and last slot, so it gets no end margin; the other four
                // do, matching the four gaps in the width split in onViewCreated.
                if (count != 4) layoutParams.marginEnd = marginEnd

                productView.layoutParams = layoutParams
            }

        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this)[ShoppingCartPreviewViewModel::class.java]

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(LayoutRes2.shoppingcart_preview_fragment, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Shows the spinner before the load starts; postValue hands the new state to the main
        // thread.
        viewModel.getProgressBarLiveData().postValue(ProgressBarState(true))

        // Reloads on every resume, so coming back to this screen refreshes the cart; the coroutine
        // runs in the view model scope, not the fragment's.
        viewModel.viewModelScope.launch {
            viewModel.getShoppingCartPreviewData()
        }
    }

    override fun onStart() {
        super.onStart()
        setActionBarTitle(getString(StringRes2.actionbar_title_cart))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = view.context

        progressBar = view.findViewById(ViewIds.shopping_cart_preview_progressbar)
        emptyView = view.findViewById(ViewIds.shopping_cart_preview_empty_view)

        viewModel.previewList.observe(viewLifecycleOwner){
            val container = view.findViewById<LinearLayout>(ViewIds.shopping_cart_preview_container)
            // Clearing first keeps repeated emissions from stacking duplicate rows.
            container.removeAllViews()

            it.forEach { previewWrapper ->
                val typeContainer = context.layoutInflater.inflate(LayoutRes2.shopping_cart_preview_type_container, view as ViewGroup, false).apply {
                    this.layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                        this.bottomMargin = DimensionUtils.dpToPx(context, 10f)
                    }
                }

                val typeProductNumberText = typeContainer.findViewById<TextView>(ViewIds.shopping_cart_preview_type_product_count)
                val typeText = typeContainer.findViewById<TextView>(ViewIds.shopping_cart_preview_type_text)

                val productCount = previewWrapper.productList.size
                typeProductNumberText.text = context.getString(StringIds.shopping_cart_preview_type_product_count, productCount.toString())
                // UnKnown, or any string that matches no constant, gets an empty label instead of
                // failing.
                typeText.text = when (PreviewType.fromValue(previewWrapper.previewType)) {
                    PreviewType.Normal -> context.getString(StringIds.shopping_cart_preview_type_normal)
                    PreviewType.PreOrder -> context.getString(StringIds.shopping_cart_preview_type_preorder)
                    PreviewType.PartialPickup -> context.getString(StringIds.shopping_cart_preview_type_partial_pickup)
                    PreviewType.RetailStore -> context.getString(StringIds.shopping_cart_preview_type_retail_store)
                    else -> ""
                }
                typeContainer.setOnClickListener(ClickHandler(this, context, previewWrapper))

                container.addView(typeContainer)

                // Thumbnail size depends on the grid's measured width, which exists only after
                // layout, so a row not yet laid out defers thumbnail creation to a layout change
                // listener given the same wrapper and count.
                if (ViewCompat.isLaidOut(typeContainer) && !typeContainer.isLayoutRequested) {
                    val productContainer = typeContainer.findViewById<GridLayout>(ViewIds.shopping_cart_preview_type_product_container)

                    val marginEnd = DimensionUtils.dpToPx(context, 8f)
                    // Five squares plus four gaps fill the grid width; for example a 500px grid
                    // with 8px gaps gives (500 - 32) / 5 = 93px per picture.
                    val shopPictureSize = (productContainer.measuredWidth - marginEnd * 4) / 5

                    previewWrapper.productList.forEachIndexed { index, productDetail ->
                        if (index < 5) {
                            // The row is passed only as the inflation parent; the view is then
                            // added to productContainer.
                            val productView = createProductView(this, context, typeContainer as ViewGroup, index, shopPictureSize, marginEnd)

                            val productImage = productView.findViewById<ImageView>(ViewIds.shopping_cart_preview_product_image)
                            // Prepends the https: scheme, so picUrl has to start with // to form a
                            // full URL.
                            val productImagePath = "https:" + productDetail.picUrl
                            val imageMaskGroup = productView.findViewById<Group>(ViewIds.shopping_cart_preview_product_mask_group)
                            val imageMaskProductCount = productView.findViewById<TextView>(ViewIds.shopping_cart_preview_product_mask_count)

                            // The target is stored in the image view's tag, so the view keeps a
                            // reference to it while ImageLoader loads into it.
                            PreviewImageTarget(productImage, this).apply {
                                productImage.tag = this
                            }.also {
                                ImageLoader.getInstance(requireContext()).loadIntoTarget(productImagePath, it)
                            }

                            // The fifth slot shows how many more products are not displayed
                            if (index == 4) {
                                // With exactly five products nothing is hidden; with more, the
                                // fifth picture is covered and counted too, so 8 products show +4
                                // (8 - 5 + 1).
                                if (productCount == 5) {
                                    imageMaskGroup.visibility = View.GONE
                                } else {
                                    imageMaskGroup.visibility = View.VISIBLE
                                    imageMaskProductCount.text = "+${productCount - 5 + 1}"
                                }
                            } else {
                                // Slots 0 to 3 always hide the count mask.
                                imageMaskGroup.visibility = View.GONE
                            }

                            productContainer.addView(productView)
                        }
                    }

                } else {
                    typeContainer.addOnLayoutChangeListener(PreviewLayoutChangeListener(typeContainer, context, previewWrapper, this, productCount))
                }
            }
        }

        viewModel.getProgressBarLiveData().observe(viewLifecycleOwner){
            progressBar.visibility = if(it.shouldShowProgressBar) View.VISIBLE else View.GONE
        }

        // Any emission, whatever its value, shows the empty view, and no observer here hides it
        // again.
        viewModel.getEmptyStateLiveData().observe(viewLifecycleOwner) {
            emptyView.visibility = View.VISIBLE
        }

        // Close results reach the host through PreviewCloseObserver, which only acts when this
        // context implements CheckSalePageListener.
        viewModel.getPreviewLiveData().observe(viewLifecycleOwner, PreviewCloseObserver(context))

        viewModel.getRetailStoreLiveData().observe(viewLifecycleOwner, PreviewNavigationObserver(context))

        // Passes the preview type saved in CartPreviewPrefs to the view model once; a null saved
        // value skips the call.
        if (firstLoad) {
            firstLoad = false
            CartPreviewPrefs.getInstance(view.context).previewType?.let {
                viewModel.selectPreviewType(view.context, it)
            }
        }
    }

    /**
     * Ignores the emitted value and asks the host to refresh on each preview result; a context
     * that is not a CheckSalePageListener is left alone.
     */
    class PreviewCloseObserver(private val context: Context) : Observer<PreviewResult?> {
        override fun onChanged(value: PreviewResult?) {
            (context as? CheckSalePageListener)?.onRefresh()
        }
    }

    /**
     * Dismisses the host first, then sends a logged in user to retail store selection with the
     * default tab, 0 and the Back action, or just refreshes the host for a guest; other contexts
     * are ignored.
     */
    class PreviewNavigationObserver(private val context: Context) : Observer<PreviewSelectEvent?> {
        override fun onChanged(value: PreviewSelectEvent?) {
            if (context is CheckSalePageListener) {
                context.onDismiss()

                if (AuthHelper.isLoggedIn()) {
                    BlogNavigator.selectRetailStoreRoute(SelectRetailStoreFragment.TabType.defaultTab(), 0, PxRetailStoreHelper.ActionType.Back.value).navigate(context)
                } else {
                    context.onRefresh()
                }
            }
        }
    }

}
