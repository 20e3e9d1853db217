/*
 * Fills a checkout payment-option radio view with pay-type promotion content: bank promotion tags
 * and images, designated promotions, installment or bank details, promotion dates, wording and
 * shipping tags. It also plays enter and leave animations. It keeps one untyped view reference and
 * one integer, and each of the four constructors sets them differently. The show methods cast the
 * reference to CheckoutRadioView and the animation methods cast it to View. animationState doubles
 * as the shop id sent by fetchCountryProfileList.
 */
package layout.items

import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils
import app.cart.callback.PayTypeItem
import app.checkout.payment.PayPromotionItemWrapper as PayPromotionItem
import promotion.PromotionItem
import app.checkout.ui.CheckoutRadioView
import currency.CurrencyUtil
import app.datetime.DateRange
import app.datetime.DateUtils
import app.download.isNullOrBlankText
import app.download.toLowerCaseDefault
import app.presenter.IPayTypePromotionPresenter
import app.res2.AnimIds
import app.res2.FlowableUtils
import com.torlanix.data.model.login.GetCountryProfileListResponse
import com.torlanix.data.model.shoppingcart.v4.ShopPayTypeDisplaySettingDetail
import com.torlanix.data.model.shoppingcart.v4.StatisticsTypeDef
import com.torlanix.retrofit.TorlaNixApiClient
import hotsale.model.HotSaleRankingItem
import io.reactivex.Flowable
import java.math.BigDecimal
import java.text.DecimalFormat
import pricing.PriceFormatHelper
import pricing.PriceFormatter

class PayTypePromotionPresenter : IPayTypePromotionPresenter {

    /**
     * Holds a Context, a CheckoutRadioView, a HotSaleRankingItem or null, depending on the
     * constructor; each method casts it to the type it needs, and a cast to another type throws
     * ClassCastException.
     */
    var view: Any? = null

    // Holds the shop id or the animation state, depending on the constructor used
    var animationState = 0

    constructor(shopId: Int, context: Context) {
        animationState = shopId
        view = context
    }

    /**
     * Leaves animationState at 0, which is neither shown (1) nor hidden (2), so the first show or
     * hide call animates.
     */
    constructor(view: CheckoutRadioView) {
        this.view = view
    }

    constructor(item: HotSaleRankingItem?, animationState: Int) {
        view = item
        this.animationState = animationState
    }

    constructor() {
        animationState = 1
    }

    override fun get(): Any? = view as HotSaleRankingItem?

    /**
     * The rank given to the hot sale item's constructor (kept in animationState).
     */
    fun getRank(): Int = animationState

    /**
     * Sends animationState as the shop id, so it names a shop only after the (shopId, context)
     * constructor; the request is wrapped by FlowableUtils.composeWithTransformer with a label
     * string.
     */
    fun fetchCountryProfileList(): Flowable<GetCountryProfileListResponse> {
        return FlowableUtils.composeWithTransformer(
            TorlaNixApiClient.getWebApiService().getCountryProfileList(animationState),
            "getCountryProfileList(shopId)"
        )
    }

    /**
     * Gives the installment bank count as text, e.g. three banks give "3"; a null anywhere along
     * the chain gives "0".
     */
    fun getInstallmentBankCount(wrapper: PayTypeItem): String {
        return wrapper.displayPayType?.installmentType?.bankList?.size?.toString() ?: "0"
    }

    fun getLimitedBanksCount(wrapper: PayTypeItem): String {
        return wrapper.displayPayType?.limitedBanks?.size?.toString() ?: "0"
    }

    /**
     * False when the pay type, installment type or bank list is null, or when the list is empty.
     */
    fun hasInstallmentBanks(wrapper: PayTypeItem): Boolean {
        return wrapper.displayPayType?.installmentType?.bankList?.isNotEmpty() ?: false
    }

    fun hasLimitedBanks(wrapper: PayTypeItem): Boolean {
        return wrapper.displayPayType?.limitedBanks?.isNotEmpty() ?: false
    }

