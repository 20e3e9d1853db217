/*
 * Shows a product's accepted payment methods and shipping options inside a loading container, and
 * hides the progress bar once rendering is done. On attach, a main-thread coroutine fetches the
 * shop's pay-type and shipping-type display settings. It hands the response to renderOptions, or
 * an object built from two empty lists when the return code is not API0001. renderOptions wraps
 * the content layout and salePageWrapper in a DeliveryPaymentView2 and a SalePageShippingInfo,
 * then renders the payment section first and the shipping section second. Each section matches the
 * sale page's configured types against the fetched setting lists. Detaching drops the binding and
 * cancels any pending request.
 */
package app.deliverypayment

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import api.ApiReturnCode
import api.client.WebApiClient
import app.config.AppConfig
import app.coroutine.launchEx
import app.databinding.LoadingContainerBinding
import app.cytero.mapping.CyteRoUtil
import app.mobilehome.PaymentType
import app.res2.R
import deliverypayment.ui.CollapsedPaymentView
import deliverypayment.ui.InstallmentPaymentView
import shipping.ShippingType
import unnamed.DispatchRunnable

import com.torlanix.data.model.salepagev2info.BankListWrapper
import com.torlanix.data.model.salepagev2info.PayProfileType
import com.torlanix.data.model.salepagev2info.ProductTypeDef
import com.torlanix.data.model.salepagev2info.SalePageWrapper
import com.torlanix.data.model.shoppingcart.v4.FeeTypeDef
import com.torlanix.data.model.shoppingcart.v4.ShopPayShippingData

import kotlin.jvm.JvmOverloads

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren

/**
 * A LinearLayout with one inflated child; only the Context parameter is exposed, and the attribute
 * set and default style are always passed as null and 0.
 */
