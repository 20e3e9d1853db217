/*
 * Fragment that serves as the CheckoutView for ShoppingCartCheckoutPresenter. It runs in lifecycle
 * order. onAttach stores the context, the cart data manager and the host activity's shipping and
 * pay settings. onCreate builds the presenter around that manager. onCreateView binds the views
 * and wires list listeners, which either forward selections to the presenter or open sub-pages in
 * the shoppingcart content frame. The presenter drives the fragment through onStart on resume,
 * onCancel on stop and onFinish when the view is destroyed. It calls back into the view methods
 * here to fill the lists and footer, show dialogs and open the pay-ready page.
 */
package com.torlanix.module.shoppingcart.ui.checkoutanddelivery

import cart.R
import app.resources.CartHelper
import base.R as BaseR
import common.R as CommonR
import app.errorcode.ErrorCode as ApiError
import textutils.StringUtils
import app.theme.ThemeManager
import pricing.FormattedMoney
import pricing.PriceFormatHelper
import pricing.PriceFormatter
import currency.CurrencyUtil
import app.dialog3.AlertDialogUtils
import app.dialog2.ActionClickListener
import app.dialog2.ActivityClickListener
import app.dialog2.DialogAction
import formatting.TextFormatter
import app.cart.callback.DismissClickListener as ChangeShippingClickListener
import app.cart.callback.DismissClickListener as ChooseOtherPaymentListener
import app.cart.callback.DismissClickListener as GooglePayUnavailableCancelListener
import analytics.AnalyticsTracker
import app.config.AppConfig
import navigation.FragmentLauncher
import navigation.UriNavigator as IntentNavigator
import navigation.AppResources as NavigatorResources
import utils.DownloadAppClickListener
import app.download.PackageUtils
import app.download.toNetworkError
import agatha.logger.ApiErrorLogger
import payment.PaymentHandler
import payment.ThirdPartySDKPayment
import app.mobilehome.PaymentType
import app.cart.callback.CheckoutCallback
import app.cart.callback.CheckoutView
import app.cart.callback.PayTypeItem
import app.cart.callback.ShippingOption
import app.shoppingcart.CheckoutDelegate
import listener.PayReadyListener
import app.shoppingcart.di.ShoppingCartComponent
import app.shoppingcart.di.ShoppingCartComponentHolder
import cart.salepage.CartActions
import app.ui.click.ClickDispatcher
import app.checkout.ui.CheckoutRadioListener
import shipping.view.ShippingTypeListener
import navigation.Routes
import routeext.toPayLaterDeclarationFragment
import com.torlanix.base.router.args.PayLaterDeclarationFragmentArgs
import com.torlanix.base.views.appcompat.ActionBarFragment
import com.torlanix.data.model.shoppingcart.CheckoutReturnCode
import com.torlanix.data.model.shoppingcart.v4.ShopPayTypeDisplaySettingDetail
import com.torlanix.data.model.shoppingcart.v4.ShopShippingTypeDisplaySettingDetail
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartData
import com.torlanix.data.model.shoppingcart.v4.StatisticsTypeDef
import com.torlanix.module.shoppingcart.ui.ShoppingCartActivity
import com.torlanix.module.shoppingcart.ui.checkoutanddelivery.checkoutlist.CheckoutListView
import com.torlanix.module.shoppingcart.ui.checkoutanddelivery.checkoutlist.banklist.BankListFragment
import com.torlanix.module.shoppingcart.ui.checkoutanddelivery.checkoutlist.declaration.offlinepay.CustomOfflinePaymentDeclarationFragment
import com.torlanix.module.shoppingcart.ui.checkoutanddelivery.shippinglist.ShippingListView
import com.torlanix.module.shoppingcart.ui.globalpayready.GlobalPayReadyFragment
import com.torlanix.module.shoppingcart.ui.payready.TaiwanPayReadyFragment
import com.torlanix.views.ProgressBarView
import retrofit2.HttpException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import io.reactivex.FlowableEmitter
import java.math.BigDecimal

/**
 * Checkout-and-delivery step of the cart: renders the pay and shipping lists, the footer total and
 * the overweight dialogs that the mPresenter asks for through CheckoutView.
 */
class ShoppingCartCheckoutAndDeliveryFragment : ActionBarFragment(), CheckoutView {

