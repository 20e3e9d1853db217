/*
 * The page is drawn in Compose from BrandSalePageArg, read from the intent extras, with a
 * BrandTelreMexViewModel whose factory takes the brand id, sort mode and category. onCreate sets
 * the ComposeView as content with marginParams, attaches the insets listener, observes shareData
 * and starts the first load. That load starts only when the activity is not being recreated after
 * a configuration change, which onRetainCustomNonConfigurationInstance marks by returning true.
 */
package com.torlanix.productbrand.category

import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.livedata.TaggedObserver
import brand.salepage.BrandSaleInsetsListener
import brand.salepage.BrandSalePageViewModelFactory
import brand.salepage.BrandTelreMexViewModel
import brand.salepage.initBrandPage
import brand.salepage.onShareClick
import com.torlanix.base.router.args.brands.BrandSalePageArg
import com.torlanix.category.SalePageOrderType
import kotlinx.coroutines.launch
import productbrand.category.ui.ProductBrandPageView

/**
 * A brand's sale page list (BrandSalePageArg: the brand key, an optional sort and category): the
 * brand header, its promotion tags, filters and the product grid, drawn by ProductBrandPageView.
 */
class BrandTelreMexActivity : AppCompatActivity() {

    /**
     * lazy defers reading the intent until first use; missing extras are read as an empty Bundle.
     */
    private val args: BrandSalePageArg by lazy { BrandSalePageArg.fromBundle(intent.extras ?: Bundle()) }

    /**
     * The factory runs only when the activity holds no view model yet, so the arguments are read
     * once per view model.
     */
    private val viewModel: BrandTelreMexViewModel by viewModels {
        BrandSalePageViewModelFactory(
            args.brandId,
            SalePageOrderType.getByOrderType(args.sortMode) as SalePageOrderType?,
            args.categoryId,
        )
    }

    fun viewModel(): BrandTelreMexViewModel = viewModel

    /** The page's margins, which follow the navigation-bar insets (BrandSaleInsetsListener). */
    val marginParams = ViewGroup.MarginLayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT,
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val pageView = ComposeView(this).apply {
            setContent {
                MaterialTheme {
                    // The menu item goes back through onBackPressedDispatcher, and sharing runs in
                    // lifecycleScope, so it is cancelled when the activity is destroyed.
                    ProductBrandPageView(
                        brandId = args.brandId,
                        viewModel = viewModel,
                        handleClickMenuItem = { onBackPressedDispatcher.onBackPressed() },
                        shareProductBrand = { lifecycleScope.launch { viewModel.onShareClick(true) } },
                    )
                }
            }
        }
        setContentView(pageView, marginParams)
        ViewCompat.setOnApplyWindowInsetsListener(pageView, BrandSaleInsetsListener(this))
        viewModel.shareData.observe(this, TaggedObserver(this))
        // lastCustomNonConfigurationInstance is non-null only when a previous instance returned
        // true below, so a first start loads and a rotation reuses the loaded view model.
        @Suppress("DEPRECATION")
        if (lastCustomNonConfigurationInstance == null) {
            // The brand's setting first; it loads the sale pages once the brand has a name.
            viewModel.viewModelScope.launch { viewModel.initBrandPage(true) }
        }
    }

    @Deprecated("Marks a configuration change, so a kept view model is not loaded again.")
    override fun onRetainCustomNonConfigurationInstance(): Any = true
}