    fun showBankPromotions(s: String?, list: List<ShopPayTypeDisplaySettingDetail>?) {
        // The match ignores case through toLowerCaseDefault; singleOrNull gives null when no entry
        // or more than one entry matches, and then no tag and no images are shown.
        val detail = list?.singleOrNull { s.toLowerCaseDefault() == it.payTypeDef.toLowerCaseDefault() }

        // The tag is shown only while the display end time is still in the future.
        detail?.takeIf {
            it.displayEndDateTime.timeLong > DateUtils.currentTimeMillis()
        }?.run {
            val firstTitle: String
            val secondTitle: String
            // Takes up to two display texts, e.g. ["Save 5%"] gives firstTitle "Save 5%" and an
            // empty secondTitle, and no texts give two empty titles.
            if (displayText.size >= 2) {
                firstTitle = displayText[0]
                secondTitle = displayText[1]
            } else if (displayText.size >= 1) {
                firstTitle = displayText[0]
                secondTitle = ""
            } else {
                firstTitle = ""
                secondTitle = ""
            }
            val colorCode = colorCode
            (view as CheckoutRadioView).apply {
                addPromoteTag(firstTitle, colorCode, secondTitle)
            }
        }

        detail?.run {
            // Keeps images whose window holds the current time, start inclusive and end exclusive;
            // a null list or no remaining images leaves the image view untouched.
            images?.filter {
                it.displayStartDateTime.timeLong <= DateUtils.currentTimeMillis() && it.displayEndDateTime.timeLong > DateUtils.currentTimeMillis()
            }?.takeIf {
                it.isNotEmpty()
            }
                ?.map {
                    PayPromotionItem(it.imagePath, it.linkUrl)
                }
                ?.run {
                    (view as CheckoutRadioView).setUpPromotionImageView(this)
                }
        }
    }

    fun showDesignatePromotions(wrapper: PayTypeItem) {
        // Null ids become 0, and null titles or conditions become empty strings; a null promotion
        // list gives an empty list, which hides the credit card promotion.
        val list = wrapper.displayPayType?.designatePaymentPromotionList.orEmpty().map {
            PromotionItem(
                it.id ?: 0L, it.title.orEmpty(), it.conditionTitle.orEmpty(),
                (wrapper.amount ?: 0L) == it.id
            )
        }
        if (list.isNotEmpty()) {
            (view as CheckoutRadioView).setDesignatePaymentPromotion(list.toMutableList())
        } else {
            (view as CheckoutRadioView).hideCreditCardPromotion()
        }
        // The branches compare this string with enum constant names, so it must hold the exact
        // name, e.g. "CathayPay"; any other value falls through to the credit card brand branch.
        val statisticsTypeDef = wrapper.displayPayType.statisticsTypeDef

        if (statisticsTypeDef == StatisticsTypeDef.CreditCardInstallment.name) {
            val eachInstallmentPrice =
                wrapper.displayPayType.installmentType.eachInstallmentPrice ?: BigDecimal.ZERO
            // Throws IllegalStateException with this message when PriceFormatHelper has not been
            // initialised.
            val formatHelper = checkNotNull(PriceFormatHelper.instance) {
                "PriceFormatHelper is not init yet. Please invoke PriceFormatHelper.init()"
            }
            val priceFormatter =
                PriceFormatter(CurrencyUtil.getCurrencyConfig(formatHelper.currencySetting.currencyCode()))
            val currencySetting = checkNotNull(PriceFormatHelper.instance) {
                "PriceFormatHelper is not init yet. Please invoke PriceFormatHelper.init()"
            }.currencySetting
            // The rate for the setting's own currency code is multiplied into the price, e.g. 300
            // at rate 0.5 becomes 150 before formatting.
            val exchangeRate = CurrencyUtil.getExchangeRate(currencySetting, currencySetting.currencyCode())
            // DecimalFormat is not thread-safe, so a clone is formatted instead of the formatter's
            // shared instance.
            val eachInstallmentPriceText = (priceFormatter.decimalFormat.clone() as DecimalFormat)
                .format(eachInstallmentPrice.multiply(exchangeRate))
            val installmentBankCount = getInstallmentBankCount(wrapper)
            val hasInstallmentBanks = hasInstallmentBanks(wrapper)
            (view as CheckoutRadioView).setInstallmentInfo(
                eachInstallmentPriceText, hasInstallmentBanks,
                installmentBankCount, wrapper
            )
        } else if (statisticsTypeDef == StatisticsTypeDef.CathayPay.name) {
            val bankCount = getLimitedBanksCount(wrapper)
            val hasBanks = hasLimitedBanks(wrapper)
            (view as CheckoutRadioView).setBanksInfo(hasBanks, bankCount, wrapper)
        } else if (statisticsTypeDef == StatisticsTypeDef.FreeOfCharge.name) {
            (view as CheckoutRadioView).setFreeInstallmentHint()
        } else if (statisticsTypeDef == StatisticsTypeDef.Aftee.name || statisticsTypeDef == StatisticsTypeDef.Atome.name) {
            (view as CheckoutRadioView).setPayLaterPaymentInfo(wrapper.displayPayType)
        } else if (statisticsTypeDef == StatisticsTypeDef.CustomOfflinePayment.name) {
            (view as CheckoutRadioView).setOfflinePaymentInfo()
        } else {
            // Uses the brand list of the first pay type with the same statistics type; no match or
            // a null brand list gives an empty list, which hides the brand info.
            val creditCardList =
                wrapper.displayPayType?.payTypeList.orEmpty().firstOrNull { it.statisticsTypeDef == wrapper.displayPayType?.statisticsTypeDef }
                    ?.creditCardBrandList
                    .run {
                        if (this != null) {
                            toList()
                        } else {
                            emptyList()
                        }
                    }
            if (creditCardList.isNotEmpty()) {
                (view as CheckoutRadioView).setCreditCardBrandInfo(creditCardList)
            } else {
                (view as CheckoutRadioView).hideCreditCardBrandInfo()
            }
        }
    }

