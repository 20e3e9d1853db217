/*
 * Shows a bottom-sheet popup with order and checkout details for one service type, and routes the
 * user's choices to other screens. createContentView inflates the binding and fixes the sheet
 * height, and onViewCreated uses that binding to style buttons, attach indexed click listeners and
 * attach indexed observers to the view model's LiveData streams. onResume asks the view model to
 * fetch data each time the popup resumes. handleEvent turns result actions into dismissing, a
 * payment-url request or navigation. handleRedirect turns a relative url into an absolute one and
 * opens it through an in-app route, the browser or a web view.
 */
package com.torlanix.module.shoppingcart.ui.melnolor

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import com.torlanix.base.router.args.MainActivityArgs
import com.torlanix.base.router.args.MyTelriNexArgs
import com.torlanix.base.router.args.ShoppingCartActivityArgs
import com.torlanix.base.views.custom.NyBottomSheetDialogFragment
import com.torlanix.px.PxRetailStoreHelper
import com.torlanix.px.selectstore.SelectRetailStoreFragment
import app.util.CommonUtils2
import app.config.AppConfig as NineYiWSConfig
import app.databinding.StoreInfoBinding
import navigation.BlogNavigator
import app.prefs.PromoCodePrefs
import pricing.FormattedMoney
import pricing.PriceFormatHelper
import pricing.PriceFormatter
import melnolor.OrderInfoPopupObserver
import melnolor.PopupViewClickListener
import melnolor.MelnoLorViewModelFactory
import app.resources2.ClearTopRouteInfo as WithInfoConfigurer
import app.resources.ColorRes
import resources.DrawableRes
import app.route.toMainActivityRoute
import app.route.toShoppingCartActivityRoute
import callero.Router
import routing.RouteMetaBuilder
import app.modules.ServiceLocator
import product.sale.ServiceType
import app.shoppingcart.promotion.ShoppingCartAction
import app.theme.ThemeManager
import app.util2.Navigator
import app.util2.NotifyMessageParser
import java.math.BigDecimal

class MelnoLorOrderInfoPopup : NyBottomSheetDialogFragment() {

    /**
     * Scoped to this fragment and built by the factory on first access, so the observers and
     * onResume share one instance.
     */
    val viewModel: MelnoLorViewModel by viewModels(factoryProducer = { MelnoLorViewModelFactory() })
    /**
     * Assigned in createContentView; onViewCreated and later callers depend on that having run, or
     * access throws.
     */
    lateinit var binding: StoreInfoBinding

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = StoreInfoBinding.inflate(inflater, container, false)

        val root = binding.rootLayout

        // The popup takes 78% of the screen height
        val displayMetrics = inflater.context.resources.displayMetrics
        // For example, a heightPixels of 2000 gives 1560 after truncation by toInt.
        val maxHeight = (displayMetrics.heightPixels * 0.78).toInt()