    /**
     * Set in onAttach and used for strings, colors, toasts and the third-party dialog builder.
     * Being lateinit, any access before attach throws UninitializedPropertyAccessException.
     */
    lateinit var appContext: Context
    /**
     * Filled in onActivityCreated only when the host implements PayReadyListener. While it is
     * null, showEmptyMessage does nothing.
     */
    var shoppingCartErrorListener: PayReadyListener? = null

    /**
     * Created in onCreate. The click listeners set up in onCreateView and the resume, stop and
     * destroy-view callbacks all forward to it, so none of them may run before onCreate.
     */
    lateinit var mPresenter: CheckoutCallback
    /**
     * Read from the cart component in onAttach, which runs before onCreate builds the mPresenter
     * around it.
     */
    lateinit var shoppingCartDataManager: CartActions

    /**
     * Inflated in onCreateView. Every view field below is looked up inside it, so those fields
     * throw if they are read before onCreateView has run.
     */
    lateinit var rootView: View
    lateinit var checkoutListView: CheckoutListView
    lateinit var progressBar: ProgressBarView
    lateinit var shippingListView: ShippingListView
    lateinit var summaryLayout: SummaryLayout
    lateinit var nextStepButton: Button
    lateinit var displayMessage: TextView
    lateinit var overseaSummary: LinearLayout
    lateinit var overseaSummaryArea: TextView
    lateinit var overseaSummaryWeight: TextView

    lateinit var step2Text: TextView
    lateinit var step2Progress: View
    lateinit var footerTotalPaymentTitle: TextView
    lateinit var footerTotalPayment: TextView
    lateinit var footerShippingArea: TextView
    lateinit var iconOverseasOpenSheet: TextView
    lateinit var footerShippingAreaTitle: TextView
    lateinit var iconOverseas: TextView

    /**
     * Copied from ShoppingCartActivity in onAttach. It stays null under any other host and is
     * handed unchanged to the shipping list view.
     */
    var shippingSettings: MutableList<ShopShippingTypeDisplaySettingDetail>? = null
    /**
     * Same source and null rule as shippingSettings. It is handed unchanged to the checkout list
     * view in updateTabs.
     */
    var paymentSettings: MutableList<ShopPayTypeDisplaySettingDetail?>? = null

    /**
     * Builds the dialog text from the step-2 error string and appends the CartHelper URL in
     * parentheses only when one is returned. For example, a base text "Error" and URL "X" give
     * "Error(X)". The dialog's only button finishes the host activity.
     */
    override fun showApiError(errorHost: ApiError.ErrorHost?, errorDetail: String?) {
        var cartUrl: String
        run {
            cartUrl = this.getString(R.string.shoppingcart_step2_api_error_message)
            CartHelper.buildCartUrl(errorHost, errorDetail)?.apply {
                cartUrl = "$cartUrl(${this})"
            }
        }
        AlertDialogUtils.showSingleButtonDialog(this.context, cartUrl, false,
                getString(R.string.dialog_back_btn),
                DialogInterface.OnClickListener { _, _ ->
                    activity?.finish()
                })

    }

    /**
     * Reuses the shared OK dialog with a listener that does nothing, so pressing OK only closes
     * the dialog.
     */
    override fun showMessageText(message: String) {
        showConfirmDialog(message, DialogInterface.OnClickListener { _, _ -> })
    }