    fun showPromotionDate(wrapper: PayTypeItem) {
        // The date is shown only when both ends are set, as a DateRange string with useDateTime
        // on; if either end is missing the date is hidden.
        if (wrapper.displayPayType.payPromotionStartDateTime != null && wrapper.displayPayType.payPromotionEndDateTime != null) {
            (view as CheckoutRadioView).setPromotionDate(
                DateRange(
                    wrapper.displayPayType.payPromotionStartDateTime,
                    wrapper.displayPayType.payPromotionEndDateTime
                ).apply { useDateTime = true }.toString()
            )
        } else {
            (view as CheckoutRadioView).hidePromotionDate()
        }
    }

    fun showPromotionWording(wrapper: PayTypeItem) {
        // Shown when isNullOrBlankText reports false for the wording; otherwise the wording is
        // hidden.
        if (!wrapper.displayPayType.payPromotionDisplayWording.isNullOrBlankText()) {
            (view as CheckoutRadioView).setPromotionWording(wrapper.displayPayType.payPromotionDisplayWording)
        } else {
            (view as CheckoutRadioView).hidePromotionWording()
        }
    }

    fun showShippingPromotions(wrapper: PayTypeItem) {
        // Adds one tag per shipping promotion in list order; a null pay type or list adds none.
        wrapper.displayPayType?.payShippingPromotionList?.forEach {
            (view as CheckoutRadioView).addPayShippingPromotionTag(it)
        }
    }

    /**
     * Needs a View-based reference; after it animates, animationState 2 makes repeated calls do
     * nothing until showWithAnimation runs.
     */
    fun hideWithAnimation(context: Context) {
        val view = view as View?

        if (animationState != 2 && view != null) {
            // animate only when a view exists and it is not already hidden
            view.startAnimation(AnimationUtils.loadAnimation(context, AnimIds.leave_top))
            animationState = 2
        }
    }

    /**
     * Setting animationState to 1 after animating lets the next hideWithAnimation run again.
     */
    fun showWithAnimation(context: Context) {
        val view = view as View?

        if (animationState != 1 && view != null) {
            // animate only when a view exists and it is not already shown
            view.startAnimation(AnimationUtils.loadAnimation(context, AnimIds.enter_top))
            animationState = 1
        }
    }
}