        // Replaces any inflated layout params: width matches the parent and height is the fixed
        // cap.
        root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            maxHeight
        )

        return root
    }

    /**
     * Checkout does not navigate here; it only asks the view model for a payment url. Actions not
     * listed, such as Nothing, fall to the empty else.
     */
    fun handleEvent(action: MelnoLorViewModel.ResultAction) {
        when (action) {
            MelnoLorViewModel.ResultAction.DismissPopup -> dismiss()
            MelnoLorViewModel.ResultAction.Checkout -> viewModel.requestPaymentUrl()
            // Opens the store picker on its default tab, passing 0 and the Back page action value.
            MelnoLorViewModel.ResultAction.SelectRetailStore -> BlogNavigator.createRoute(
                SelectRetailStoreFragment.TabType.defaultTab(),
                0,
                PxRetailStoreHelper.PxPageAction.Back.value
            ).open(requireContext())
            MelnoLorViewModel.ResultAction.GoToHome -> {
                val meta = Router.toMainActivityRoute(MainActivityArgs())
                // The config is applied to the route before navigate so it takes effect for this
                // navigation.
                meta.withConfig(WithInfoConfigurer)
                meta.navigate(requireContext(), null)
            }
            // Builds the route from a string key and a bundle of default args rather than a typed
            // helper.
            MelnoLorViewModel.ResultAction.GoToTelriNexList -> RouteMetaBuilder.build(
                "com.torlanix.base.router.args.MyTelriNex",
                MyTelriNexArgs().toBundle()
            ).navigate(requireContext(), null)
            // Passes the popup's current service type on, then closes the popup after starting
            // navigation.
            MelnoLorViewModel.ResultAction.GoToShoppingCart -> {
                Router.toShoppingCartActivityRoute(ShoppingCartActivityArgs(serviceType.value)).navigate(
                    requireContext(), null
                )
                dismiss()
            }
            else -> {}
        }
    }

    /**
     * Re-read on every access; a missing argument or a value of another type yields Unknown.
     */
    val serviceType: ServiceType
        get() = arguments?.getSerializable("arg_service_type")
            ?.let { it as? ServiceType }
            ?: ServiceType.Unknown

    /**
     * Runs on each resume, so the fetch repeats whenever the popup becomes active again.
     */
    override fun onResume() {
        super.onResume()
        // Prefs are read fresh each time, so a promo code changed elsewhere is used on the next
        // fetch.
        val promoCodePrefs = PromoCodePrefs(requireContext())
        viewModel.fetchMelnoLor(
            serviceType.value,
            promoCodePrefs.promoCode,
            promoCodePrefs.promoCodePoolGroupId
        )
    }

    fun handleRedirect(action: ShoppingCartAction, url: String?) {
        when (action) {
            ShoppingCartAction.Redirect -> {
                // A null or empty url opens nothing.
                if (url.isNullOrEmpty()) {
                    return
                }
                val builtUrl = Uri.parse("https://" + NineYiWSConfig.appServer + url).buildUpon()
                    .appendQueryParameter("shopId", NineYiWSConfig.getMaxCount().toString())
                    .build().toString()

                // Fall back to the browser or web view when no in-app route handles the url
                ServiceLocator.serviceProvider?.validateRouterIntent(builtUrl)?.let {
                    it.navigate(requireContext())
                    // Returning Unit keeps the let result non-null, so the elvis fallback runs
                    // only when there is no provider or no matching route.
                    Unit
                } ?: if (NotifyMessageParser.isRefUrl(builtUrl, false)) {
                    CommonUtils2.openUrl(requireActivity(), builtUrl)
                } else {
                    Navigator.openWebViewWithControls(requireContext(), builtUrl, false)
                }
            }
            else -> handleEvent(MelnoLorViewModel.ResultAction.Nothing)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Safe call: if the dialog is not present the background is left unchanged.
        bottomSheetDialog?.setContainerBackground(DrawableRes.bg_quick_checkout_order_info_popup)
        ThemeManager.getInstance().applyButtonStyle(binding.phoneText)
        ThemeManager.getInstance().applySecondaryButtonStyle(binding.mapText)
        ThemeManager.getInstance().applyButtonStyle(binding.addressText)

        // The instagram group is hidden only for PartialPickup and shown for every other service
        // type.
        binding.instagramGroup.isGone = serviceType == ServiceType.PartialPickup

        // Each listener gets this fragment and an index that picks which click handling applies.
        binding.mapText.setOnClickListener(PopupViewClickListener(this, 0))
        binding.addressText.setOnClickListener(PopupViewClickListener(this, 1))
        binding.phoneText.setOnClickListener(PopupViewClickListener(this, 2))
        binding.closeIcon.setOnClickListener(PopupViewClickListener(this, 3))

        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed; the
        // index selects the observer's branch.
        viewModel.loadingLiveData.observe(viewLifecycleOwner, OrderInfoPopupObserver(this, 0))
        viewModel.checkoutInfoLiveData.observe(viewLifecycleOwner, OrderInfoPopupObserver(this, 1))
        viewModel.storeLiveData.observe(viewLifecycleOwner, OrderInfoPopupObserver(this, 2))
        viewModel.invoiceLiveData.observe(viewLifecycleOwner, OrderInfoPopupObserver(this, 3))
        viewModel.paymentUrlLiveData.observe(viewLifecycleOwner, OrderInfoPopupObserver(this, 4))
        viewModel.shippingInfoLiveData.observe(viewLifecycleOwner, OrderInfoPopupObserver(this, 5))
        viewModel.popupLiveData.observe(viewLifecycleOwner, OrderInfoPopupObserver(this, 6))
        viewModel.dialogLiveData.observe(viewLifecycleOwner, OrderInfoPopupObserver(this, 7))
        viewModel.errorLiveData.observe(viewLifecycleOwner, OrderInfoPopupObserver(this, 8))
        viewModel.toastLiveData.observe(viewLifecycleOwner, OrderInfoPopupObserver(this, 9))
        viewModel.buttonStatusLiveData.observe(viewLifecycleOwner, OrderInfoPopupObserver(this, 10))
        viewModel.receiverInfoLiveData.observe(viewLifecycleOwner, OrderInfoPopupObserver(this, 11))
        viewModel.payInfoLiveData.observe(viewLifecycleOwner, OrderInfoPopupObserver(this, 12))
        viewModel.priceLiveData.observe(viewLifecycleOwner, OrderInfoPopupObserver(this, 13))
        viewModel.deliveryLiveData.observe(viewLifecycleOwner, OrderInfoPopupObserver(this, 14))
        viewModel.couponLiveData.observe(viewLifecycleOwner, OrderInfoPopupObserver(this, 15))
        viewModel.promotionLiveData.observe(viewLifecycleOwner, OrderInfoPopupObserver(this, 16))
        viewModel.giftLiveData.observe(viewLifecycleOwner, OrderInfoPopupObserver(this, 17))
        // Any id above 17 takes the observer's last branch.
        viewModel.taxLiveData.observe(viewLifecycleOwner, OrderInfoPopupObserver(this, 18))
    }

    /**
     * The red is passed through the theme manager before being applied, so the theme can adjust
     * it.
     */
    fun applyRedTextColor(view: TextView) {
        ThemeManager.getInstance().resolveColor(ContextCompat.getColor(requireContext(), ColorRes.cms_color_regularRed)).apply {
            view.setTextColor(this)
        }
    }

    /**
     * A null price is shown as zero. Both branches show the currency symbol, and showNational adds
     * the national format. The same view is returned for chaining.
     */
    fun setFormattedPrice(
        view: TextView, price: BigDecimal?, showNational: Boolean
    ): TextView {

        view.text = if (showNational) {
            FormattedMoney(PriceFormatter(PriceFormatHelper.getCurrency()), price ?: BigDecimal.ZERO, PriceFormatHelper.getPriceConfigPropertyItem())
                .apply {
                    useNationalFormat()
                    showCurrencySymbol = true
                }.toString()
        } else {
            FormattedMoney(PriceFormatter(PriceFormatHelper.getCurrency()), price ?: BigDecimal.ZERO, PriceFormatHelper.getPriceConfigPropertyItem())
                .apply { showCurrencySymbol = true }.toString()
        }

        return view
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
