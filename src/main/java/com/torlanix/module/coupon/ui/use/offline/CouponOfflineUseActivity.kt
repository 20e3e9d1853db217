/*
 * Shows an offline coupon for in-store use, its state driven by a CouponOfflineUseViewModel.
 * onCreate sets the layout, builds the ViewModel factory from the intent's coupon info and display
 * data plus two cached providers, observes five LiveData streams, then sets a logo toolbar. The
 * ViewModel is lazy and needs that factory, so it must not be read before onCreate assigns it.
 * Each onStart requests a load, brightness is set to 1f on resume and -1f on pause, and back
 * routes to the barcode screen or finishes.
 */
package com.torlanix.module.coupon.ui.use.offline

import android.app.AlertDialog
import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.view.View
import com.torlanix.R
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModel
import javax.inject.Provider
import androidx.lifecycle.ViewModelProvider
import app.resource2.AppContext
import app.resource2.ResourceProvider
import app.helpers.ActivityContextHolder
import com.google.common.collect.ImmutableMap
import com.torlanix.activity.NyBaseDrawerActivity
import com.torlanix.module.coupon.router.CouponOfflineUseActivityArgs
import com.torlanix.module.coupon.ui.use.offline.view.CouponOfflineUseLayout
import com.torlanix.module.coupon.ui.use.offline.wrapper.CouponInfoDataWrapper
import com.torlanix.nineyirouter.RouteMeta
import common.CommonStrings
import app.config.AppConfig
import app.ui.click.ClickDispatcher
import coupondi.CouponComponent
import coupondi.CouponComponentHolder
import app.coupon.rx.CouponModuleProvider
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import app.coupon.detail.CouponScreenProvider
import app.resources3.CouponLayouts
import app.resources.ViewIds as ResourceIds
import coupon.nav.CouponViewModelFactory
import app.download.lazyFindViewInActivity
import navigation.LazyFragmentArgs
import callero.Router
import app.coupon.offline.CouponOfflineUseDialogListener
import app.coupon.offline.CouponOfflineUseObserver
import app.coupon.offline.CouponOfflineUseViewModel
import app.routing.addMainInterceptors
import app.theme.ThemeManager

class CouponOfflineUseActivity : NyBaseDrawerActivity() {

    /**
     * Reads through args on each access; args itself is resolved once.
     */
    val couponInfo: CouponInfoDataWrapper
        get() = args.couponInfo

    val layout: CouponOfflineUseLayout by lazyFindViewInActivity(ResourceIds.coupon_offline_use_view)

    /**
     * Shown while the coupon's codes load; null when the layout has none.
     */
    val progressBar: ProgressBar? by lazy { findViewById<ProgressBar>(R.id.coupon_offline_use_progress) }

    fun hideProgressBar() {
        progressBar?.visibility = View.GONE
    }

    private val brightnessController by lazy {
        ActivityContextHolder(this)
    }

    /**
     * Built on first use from the launching intent's extras; a null intent and missing extras each
     * throw IllegalStateException with a different message.
     */
    private val args: CouponOfflineUseActivityArgs by LazyFragmentArgs(CouponOfflineUseActivityArgs::class) {
        val extras = if (intent != null) {
            intent.extras ?: throw IllegalStateException("Activity $this has null extras")
        } else {
            null
        }
        extras ?: throw IllegalStateException("Activity $this has null intent")
    }

    private lateinit var viewModelFactory: CouponViewModelFactory

    /**
     * Reading this before onCreate assigns viewModelFactory throws
     * UninitializedPropertyAccessException.
     */
    val viewModel: CouponOfflineUseViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[CouponOfflineUseViewModel::class.java]
    }

    /**
     * False when display data is null, its isAppVerification is not true, or isDetail() is false.
     */
    fun canUseCoupon() = couponInfo.isDetail() && args.couponDisplayData?.isAppVerification == true

    fun showErrorDialog(message: String) {
        AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(CommonStrings.ok, CouponOfflineUseDialogListener(this, 0))
                .show()
    }

    override fun onBackPressed() {
        // A usable coupon sends back to the barcode screen for its campaign type, with main
        // interceptors added; this branch does not finish the activity.
        if (canUseCoupon()) {
            val routeMeta: RouteMeta = Router.routeToCouponBarCodeActivity(couponInfo.campaignType)
            routeMeta.addMainInterceptors()
            routeMeta.navigate(this, null)
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(CouponLayouts.coupon_offline_use_layout)

        val appComponent = CouponComponentHolder.component as CouponComponent
        val displayData = args.couponDisplayData
        // DoubleCheck.provider memoizes, so each provider yields one instance for this factory.
        val couponCodeProvider = DoubleCheck.provider(CouponModuleProvider(appComponent.contextProvider, 8))
        val couponApiProvider = DoubleCheck.provider(CouponModuleProvider(appComponent.contextProvider, 7))

        // createNullable admits a null displayData, whereas InstanceFactory.create needs
        // couponInfo non-null.
        viewModelFactory = CouponViewModelFactory(ImmutableMap.of<Class<out ViewModel>, Provider<ViewModel>>(CouponOfflineUseViewModel::class.java,
                CouponScreenProvider(
                    InstanceFactory.create(couponInfo),
                    InstanceFactory.createNullable(displayData),
                    couponCodeProvider,
                    couponApiProvider
        ) as Provider<ViewModel>), 1)

        findViewById<Button>(ResourceIds.coupon_offline_use_back_button)!!.apply {
            ThemeManager.getInstance().applyButtonStyle(this)
            setOnClickListener(ClickDispatcher(this@CouponOfflineUseActivity))
        }

        // Each stream is tied to this activity's lifecycle and gets a CouponOfflineUseObserver
        // with a different index.
        viewModel.displayData.observe(this, CouponOfflineUseObserver(this, 0))

        viewModel.headerState.observe(this, CouponOfflineUseObserver(this, 1))

        viewModel.barcodeResult.observe(this, CouponOfflineUseObserver(this, 2))

        viewModel.errorEvent.observe(this, CouponOfflineUseObserver(this, 3))

        viewModel.loadingState.observe(this, CouponOfflineUseObserver(this, 4))

        val toolbar = findViewById<Toolbar>(ResourceIds.toolbar)
        setSupportActionBar(toolbar)
        toolbar?.setNavigationIcon(null)
        supportActionBar?.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
        if (supportActionBar != null) {
            supportActionBar?.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
            // With custom logos enabled the resource provider's placeholder drawable is used,
            // otherwise the default logo, centred as the custom view.
            val logoView = ImageView(this)
            logoView.setImageDrawable(
                if (AppConfig.isCustomLogoEnabled()) (AppContext.getInstance().resourceProvider as ResourceProvider).placeholderDrawable else AppContext.getInstance().getDefaultLogo()
            )
            actionBarHelper.setCustomView(logoView, this, Gravity.CENTER)
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with onResume so 1f applies only while the activity is in the foreground.
        brightnessController.setBrightness(-1f)
    }

    override fun onResume() {
        super.onResume()
        brightnessController.setBrightness(1f)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including returns from the background, so data reloads each time.
        viewModel.loadOfflineUseData()
    }
}