class DeliveryPaymentView @JvmOverloads constructor(
    context: Context,
) : LinearLayout(context, null, 0) {
    /**
     * Sale page data that renderOptions reads when the fetch finishes; it must be assigned before
     * the view is attached, and if it is still null then it is passed as null into
     * SalePageShippingInfo.
     */
    @JvmField
    var salePageWrapper: SalePageWrapper? = null
    /**
     * Non-null from init until onDetachedFromWindow; renderOptions reads it only with safe calls,
     * so once it is cleared no options are rendered.
     */
    private var binding: LoadingContainerBinding? = null

    // Coroutine support
    private val job: Job
    /**
     * Main-dispatcher scope whose parent is a SupervisorJob, so one failing child does not cancel
     * the scope and later launches from a new attach still run.
     */
    private val scope: CoroutineScope

    init {
        // Inflated with attachToRoot false and then added explicitly, so the inflated root becomes
        // this layout's child and is the view handed to the binding.
        val view = LayoutInflater.from(context).inflate(R.layout.product_deliverypayment_dialog, this, false)
        addView(view)
        // The binding exposes contentLayout, which renderOptions wraps, and progressBar, which it
        // hides when done.
        val viewBinding = LoadingContainerBinding.bind(view)
        binding = viewBinding

        // Coroutine support
        job = SupervisorJob()
        // Dispatchers.Main keeps the code after the fetch on the UI thread, which renderOptions
        // needs because it adds and changes views.
        scope = CoroutineScope(job + Dispatchers.Main)
    }

    /**
     * Each attach launches one fetch, and its result is rendered into this same view.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Coroutine support
        scope.launchEx {
            // shopID is taken from AppConfig.maxCount and sent with the base URL to request the
            // shop's pay-type and shipping-type display setting lists.
            val shopID = AppConfig.maxCount
            val baseUrl = AppConfig.baseUrl

            val shippingList = WebApiClient.getShopPayShippingTypeDisplaySettingList(shopID, baseUrl)
            // Only an API0001 return code uses the fetched data; any other code still calls
            // renderOptions, but with a ShopPayShippingData built from two empty lists, so the
            // sections can still render, though no setting entry will match.
            if (ApiReturnCode.from(shippingList.returnCode) == ApiReturnCode.API0001) {
                renderOptions(this@DeliveryPaymentView, salePageWrapper, shippingList.data)
            } else {
                renderOptions(this@DeliveryPaymentView, salePageWrapper, ShopPayShippingData(emptyList(), emptyList()))
            }
        }
    }

    /**
     * cancelChildren, rather than cancel, stops an in-flight fetch while leaving the SupervisorJob
     * active, so the scope can launch again on the next attach.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clearing the binding makes any renderOptions call that runs after this point skip
        // rendering.
        binding = null

        // Coroutine support
        job.cancelChildren()
    }

    /**
     * renderOptions lives here and takes the view explicitly, so the coroutine passes
     * this@DeliveryPaymentView to it.
     */
    companion object {

        /**
         * Renders into the given view and returns it through apply; inside, binding refers to that
         * view's binding. A null data leaves both sections empty because each local renderer
         * returns early when its list is missing.
         */
        fun renderOptions(
            view: DeliveryPaymentView,
            salePageWrapper: SalePageWrapper?,
            data: ShopPayShippingData?,
        ) = view.apply {
            // Adds a divider, a title and one row per configured pay profile type, in the order of
            // payProfileTypeDefList. Most types go through addPaymentItem with a fixed icon and
            // string. Installment, Cathay Pay and custom offline types build their own rows and
            // add them to linearLayout directly. Aftee and Atome use addPaymentProfileItem with a
            // looked-up profile and setting detail.
            fun renderPaymentOptions(strategy: SalePageShippingInfo, deliveryPaymentView: DeliveryPaymentView2) {
                // A null data or a null pay-type detail list skips the whole payment section,
                // including its divider and title; an empty list does not.
                val payTypeDetailValues = data?.shopPayTypeDisplaySettingDetailList ?: return

                // An empty payProfileTypeDefList adds nothing, not even the title.
                if (strategy.salePageWrapper.payProfileTypeDefList.size > 0) {
                    deliveryPaymentView.addDivider()
                    deliveryPaymentView.addTagView(R.string.product_payment_desc_title)
                    //  Payment list
                    for (i in 0 until strategy.salePageWrapper.payProfileTypeDefList.size) {
                        val payType = strategy.salePageWrapper.payProfileTypeDefList[i]
                        // PaymentType.from maps each configured entry to one branch; types with no
                        // branch fall to else and add no row, and an entry listed twice yields two
                        // rows.
                        when (val paymentType = PaymentType.from(payType)) {
                            PaymentType.ATM -> deliveryPaymentView.addPaymentItem(
                                R.drawable.icon_delivery_atm,
                                deliveryPaymentView.context.getString(R.string.delivery_atm),
                                PaymentType.ATM,
                                payTypeDetailValues,
                            )

                            PaymentType.SevenEleven -> deliveryPaymentView.addPaymentItem(
                                R.drawable.icon_delivery_711,
                                deliveryPaymentView.context.getString(R.string.delivery_711),
                                PaymentType.SevenEleven,
                                payTypeDetailValues,
                            )

                            PaymentType.HiLife -> deliveryPaymentView.addPaymentItem(
                                R.drawable.icon_delivery_hilife,
                                deliveryPaymentView.context.getString(R.string.pay_type_hilife),
                                PaymentType.HiLife,
                                payTypeDetailValues,
                            )

                            PaymentType.Family -> deliveryPaymentView.addPaymentItem(
                                R.drawable.icon_delivery_fami,
                                deliveryPaymentView.context.getString(R.string.delivery_family),
                                PaymentType.Family,
                                payTypeDetailValues,
                            )

                            PaymentType.CreditCardOnce -> deliveryPaymentView.addPaymentItem(
                                R.drawable.icon_delivery_creditcard,
                                deliveryPaymentView.context.getString(R.string.delivery_creditcard),
                                PaymentType.CreditCardOnce,
                                payTypeDetailValues,
                            )

                            PaymentType.CreditCardOnce_Razer -> deliveryPaymentView.addPaymentItem(
                                R.drawable.icon_delivery_creditcard,
                                deliveryPaymentView.context.getString(R.string.delivery_creditcard_razor),
                                PaymentType.CreditCardOnce_Razer,
                                payTypeDetailValues,
                            )

                            PaymentType.LinePay -> deliveryPaymentView.addPaymentItem(
                                R.drawable.icon_pay_type_line,
                                deliveryPaymentView.context.getString(R.string.delivery_line_pay),
                                PaymentType.LinePay,
                                payTypeDetailValues,
                            )

                            PaymentType.CashOnDelivery -> deliveryPaymentView.addPaymentItem(
                                R.drawable.icon_delivery_cashondelivery,
                                deliveryPaymentView.context.getString(R.string.delivery_cash_on_delivery),
                                PaymentType.CashOnDelivery,
                                payTypeDetailValues,
                            )

                            PaymentType.GlobalPay -> deliveryPaymentView.addPaymentItem(
                                R.drawable.icon_delivery_ewallet,
                                deliveryPaymentView.context.getString(R.string.delivery_online_payment),
                                PaymentType.GlobalPay,
                                payTypeDetailValues,
                            )

                            // Adds one installment row per entry in installmentList, not one per
                            // payment type; for example three installment plans give three rows
                            // and an empty list gives none. Null display names and bank lists
                            // become empty values.
                            PaymentType.CreditCardInstallment -> strategy.salePageWrapper.installmentList.forEach {
                                InstallmentPaymentView(deliveryPaymentView.context).apply {
                                    bind(
                                        BankListWrapper(
                                            PaymentType.CreditCardInstallment.value,
                                            it.displayName.orEmpty(),
                                            it.bankList.orEmpty(),
                                            it.isHasInterest,
                                        ),
                                        payTypeDetailValues,
                                    )
                                    // Each listener gets this view and a fixed integer code, and
                                    // every installment row shares the same code.
                                    setOnClickListener(PaymentClickListener(deliveryPaymentView, 1))
                                    deliveryPaymentView.linearLayout.addView(this)
                                }
                            }

                            // Scans every pay profile type and adds a row for each whose
                            // payProfileTypeDef equals the Cathay Pay value ignoring case, so two
                            // matching profiles give two rows.
                            PaymentType.CathayPay -> {
                                strategy.payProfileTypes.forEach { profileType ->
                                    if (PaymentType.CathayPay.value.equals(
                                            profileType.payProfileTypeDef,
                                            ignoreCase = true,
                                        )
                                    ) {
                                        // A matching profile must carry both displayString and
                                        // limitedBanks; the !! assertions throw if either is null.
                                        InstallmentPaymentView(deliveryPaymentView.context).apply {
                                            val bankListWrapper = BankListWrapper(
                                                PaymentType.CathayPay.value,
                                                profileType.displayString!!,
                                                profileType.limitedBanks!!,
                                                false,
                                            )
                                            bind(
                                                bankListWrapper,
                                                payTypeDetailValues,
                                            )

                                            setOnClickListener(PaymentClickListener(deliveryPaymentView, 3))

                                            deliveryPaymentView.linearLayout.addView(this)
                                        }
                                    }
                                }
                            }
                            // Stripe and Checkout.com entries share the Stripe label and card
                            // icon; passing paymentType keeps the row tied to whichever of the two
                            // actually matched.
                            PaymentType.CreditCardOnceStripe, PaymentType.CheckoutDotCom -> deliveryPaymentView.addPaymentItem(
                                R.drawable.icon_delivery_creditcard,
                                deliveryPaymentView.context.getString(R.string.delivery_stripe_pay),
                                paymentType,
                                payTypeDetailValues,
                            )

                            PaymentType.GaldaTecPlus -> deliveryPaymentView.addPaymentItem(
                                R.drawable.icon_pay_type_pxpayplus,
                                deliveryPaymentView.context.getString(R.string.pay_type_pxpayplus),
                                PaymentType.GaldaTecPlus,
                                payTypeDetailValues,
                            )

                            PaymentType.GaldaTec -> deliveryPaymentView.addPaymentItem(
                                R.drawable.icon_pay_type_galdatec,
                                deliveryPaymentView.context.getString(R.string.pay_type_galdatec),
                                PaymentType.GaldaTec,
                                payTypeDetailValues,
                            )
                            PaymentType.GooglePay -> deliveryPaymentView.addPaymentItem(
                                R.drawable.icon_pay_type_googlepay,
                                deliveryPaymentView.context.getString(R.string.pay_type_googlepay),
                                PaymentType.GooglePay,
                                payTypeDetailValues,
                            )
                            PaymentType.JKOPay -> deliveryPaymentView.addPaymentItem(
                                R.drawable.icon_pay_type_jkopay,
                                deliveryPaymentView.context.getString(R.string.pay_type_jkopay),
                                PaymentType.JKOPay,
                                payTypeDetailValues,
                            )

                            PaymentType.ICashPay -> deliveryPaymentView.addPaymentItem(
                                R.drawable.icon_pay_type_icashpay,
                                deliveryPaymentView.context.getString(R.string.pay_type_icashpay),
                                PaymentType.ICashPay,
                                payTypeDetailValues,
                            )

                            PaymentType.EasyWallet -> deliveryPaymentView.addPaymentItem(
                                R.drawable.icon_pay_type_easywallet,
                                deliveryPaymentView.context.getString(R.string.pay_type_easywallet),
                                PaymentType.EasyWallet,
                                payTypeDetailValues,
                            )

                            PaymentType.AliPayHK -> deliveryPaymentView.addPaymentItem(
                                R.drawable.icon_pay_type_alipayhk,
                                deliveryPaymentView.context.getString(R.string.pay_type_alipayhk),
                                PaymentType.AliPayHK,
                                payTypeDetailValues,
                            )

                            PaymentType.PoyaPay -> deliveryPaymentView.addPaymentItem(
                                R.drawable.icon_pay_type_poya,
                                deliveryPaymentView.context.getString(R.string.pay_type_poyapay),
                                PaymentType.PoyaPay,
                                payTypeDetailValues,
                            )

                            PaymentType.BoCPay -> deliveryPaymentView.addPaymentItem(
                                R.drawable.icon_pay_type_boc,
                                deliveryPaymentView.context.getString(R.string.pay_type_bocpay),
                                PaymentType.BoCPay,
                                payTypeDetailValues,
                            )

                            PaymentType.WeChatPayHK -> deliveryPaymentView.addPaymentItem(
                                R.drawable.icon_pay_type_wechatpayhk,
                                deliveryPaymentView.context.getString(R.string.pay_type_wechatpayhk),
                                PaymentType.WeChatPayHK,
                                payTypeDetailValues,
                            )

                            PaymentType.PayMe -> deliveryPaymentView.addPaymentItem(
                                R.drawable.ic_icon_pay_type_payme,
                                deliveryPaymentView.context.getString(R.string.pay_type_payme),
                                PaymentType.PayMe,
                                payTypeDetailValues,
                            )

                            // Aftee and Atome rows use addPaymentProfileItem, which takes the
                            // profile found by findPayProfileType and the detail found by
                            // findPayTypeDetail instead of the whole detail list; a null
                            // payProfileTypes is searched as an empty list.
                            PaymentType.Aftee -> deliveryPaymentView.addPaymentProfileItem(
                                R.drawable.icon_pay_aftee,
                                deliveryPaymentView.context.getString(R.string.pay_type_aftee),
                                deliveryPaymentView.findPayProfileType(
                                    PaymentType.Aftee.value,
                                    strategy.payProfileTypes ?: emptyList<PayProfileType>(),
                                ),
                                deliveryPaymentView.findPayTypeDetail(PaymentType.Aftee.value, payTypeDetailValues),
                            )
                            PaymentType.Atome -> deliveryPaymentView.addPaymentProfileItem(
                                R.drawable.icon_pay_atome,
                                deliveryPaymentView.context.getString(R.string.pay_type_atome),
                                deliveryPaymentView.findPayProfileType(
                                    PaymentType.Atome.value,
                                    strategy.payProfileTypes ?: emptyList(),
                                ),
                                deliveryPaymentView.findPayTypeDetail(PaymentType.Atome.value, payTypeDetailValues),
                            )
                            PaymentType.UnionPay_EftPay -> deliveryPaymentView.addPaymentItem(
                                R.drawable.icon_pay_type_unionpay,
                                deliveryPaymentView.context.getString(R.string.pay_type_union_pay),
                                PaymentType.UnionPay_EftPay,
                                payTypeDetailValues,
                            )
                            // Builds a non-expandable CollapsedPaymentView by hand. It gets a
                            // one-line description taken from the sale page's profile types and a
                            // promotion driven by the matching pay-type detail.
                            PaymentType.CustomOfflinePayment -> {
                                val payTypeDetail = deliveryPaymentView.findPayTypeDetail(
                                    PaymentType.CustomOfflinePayment.value,
                                    payTypeDetailValues,
                                )
                                // The loop keeps overwriting pattern, so the last profile whose
                                // payProfileTypeDef equals the custom value exactly,
                                // case-sensitive, wins; with descriptions A then B it yields B,
                                // and with no match or a null description it yields an empty
                                // string.
                                val customPaymentDescription = strategy.payProfileTypes.run {
                                    var pattern: String? = null
                                    forEach {
                                        if (it.payProfileTypeDef == PaymentType.CustomOfflinePayment.value) {
                                            pattern = it.description
                                        }
                                    }
                                    pattern ?: ""
                                }

                                deliveryPaymentView.context.let {
                                    CollapsedPaymentView(it).apply {
                                        setIsExpandable(false)
                                        icon.setImageResource(R.drawable.ic_custom_offline_payment)
                                        title.text = context.getString(R.string.pay_type_custom_offline)
                                        // Setup description
                                        descriptionText.run {
                                            visibility = VISIBLE
                                            text = customPaymentDescription
                                            ellipsize = TextUtils.TruncateAt.END
                                            maxLines = 1
                                            // The runnable is posted, so it runs on the UI thread
                                            // only after the rest of this setup, including the
                                            // addView below, has finished.
                                            post(DispatchRunnable(this, this@apply))
                                        }
                                        expandableContent.run {
                                            text = ""
                                            visibility = GONE
                                        }
                                        // PaymentPromotion
                                        if (payTypeDetail != null && payTypeDetail.displayEndDateTime.timeLong > System.currentTimeMillis()) {
                                            // Reached only when a detail exists and its display
                                            // end time is later than now; for example an end time
                                            // one hour ahead shows the promotion, while one
                                            // already past, or a missing detail, hides it.
                                            showPromotion(
                                                displayText = payTypeDetail.displayText,
                                                colorCode = payTypeDetail.colorCode,
                                                linkUrl = payTypeDetail.linkUrl,
                                            )
                                        } else {
                                            hidePromotion()
                                        }
                                        // Click
                                        setOnClickListener(PaymentClickListener(deliveryPaymentView, 0))
                                        deliveryPaymentView.linearLayout.addView(this)
                                    }
                                }
                            }
                            else -> Unit
                        }
                    }
                }
            }

            // Adds a divider, a title, an optional shipping coupon hint and one row per configured
            // shipping type. Each type's id is matched against the fetched shipping setting
            // details to find its availability.
            fun renderShippingOptions(strategy: SalePageShippingInfo, deliveryPaymentView: DeliveryPaymentView2) {
                // shipping list
                val shippingSettingDetails = data?.shopShippingTypeDisplaySettingDetailList
                // A null data or a null shipping detail list skips the shipping section entirely.
                if (shippingSettingDetails == null) return

                if (strategy.salePageWrapper.shippingTypeList.size > 0) {
                    deliveryPaymentView.addDivider()
                    deliveryPaymentView.addTagView(R.string.product_deliver_desc_title)

                    // A shipping coupon hint is shown for non-virtual products that have a shipping e-coupon
                    val wrapper = strategy.salePageWrapper
                    // Picks the first e-coupon group holding at least one coupon whose
                    // DiscountTypeDef CyteRoUtil reports as a shipping coupon; any null along the
                    // chain gives null.
                    val shippingCoupon = wrapper?.salePageInfo?.data?.eCoupons?.firstOrNull { shopCyteRo ->
                        shopCyteRo.CyteRoList?.firstOrNull { CyteRoUtil.isShippingCoupon(it.DiscountTypeDef) } != null
                    }
                    // The hint is shown only when such a coupon exists and the product type is not
                    // Virtual.
                    val hasShippingCoupon = shippingCoupon != null && wrapper.productType != ProductTypeDef.Virtual
                    if (hasShippingCoupon) {
                        // Skipped when inflater is null. The hint is inflated against linearLayout
                        // for its layout params but attached by the explicit addView, so it
                        // appears above the shipping rows.
                        deliveryPaymentView.inflater?.let { inflater ->
                            val shippingHintView = inflater.inflate(
                                R.layout.product_deliverypayment_shipping_coupon_hint,
                                deliveryPaymentView.linearLayout,
                                false,
                            )
                            val displayMessage = shippingHintView.findViewById<TextView>(R.id.product_display_message)
                            val displayLayout: ConstraintLayout = shippingHintView.findViewById(R.id.product_display_layout)
                            displayMessage.text = deliveryPaymentView.context.getString(R.string.product_delivery_payment_shipping_coupon_hint)
                            displayLayout.visibility = VISIBLE
                            displayLayout.setOnClickListener(PaymentClickListener(deliveryPaymentView, 4))
                            deliveryPaymentView.linearLayout.addView(shippingHintView)
                        }
                    }

                    // Walks shippingTypeList by index because getShippingTypeId and
                    // getShippingDisplayString are looked up by the same index.
                    for (i in 0 until deliveryPaymentView.strategy.salePageWrapper.shippingTypeList.size) {
                        val shippingType = deliveryPaymentView.strategy.salePageWrapper.shippingTypeList[i].ShippingProfileTypeDef
                        val shippingTypeId = deliveryPaymentView.strategy.getShippingTypeId(i)
                        // Availability is the first detail whose shopShippingTypeId equals this
                        // type's id, or null when none matches, as on the empty-list fallback.
                        val shippingAvailabilityStatus = shippingSettingDetails.find { it.shopShippingTypeId == shippingTypeId }
                        // ShippingType.findByName maps ShippingProfileTypeDef to a delivery type
                        // that selects the row kind and icon.
                        when (val deliveryType = ShippingType.findByName(shippingType)) {
                            // Home delivery splits on fee type: weight-billed fees render as an
                            // oversea-style item with the final flag false, and all other fees as
                            // a regular shipping item with its availability.
                            ShippingType.Home -> {
                                when (
                                    FeeTypeDef.from(
                                        deliveryPaymentView.strategy.salePageWrapper.shippingTypeList[i].FeeTypeDef,
                                    )
                                ) {
                                    FeeTypeDef.WeightBilling -> deliveryPaymentView.addOverseaShippingItem(
                                        deliveryPaymentView.strategy.getShippingDisplayString(i),
                                        ShippingType.Home.deliveryIconId,
                                        deliveryPaymentView.strategy.getShippingTypeId(i),
                                        false,
                                    )
                                    else -> deliveryPaymentView.addShippingItem(
                                        deliveryPaymentView.strategy.getShippingDisplayString(i),
                                        ShippingType.Home.deliveryIconId,
                                        shippingAvailabilityStatus,
                                    )
                                }
                            }
                            // Oversea types always use the oversea item with the flag true and,
                            // like the weight-billed home case, pass the type id instead of an
                            // availability entry.
                            ShippingType.Oversea -> deliveryPaymentView.addOverseaShippingItem(
                                deliveryPaymentView.strategy.getShippingDisplayString(i),
                                ShippingType.Oversea.deliveryIconId,
                                deliveryPaymentView.strategy.getShippingTypeId(i),
                                true,
                            )
                            // Unknown shipping types add no row.
                            ShippingType.Unknown -> {}
                            else -> {
                                // Every other delivery type gets a regular row with its own icon
                                // and the availability found above, which may be null.
                                deliveryPaymentView.addShippingItem(
                                    deliveryPaymentView.strategy.getShippingDisplayString(i),
                                    deliveryType.deliveryIconId,
                                    shippingAvailabilityStatus,
                                )
                            }
                        }
                    }
                }
            }

            // Built from the possibly null salePageWrapper and shared by both renderers through
            // the DeliveryPaymentView2 that wraps contentLayout.
            val strategy = SalePageShippingInfo(salePageWrapper)

            // Render detail
            val deliveryPaymentView2 = binding?.contentLayout?.let {
                DeliveryPaymentView2(
                    it,
                    view.context,
                    strategy,
                )
            }
            // Payment rows are added before shipping rows, so they appear above them. When the
            // binding has been cleared nothing renders and the following progress bar update is
            // skipped by its safe calls; otherwise the bar is hidden after both sections.
            if (deliveryPaymentView2 != null) {
                renderPaymentOptions(strategy, deliveryPaymentView2)
                renderShippingOptions(strategy, deliveryPaymentView2)
            }

            // Loading
            binding?.progressBar?.isVisible = false
        }
    }
}