    /**
     * GONE rather than INVISIBLE, so the hidden bar takes no layout space.
     */
    override fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            progressBar.visibility = View.VISIBLE
        } else {
            progressBar.visibility = View.GONE
        }
    }

    /**
     * The payment settings from the host go along with the items, and they may be null.
     */
    override fun updateTabs(mWrapperList: List<PayTypeItem>) {
        checkoutListView.setTagList(mWrapperList, paymentSettings)
    }

    /**
     * Despite its name, this shows the text in an inline TextView rather than a Toast. An empty
     * message hides the view instead of leaving a blank line visible.
     */
    override fun showToast(message: String) {
        if (message.isNotEmpty()) {
            displayMessage.text = message
            displayMessage.visibility = View.VISIBLE
        } else {
            displayMessage.visibility = View.GONE
        }
    }

    /**
     * Shows the server's message first. Only the continue button leads on to showPaymentFailure
     * with the same arguments, so the pay-ready page opens only after the user acknowledges the
     * message.
     */
    override fun showPaymentError(errorCode: CheckoutReturnCode, type: String, payClick: Int, deliveryClick: Int) {
        val message = errorCode.Message
        val click = DialogInterface.OnClickListener { _, _ ->
            showPaymentFailure(errorCode, type, payClick, deliveryClick)
        }
        AlertDialogUtils.showDialog(activity, null, message,
                getString(R.string.shoppingcart_continue), click, null, null, false, null)
    }

    /**
     * Logs three analytics events: the pay-click count, the delivery-click count and the next-step
     * press. It then opens the pay-ready page with errorCode.Data as its URL. For example,
     * payClick 3 is formatted into the pay-click-times label.
     */
    override fun showPaymentFailure(errorCode: CheckoutReturnCode, type: String, payClick: Int, deliveryClick: Int) {
        AnalyticsTracker.getInstance().logThemedTraceEvent(getString(BaseR.string.ga_shoppingcart_payment_and_delivery_category),
                getString(BaseR.string.ga_btn_press),
                getString(BaseR.string.ga_shoppingcart_pay_click_times).format(payClick))
        AnalyticsTracker.getInstance().logThemedTraceEvent(getString(BaseR.string.ga_shoppingcart_payment_and_delivery_category),
                getString(BaseR.string.ga_btn_press),
                getString(BaseR.string.ga_shoppingcart_delivery_click_times).format(deliveryClick))
        AnalyticsTracker.getInstance().logThemedTraceEvent(getString(BaseR.string.ga_shoppingcart_checkout_and_delivery),
                getString(BaseR.string.ga_btn_press),
                getString(BaseR.string.ga_shoppingcart_checkout_and_delivery_nextstep))

        // Which pay-ready fragment to use depends on AppConfig.isTaiwan. The URL extra is the same
        // for both.
        var fragment: Fragment
        val bundle = Bundle()
        bundle.putString("com.torlanix.extra.url", errorCode.Data)
        if (!AppConfig.isTaiwan) {
            fragment = GlobalPayReadyFragment()
        } else {
            // Only the Taiwan page also gets the cookie re-init flag, set to true.
            fragment = TaiwanPayReadyFragment()
            bundle.putBoolean("reinit.cookie.with.adtrack.id", true)
        }

        fragment.arguments = bundle

        // Opened in AddStack mode in the shoppingcart content frame, the same container and mode
        // used for the bank-list and offline-declaration pages below.
        val launcher = FragmentLauncher()
        launcher.mode = FragmentLauncher.TransactionMode.AddStack
        launcher.fragment = fragment
        launcher.containerId = R.id.shoppingcart_content_frame
        launcher.navigate(activity)
    }

    /**
     * Resets the footer area colors to black and hides the open-sheet icon on every call. A blank
     * area name makes the area title, name and icon INVISIBLE. They keep their layout space but
     * show nothing.
     */
    override fun showPaymentAmount(selectedAreaName: String, totalPayment: BigDecimal) {
        val color = ContextCompat.getColor(appContext, R.color.cms_color_black)

        footerTotalPaymentTitle.text = appContext.getString(R.string.shoppingcart_checkout_total_price)

        footerShippingArea.setTextColor(color)
        footerShippingAreaTitle.setTextColor(color)
        iconOverseas.setTextColor(color)

        iconOverseasOpenSheet.visibility = View.GONE

        if (StringUtils.isBlank(selectedAreaName)) {
            footerShippingArea.visibility = View.INVISIBLE
            footerShippingAreaTitle.visibility = View.INVISIBLE
            iconOverseas.visibility = View.INVISIBLE
        } else {
            footerShippingArea.visibility = View.VISIBLE
            footerShippingAreaTitle.visibility = View.VISIBLE
            iconOverseas.visibility = View.VISIBLE
            footerShippingArea.text = selectedAreaName
        }

        // The total takes the theme color derived from the regular red, the same color used for
        // the step-2 indicator in onCreateView.
        footerTotalPayment.setTextColor(ThemeManager.getInstance()
                .getThemeColor(ContextCompat.getColor(appContext, R.color.cms_color_regularRed)))

        // Formats the amount with the currency symbol of the shop
        val formatHelper = PriceFormatHelper.instance
                ?: throw IllegalStateException("PriceFormatHelper is not init yet. Please invoke PriceFormatHelper.init()")
        // The pattern comes from the shop currency's format, and the unit comes from the same
        // currency setting. Both PriceFormatHelper lookups throw IllegalStateException until
        // PriceFormatHelper.init() has run.
        val formatter = PriceFormatter(CurrencyUtil.getCurrencyFormat(formatHelper.currencySetting.getCurrency()))
        val unitHelper = PriceFormatHelper.instance
                ?: throw IllegalStateException("PriceFormatHelper is not init yet. Please invoke PriceFormatHelper.init()")
        val currencySetting = unitHelper.currencySetting
        val priceUnit = CurrencyUtil.getPriceUnit(currencySetting, currencySetting.getCurrency())
        val money = FormattedMoney(formatter, totalPayment, priceUnit)
        money.withCurrencySymbol = true
        footerTotalPayment.text = money.toString()
    }

    /**
     * Returns the top-bar free hint with a zero amount formatted in the shop currency, including
     * its symbol. It has the same PriceFormatHelper init precondition as showPaymentAmount.
     */
    override fun getTopBarFreeHint(): String {
        // Formats zero with the currency symbol of the shop
        val formatHelper = PriceFormatHelper.instance
                ?: throw IllegalStateException("PriceFormatHelper is not init yet. Please invoke PriceFormatHelper.init()")
        val formatter = PriceFormatter(CurrencyUtil.getCurrencyFormat(formatHelper.currencySetting.getCurrency()))
        val unitHelper = PriceFormatHelper.instance
                ?: throw IllegalStateException("PriceFormatHelper is not init yet. Please invoke PriceFormatHelper.init()")
        val currencySetting = unitHelper.currencySetting
        val priceUnit = CurrencyUtil.getPriceUnit(currencySetting, currencySetting.getCurrency())
        val money = FormattedMoney(formatter, BigDecimal.ZERO, priceUnit)
        money.withCurrencySymbol = true
        val price = money.toString()
        return appContext.getString(R.string.shoppingcart_checkout_top_bar_hint_free, price)
    }

    /**
     * Fills and shows the oversea summary panel. The weight is trimmed with stripTrailingZeros and
     * printed with toPlainString, so 2.500 becomes "2.5" and 10.00 becomes "10" rather than
     * "1E+1".
     */
    override fun showOrderAmount(selectedShippingArea: String, totalWeight: BigDecimal) {
        overseaSummaryArea.text = selectedShippingArea
        overseaSummaryWeight.text = getString(R.string.shoppingcart_oversea_weight_msg, totalWeight.stripTrailingZeros()
                .toPlainString())
        overseaSummary.visibility = View.VISIBLE
    }

    /**
     * Hides the oversea summary panel that showOrderAmount made visible.
     */
    override fun hideProgress() {
        overseaSummary.visibility = View.GONE
    }

    override fun showNetworkError() {
        Toast.makeText(appContext,
                appContext.getString(R.string.offline_network_disable_msg),
                Toast.LENGTH_SHORT)
                .show()
    }

    /**
     * The whole cart data goes to the summary layout, which fills itself.
     */
    override fun renderCart(shoppingCartData: ShoppingCartData) {
        summaryLayout.setup(shoppingCartData)
    }

    /**
     * Shipping options go to the shipping list along with the host's shipping settings, which may
     * be null.
     */
    override fun showPaymentTypes(mWrapperList: List<ShippingOption>) {
        shippingListView.setDeliveryWrappers(mWrapperList, shippingSettings)
    }

    /**
     * Acts only for GooglePay. It sets up PaymentHandler for that type and starts the payment with
     * cb. It relies on currentPayment then being a ThirdPartySDKPayment, or the cast throws
     * ClassCastException.
     */
    override fun showStatisticsDialog(typeDef: StatisticsTypeDef, cb: ThirdPartySDKPayment.PaymentCallback) {

        when (typeDef) {
            StatisticsTypeDef.GooglePay -> {
                // Any other type returns without touching cb.
                PaymentHandler.init(appContext, "", PaymentType.GooglePay)
                (PaymentHandler.currentPayment as ThirdPartySDKPayment).startPayment(cb)
            }
            else -> return
        }

    }

    /**
     * Same OK dialog as showMessageText, but pressing OK finishes the host activity.
     */
    override fun showErrorMessage(message: String) {
        showConfirmDialog(message, DialogInterface.OnClickListener { _, _ ->
            activity?.finish()
        })
    }

    /**
     * Shared OK dialog used by showMessageText and showErrorMessage. The caller's listener decides
     * what OK does.
     */
    override fun showConfirmDialog(message: String, clickListener: DialogInterface.OnClickListener) {
        AlertDialogUtils.showDialog(activity, null, message,
                getString(BaseR.string.ok), clickListener,
                null, null, false, null)
    }

    /**
     * Hands the host to the presenter only when it implements CheckoutDelegate.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Passes the host to the mPresenter only when it implements CheckoutDelegate.
        if (activity is CheckoutDelegate && activity != null) mPresenter.onItemSelected(activity as CheckoutDelegate)

        // When the host is not a PayReadyListener, the elvis return skips the assignment, so the
        // field keeps its previous value, which is null on first creation.
        shoppingCartErrorListener = activity as? PayReadyListener ?: return
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.appContext = context
        // Must run before onCreate, which wraps this manager in the CheckoutRepository for the
        // mPresenter.
        shoppingCartDataManager = ShoppingCartComponentHolder.shoppingCartComponent.shoppingCartDataManager

        // Only a ShoppingCartActivity host supplies the shipping and pay settings. Any other host
        // leaves both lists null.
        if (context is ShoppingCartActivity) {
            shippingSettings = context.shippingTypeList
            paymentSettings = context.payTypeList
        }
    }

    /**
     * The presenter gets this fragment as its view. The view fields are bound only later in
     * onCreateView, so any view method that touches them needs onCreateView to have run first.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mPresenter = ShoppingCartCheckoutPresenter(this, CheckoutRepository(shoppingCartDataManager))
    }

    /**
     * Binds every view field, applies theme colors to the step indicator and next-step button, and
     * registers the checkout and shipping list listeners. It returns the inflated root.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        this.rootView = inflater.inflate(R.layout.shoppingcart_checkout_delivery, container, false)
        this.checkoutListView = this.rootView.findViewById(R.id.shoppingcart_checkout_view)
        this.progressBar = this.rootView.findViewById(R.id.shoppingcart_checkout_and_delivery_progressbar)
        this.shippingListView = this.rootView.findViewById(R.id.shoppingcart_shipping_view)
        this.summaryLayout = this.rootView.findViewById(R.id.shoppingcart_shipping_summary)
        this.nextStepButton = this.rootView.findViewById(R.id.shoppingcart_next_step_button)
        this.displayMessage = this.rootView.findViewById(R.id.shoppingcart_display_message)
        this.overseaSummary = this.rootView.findViewById(R.id.shoppingcart_oversea_summary)
        this.overseaSummaryArea = this.rootView.findViewById(R.id.shoppingcart_oversea_summary_area_msg)
        this.overseaSummaryWeight = this.rootView.findViewById(R.id.shoppingcart_oversea_summary_weight_msg)

        this.step2Text = this.rootView.findViewById(R.id.tv_shoppingcart_step2)
        this.step2Progress = this.rootView.findViewById(R.id.view_shoppingcart_step2_progress)
        this.footerTotalPaymentTitle = this.rootView.findViewById(R.id.footer_total_payment_title)
        this.footerTotalPayment = this.rootView.findViewById(R.id.footer_total_payment)
        this.footerShippingArea = this.rootView.findViewById(R.id.footer_shipping_area)
        this.iconOverseasOpenSheet = this.rootView.findViewById(R.id.icon_overseas_open_sheet)
        this.iconOverseas = this.rootView.findViewById(R.id.icon_overseas)
        this.footerShippingAreaTitle = this.rootView.findViewById(R.id.footer_shipping_area_title)

        this.rootView.findViewById<View>(R.id.shopping_cart_footer_layout) as ConstraintLayout

        // The step-2 label and bar share the theme color derived from the regular red.
        step2Text.setTextColor(ThemeManager.getInstance().getThemeColor(ContextCompat.getColor(appContext, R.color.cms_color_regularRed)))

        step2Progress.setBackgroundColor(ThemeManager.getInstance()
                .getThemeColor(ContextCompat.getColor(appContext, R.color.cms_color_regularRed)))

        ThemeManager.getInstance().setButtonStyle(nextStepButton)
        nextStepButton.setOnClickListener(ClickDispatcher(this))
        // The checkout list has four callbacks. A tag click opens the pay-later declaration. A
        // pay-type click opens the bank list. A promotion change goes to the presenter. A radio
        // selection opens the custom offline payment declaration.
        checkoutListView.setOnCheckoutViewItemClickListener(object : CheckoutRadioListener {
            override fun onTagClick(declaration: String) {
                // The declaration text goes in as the route's argument, and the route is shown in
                // the shoppingcart content frame.
                val routeMeta = Routes.toPayLaterDeclarationFragment(PayLaterDeclarationFragmentArgs(declaration),
                        R.id.shoppingcart_content_frame)
                // PayLaterDeclarationInfoConfig adds CheckSalePageFragmentConfig as this route's
                // result action before it navigates.
                routeMeta.withInfo(PayLaterDeclarationInfoConfig)
                routeMeta.navigate(this@ShoppingCartCheckoutAndDeliveryFragment.activity, null)
            }

            override fun onWrapperClick(wrapper: PayTypeItem) {
                val payTypeDisplay = wrapper.payType
                val instalmentListFragment: Fragment = BankListFragment()

                val bundle = Bundle()
                // The clicked pay type is passed to BankListFragment as a parcelable under this
                // argument key.
                bundle.putParcelable("com.extra.shopinstallmentlist", payTypeDisplay)
                instalmentListFragment.arguments = bundle

                val launcher = FragmentLauncher()
                launcher.mode = FragmentLauncher.TransactionMode.AddStack
                launcher.fragment = instalmentListFragment
                launcher.tag = "BankListFragment"
                launcher.containerId = R.id.shoppingcart_content_frame
                launcher.navigate(this@ShoppingCartCheckoutAndDeliveryFragment.activity)
            }

            // The value and item ID are passed through to the presenter unchanged.
            override fun onPromotionSelected(floatValue: Int, itemID: Long) {
                mPresenter.onRangeUpdated(floatValue, itemID)
            }

            override fun onRadioSelected() {
                val launcher = FragmentLauncher()
                launcher.mode = FragmentLauncher.TransactionMode.AddStack
                launcher.fragment = CustomOfflinePaymentDeclarationFragment()
                launcher.tag = "ShoppingCartCheckSalePageFragment"
                launcher.containerId = R.id.shoppingcart_content_frame
                launcher.navigate(this@ShoppingCartCheckoutAndDeliveryFragment.activity)
            }
        })

        // A shipping item's other-option click opens a deep link carrying its position. Area and
        // delivery-type selections are forwarded to the presenter by position.
        shippingListView.setOnShippingViewItemClickListener(object : ShippingTypeListener {
            override fun onSelect(position: Int, wrapper: ShippingOption) {
                AnalyticsTracker.getInstance().logThemedTraceEvent(getString(BaseR.string.ga_shoppingcart_checkout_and_delivery),
                        getString(BaseR.string.ga_btn_press),
                        getString(BaseR.string.ga_shoppingcart_other_option))
                val activity = this@ShoppingCartCheckoutAndDeliveryFragment.activity
                val bundle = Bundle()
                // The tapped position goes into the intent extras under this provider key.
                bundle.putInt("com.torlanix.base.utils.navigator.argument.provider.ShoppingCartDeliveryOtherOptionArgumentProvider.position",
                        position)
                val scheme = NavigatorResources.resources.getString(CommonR.string.scheme_shoppingcart_delivery_other_potion)
                val intent = Intent("android.intent.action.VIEW")
                // The scheme resource is put into IntentNavigator.uriFormat to build the VIEW
                // intent's URI. The default category is added before IntentNavigator starts it.
                intent.data = Uri.parse(String.format(IntentNavigator.uriFormat, scheme))
                intent.addCategory("android.intent.category.DEFAULT")
                intent.putExtras(bundle)
                IntentNavigator(intent).navigate(activity)
            }

            override fun onAreaSelect(position: Int, wrapper: ShippingOption) {
                mPresenter.onStepChanged(position)
            }

            override fun onDeliveryTypeSelect(position: Int) {
                mPresenter.onProgress(position)
            }
        })

        return this.rootView
    }

    /**
     * Calls the presenter's onFinish whenever the view is torn down, after the super call.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mPresenter.onFinish()
    }

    /**
     * The presenter starts each time the fragment resumes. Together with onStop below, its work
     * restarts every time the fragment comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()
        mPresenter.onStart()
    }

    /**
     * Sets the action-bar title and logs a screen view, a shopping-cart page view and checkout
     * progress step 2.
     */
    override fun onStart() {
        super.onStart()
        setActionBarTitle(R.string.shoppingcart_checkout_and_delivery)

        AnalyticsTracker.getInstance().logScreenView(getString(BaseR.string.ga_shoppingcart_checkout_and_delivery_page))
        AnalyticsTracker.getInstance().logViewPage(getString(R.string.fa_shopping_cart), null, null, false)
        AnalyticsTracker.getInstance().logCheckoutProgress(2, getString(R.string.fa_confirm_cart_list))
    }

    /**
     * Cancels the presenter's work once the fragment is no longer visible.
     */
    override fun onStop() {
        super.onStop()
        mPresenter.onCancel()
    }

    /**
     * Two-button dialog with OK and go-home buttons. Both listeners finish the host activity.
     */
    override fun showPaymentTypeName(message: String) {
        val confirmClick = DialogInterface.OnClickListener { _, _ ->
            activity?.finish()
        }
        val cancelClick = DialogInterface.OnClickListener { _, _ ->
            activity?.finish()
        }

        AlertDialogUtils.showDialog(activity, null, message,
                getString(BaseR.string.ok), confirmClick,
                getString(R.string.shoppingcart_go_home), cancelClick, false, null)
    }

    /**
     * Passes the URL to the host's PayReadyListener. Nothing happens when the host did not
     * implement it.
     */
    override fun showEmptyMessage(url: String) {
        shoppingCartErrorListener?.onError(url)
    }

    /**
     * Dialog shown when a third-party payment app is missing. The positive button uses the shared
     * dismiss listener to choose another payment. The negative button downloads packageName
     * through DownloadAppClickListener. setCancelable(false) keeps back and outside taps from
     * closing it.
     */
    override fun showPaymentDialog(message: String, packageName: String) {
        val click = ChooseOtherPaymentListener.INSTANCE
        val install = DownloadAppClickListener(packageName, this)

        val shoppingCartThirdPartyInstallDialog = AlertDialog.Builder(appContext)
                .setMessage(String.format(getString(R.string.shoppingcart_third_party_not_install_message_v2,
                        message)))
                .setPositiveButton(getString(R.string.shoppingcart_third_party_choose_other_payment), click)
                .setNegativeButton(getString(R.string.shoppingcart_third_party_download), install)
                .setCancelable(false)
                .show()

        // 變色
        shoppingCartThirdPartyInstallDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(ThemeManager.getInstance()
                        .getButtonTextColor(ContextCompat.getColor(appContext, CommonR.color.ui_default)))

        // The buttons are recolored only after show(), because AlertDialog.getButton returns null
        // until the dialog has been shown.
        shoppingCartThirdPartyInstallDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                .setTextColor(ThemeManager.getInstance()
                        .getButtonTextColor(ContextCompat.getColor(appContext, CommonR.color.ui_default)))
    }

    /**
     * Reacts only when typeName equals the GooglePay value. Any other name shows nothing. The
     * positive button calls performClick on the next-step button, which runs its click handler
     * again. The negative button uses the shared dismiss listener.
     */
    override fun showPaymentTypeError(typeName: String) {
        if (typeName == StatisticsTypeDef.GooglePay.value) {
            AlertDialogUtils.showDialog(
                    context,
                    null,
                    appContext.getString(R.string.shoppingcart_google_pay_not_available),
                    appContext.getString(R.string.shoppingcart_google_pay_not_available_positive_title),
                    DialogInterface.OnClickListener { _, _ ->
                        nextStepButton.performClick()
                    },
                    appContext.getString(R.string.shoppingcart_google_pay_not_available_negative_title),
                    GooglePayUnavailableCancelListener.INSTANCE,
                    false,
                    null
            )
        }
    }

    /**
     * Shows one of three overweight dialogs depending on the DialogAction subtype, and any other
     * subtype shows nothing. requireActivity throws IllegalStateException when the fragment is not
     * attached.
     */
    override fun showDialog(action: DialogAction) {
        val activity = requireActivity()

        // Accept: the message shows the weight limit and the formatted gift list. The remove-gift
        // button passes index 0 to ActionClickListener, and the back-to-cart button passes 0 to
        // ActivityClickListener.
        if (action is DialogAction.AcceptAction) {
            AlertDialogUtils.showDialog(activity,
                    activity.getString(R.string.shoppingcart_checkout_overweight_dialog_title),
                    activity.getString(R.string.shoppingcart_checkout_overweight_dialog_message1,
                            action.limitWeightKilo,
                            TextFormatter.format(activity, action.gifts)),
                    activity.getString(R.string.shoppingcart_checkout_overweight_dialog_remove_gift_action),
                    ActionClickListener(action, 0),
                    activity.getString(R.string.shoppingcart_checkout_overweight_dialog_back_to_cart_action),
                    ActivityClickListener(action, activity, 0),
                    false, null)
        } else if (action is DialogAction.InterruptAction) {
            // Interrupt: the message shows only the weight limit. Change-shipping uses the shared
            // dismiss listener, and back-to-cart passes 1 to ActivityClickListener.
            AlertDialogUtils.showDialog(activity,
                    activity.getString(R.string.shoppingcart_checkout_overweight_dialog_title),
                    activity.getString(R.string.shoppingcart_checkout_overweight_dialog_message2,
                            action.limitWeightKilo),
                    activity.getString(R.string.shoppingcart_checkout_overweight_dialog_change_shipping_action),
                    ChangeShippingClickListener.INSTANCE,
                    activity.getString(R.string.shoppingcart_checkout_overweight_dialog_back_to_cart_action),
                    ActivityClickListener(action, activity, 1),
                    false, null)
        } else if (action is DialogAction.NextAction) {
            // Next: the message shows the weight limit and gifts. Remove-gift passes index 1, and
            // the change-shipping button has a null listener.
            AlertDialogUtils.showDialog(activity,
                    activity.getString(R.string.shoppingcart_checkout_overweight_dialog_title),
                    activity.getString(R.string.shoppingcart_checkout_overweight_dialog_message3,
                            action.limitWeightKilo,
                            TextFormatter.format(activity, action.gifts)),
                    activity.getString(R.string.shoppingcart_checkout_overweight_dialog_remove_gift_action),
                    ActionClickListener(action, 1),
                    activity.getString(R.string.shoppingcart_checkout_overweight_dialog_change_shipping_action),
                    null,
                    false, null)
        }
    }

    /**
     * Logs only an HttpException that comes with a URL, converting it with toNetworkError. Any
     * exception thrown while logging is swallowed, so error reporting never escapes to the caller.
     */
    override fun logError(throwable: Throwable?, url: String?) {
        try {
            if (throwable is HttpException && url != null) {
                val event = throwable.toNetworkError(url)
                ApiErrorLogger.getInstance(appContext).logApiError(event.url,
                        event.method,
                        event.responseStatus,
                        event.responseBody,
                        event.errorCode)
            }
        } catch (ignore: Exception) {
        }

    }

    /**
     * True only when the installed version of packageName is at least packageCode. requireContext
     * throws when the fragment is detached.
     */
    override fun checkLimit(packageName: String, packageCode: Int): Boolean {
        return PackageUtils.isPackageVersionAtLeast(requireContext(), packageName, packageCode)
    }

    /**
     * Checks in order and emits exactly one onNext without completing the emitter. A missing app
     * gives PaymentAppNotInstalled, an installed app below minSupportVersion gives
     * PaymentAppNotInvalid, and anything else gives Resume.
     */
    override fun checkGooglePayApp(
        paymentAppInfo: ShoppingCartCheckoutPresenter.PaymentAppInfo,
        emitter: FlowableEmitter<ShoppingCartCheckoutPresenter.CheckoutResult>,
    ) {
        val result = when {
            !PackageUtils.isPackageInstalled(appContext, paymentAppInfo.packageName) ->
                ShoppingCartCheckoutPresenter.CheckoutResult.PaymentAppNotInstalled
            !checkLimit(paymentAppInfo.packageName, paymentAppInfo.minSupportVersion) ->
                ShoppingCartCheckoutPresenter.CheckoutResult.PaymentAppNotInvalid
            else -> ShoppingCartCheckoutPresenter.CheckoutResult.Resume
        }
        emitter.onNext(result)
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
