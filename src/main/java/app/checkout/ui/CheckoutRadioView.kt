/*
 * Renders one selectable payment-method row in checkout: a radio button with a display name, plus
 * optional installment, bank, card-brand, offline, pay-later, tag and promotion sections, all
 * inflated from one layout. bindRadioItem is the entry point: it stores the position in the
 * PayTypePromotionPresenter, sets the checked state, then runs the presenter's show steps in a
 * fixed order. Several setters share the two text views mEachInstallmentPrice and mBanks, so
 * whichever setter runs last decides their text, click listener and visibility. Clicks and
 * promotion picks leave the view through the nullable CheckoutRadioListener and hint lambdas.
 */
package app.checkout.ui

import androidx.core.content.ContextCompat
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.cart.callback.PayTypeItem
import app.ui.click.ClickDispatcher
import currency.CurrencyUtil
import app.download.lazyFindViewInView
import drawable.DrawableUtil
import resources.DrawableRes
import app.resources.LayoutRes2
import app.resources.StringIds
import app.resources.ViewIds
import app.theme.ColorUtils
import app.checkout.payment.PayPromotionItemWrapper as PayPromotionItem
import app.clicklistener.ClickDispatcher as DeclarationClickListener
import promotion.PromotionItem
import com.torlanix.data.model.shoppingcart.v4.CreditCardBrand
import com.torlanix.data.model.shoppingcart.v4.DisplayPayType
import com.torlanix.data.model.shoppingcart.v4.PayShippingPromotion
import com.torlanix.data.model.shoppingcart.v4.ShopPayTypeDisplaySettingDetail
import com.torlanix.module.shoppingcart.ui.checkoutanddelivery.checkoutlist.creditcardbrand.CreditCardBrandView
import com.torlanix.module.shoppingcart.ui.checkoutanddelivery.checkoutlist.designatepayment.DesignatePaymentPromotionView
import com.torlanix.module.shoppingcart.ui.checkoutanddelivery.checkoutlist.promotionpayment.PayPromotionListView
import java.math.BigDecimal
import layout.items.PayTypePromotionPresenter
import pricing.FormattedMoney
import pricing.PriceFormatHelper
import pricing.PriceFormatter

class CheckoutRadioView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = STYLE_DEFAULT
) : ConstraintBaseView(context, attrs, defStyleAttr) {

    /**
     * The presenter is built with this view, and bindRadioItem casts the presenter's view back to
     * CheckoutRadioView. Its animationState holds the bound position, which is later sent with
     * promotion selections.
     */
    val viewState = PayTypePromotionPresenter(this)

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Each outward hook is nullable and invoked with safe calls, so an unset hook turns that event
     * into a no-op.
     */
    var onCheckRadioClickListener: CheckoutRadioListener? = null
    var onDesignatePaymentPromotionHintShow: ((View) -> Unit)? = null
    var onDesignatePaymentPromotionHintDismiss: (() -> Unit)? = null

    /**
     * Each lookup runs on first access; the init block inflates the layout during construction, so
     * any access after the constructor finds its view.
     */
    private val mContainer: ConstraintLayout by lazyFindViewInView(ViewIds.checkout_radio_container)
    private val mEachInstallmentPrice: TextView by lazyFindViewInView(ViewIds.checkout_radio_each_installmentprice)
    private val mBanks: TextView by lazyFindViewInView(ViewIds.checkout_radio_banks)
    private val mCreditCardBrandView: CreditCardBrandView by lazyFindViewInView(ViewIds.checkout_radio_credit_card_brand_view)
    private val mRadioBtn: RadioButton by lazyFindViewInView(ViewIds.checkout_radio_btn)
    private val mDisplayName: TextView by lazyFindViewInView(ViewIds.checkout_radio_displayname)
    private val mPromotionWording: TextView by lazyFindViewInView(ViewIds.checkout_radio_promotion_wording)
    private val mPromotionDate: TextView by lazyFindViewInView(ViewIds.checkout_radio_promotion_date)
    private val mPromoteTagLayout: LinearLayout by lazyFindViewInView(ViewIds.checkout_radio_tag_layout)
    private val mPayPromotionListLayout: PayPromotionListView by lazyFindViewInView(ViewIds.checkout_promotion_ads_view)
    private val mPayPromotionListTitle: TextView by lazyFindViewInView(ViewIds.checkout_more_promotion_item_title)
    private val mCreditCardPromotionTitle: TextView by lazyFindViewInView(ViewIds.checkout_credit_card_promotion_item_title)
    private val mCreditCardPromotionView: DesignatePaymentPromotionView by lazyFindViewInView(ViewIds.checkout_radio_credit_card_promotion_view)

    init {
        // With attachToRoot set to true, the layout's views become children of this view, which
        // the lazy lookups rely on.
        inflater.inflate(LayoutRes2.checkout_radio_layout, this, true)
    }

    fun addPayShippingPromotionTag(payShippingPromotion: PayShippingPromotion) {
        // Inflating with a null parent drops the layout root's own params, so addView below
        // applies the tag container's default layout params.
        val view = inflater.inflate(LayoutRes2.checkoutanddelivery_radio_tag_layout, null)
        val promoteTag = view.findViewById<TextView>(ViewIds.radio_tag_text)
        val promoteMsg = view.findViewById<TextView>(ViewIds.radio_tag_msg_text)
        promoteMsg.maxLines = 1

        // A missing tag yields empty strings, so the text is blank and the colour checks below
        // fail, leaving the layout's default colours.
        val promoteTagTxt = payShippingPromotion.tag?.text ?: ""
        val promoteTagTxtColor = payShippingPromotion.tag?.color ?: ""
        val promoteTagBackgroundColor = payShippingPromotion.tag?.backgroundColor ?: ""
        promoteTag.text = promoteTagTxt

        // Color.parseColor throws on malformed input, so each colour is parsed only after passing
        // the hex check.
        if (ColorUtils.isHexColor(promoteTagTxtColor)) {
            promoteTag.setTextColor(Color.parseColor(promoteTagTxtColor))
        }

        if (ColorUtils.isHexColor(promoteTagBackgroundColor)) {
            // Tints the tag's existing background rather than a fresh drawable, passing the same
            // parsed colour for both arguments.
            promoteTag.background = DrawableUtil.tintDrawable(
                promoteTag.background,
                Color.parseColor(promoteTagBackgroundColor),
                Color.parseColor(promoteTagBackgroundColor)
            )
        }

        // The title follows the same null-to-empty rule as the tag. Its background colour is
        // applied as a flat colour rather than a tint.
        val promoteMsgTxt = payShippingPromotion.title?.text ?: ""
        val promoteMsgTxtColor = payShippingPromotion.title?.color ?: ""
        val promoteMsgBackgroundColor = payShippingPromotion.title?.backgroundColor ?: ""

        promoteMsg.text = promoteMsgTxt

        if (ColorUtils.isHexColor(promoteMsgTxtColor)) {
            promoteMsg.setTextColor(Color.parseColor(promoteMsgTxtColor))
        }

        if (ColorUtils.isHexColor(promoteMsgBackgroundColor)) {
            promoteMsg.setBackgroundColor(Color.parseColor(promoteMsgBackgroundColor))
        }

        // Appends the tag; repeated calls stack several tag rows inside mPromoteTagLayout.
        mPromoteTagLayout.addView(view)
    }

    fun addPromoteTag(promoteTag: String, promoteTagBackgroundColor: String, promoteMsg: String) {
        // Uses the same tag layout as addPayShippingPromotionTag but lets the message wrap to two
        // lines instead of one.
        val view = inflater.inflate(LayoutRes2.checkoutanddelivery_radio_tag_layout, null)
        val promoteTagText = view.findViewById<TextView>(ViewIds.radio_tag_text)
        val promoteMsgText = view.findViewById<TextView>(ViewIds.radio_tag_msg_text)

        promoteTagText.text = promoteTag
        promoteMsgText.text = promoteMsg
        promoteMsgText.maxLines = 2

        if (ColorUtils.isHexColor(promoteTagBackgroundColor)) {
            // Starts from a fresh resource drawable instead of the current background, then tints
            // it with the given colour.
            promoteTagText.background = DrawableUtil.tintDrawable(
                ContextCompat.getDrawable(context, DrawableRes.shipping_bg_radio_is_lowest),
                Color.parseColor(promoteTagBackgroundColor),
                Color.parseColor(promoteTagBackgroundColor)
            )
            // The message text reuses the tag's background colour, so tag and message match; an
            // invalid colour leaves both at their defaults.
            promoteMsgText.setTextColor(Color.parseColor(promoteTagBackgroundColor))
        }

        mPromoteTagLayout.addView(view)
    }

    fun hideCreditCardPromotion() {
        mCreditCardPromotionTitle.visibility = View.GONE
        mCreditCardPromotionView.visibility = View.GONE
    }

    fun hideCreditCardBrandInfo() {
        mCreditCardBrandView.visibility = View.GONE
    }

    fun hidePromotionDate() {
        mPromotionDate.visibility = View.GONE
    }

    fun hidePromotionWording() {
        mPromotionWording.visibility = View.GONE
    }

    /**
     * The installment price is always hidden. The bank count link appears only when the flag is
     * true, and a click on it goes to a WrapperClickListener built with this view, the wrapper and
     * the constant 1.
     */
    fun setBanksInfo(showShopBankInfoMoreDetail: Boolean, bankListSize: String, wrapper: PayTypeItem) {
        mEachInstallmentPrice.visibility = View.GONE
        if (showShopBankInfoMoreDetail) {
            mBanks.text = context.getString(
                StringIds.shoppingcart_checkout_radio_banks,
                bankListSize
            )
            mBanks.visibility = View.VISIBLE
            mBanks.setOnClickListener(
                WrapperClickListener(
                    this,
                    wrapper,
                    1
                )
            )
        } else {
            mBanks.visibility = View.GONE
        }
    }

    /**
     * Shows the per-installment price. When the flag is true, the bank text is refreshed and its
     * click listener is rebuilt with the constant 2.
     */
    fun setInstallmentInfo(price: String, showShopBankInfoMoreDetail: Boolean, bankListSize: String, wrapper: PayTypeItem) {
        mEachInstallmentPrice.text = context.getString(
            StringIds.shoppingcart_every_installment_price,
            price
        )
        if (showShopBankInfoMoreDetail) {
            mBanks.text = context.getString(StringIds.shoppingcart_checkout_radio_banks, bankListSize)
            mBanks.setOnClickListener(WrapperClickListener(this, wrapper, 2))
        }
        mEachInstallmentPrice.visibility = View.VISIBLE
        mBanks.visibility = View.VISIBLE
    }

    /**
     * Reuses the bank view as a description-title link handled by ClickDispatcher, and the
     * installment view as the offline-payment description.
     */
    fun setOfflinePaymentInfo() {
        mBanks.visibility = View.VISIBLE
        mBanks.text = context.getString(StringIds.shopping_cart_payment_description_title)
        mBanks.setOnClickListener(ClickDispatcher(this))
        mEachInstallmentPrice.text = context.getString(StringIds.shopping_cart_custom_offline_pay_description)
        mEachInstallmentPrice.visibility = View.VISIBLE
    }

    /**
     * The radio itself ignores taps, so the whole-row listener set in bindRadioItem handles
     * selection. isSelected mirrors the check so selected-state drawables on this view and its
     * children follow it.
     */
    fun setRadioChecked(checked: Boolean, displayName: String) {
        mRadioBtn.isClickable = false
        mRadioBtn.isChecked = checked
        isSelected = checked
        if (checked) {
            // Checked rows bold the whole name, from index 0 to length. Unchecked rows get a plain
            // string, which drops any earlier bold span.
            mDisplayName.text = SpannableString(displayName).apply {
                setSpan(StyleSpan(Typeface.BOLD), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        } else {
            mDisplayName.text = displayName
        }
    }

    fun setFreeInstallmentHint() {
        // checkNotNull throws IllegalStateException with this message if
        // PriceFormatHelper.instance has not been set.
        val formatHelper = checkNotNull(PriceFormatHelper.instance) {
            "PriceFormatHelper is not init yet. Please invoke PriceFormatHelper.init()"
        }
        val priceFormatter = PriceFormatter(CurrencyUtil.getFormatConfig(formatHelper.config.currencySetting()))
        val config = checkNotNull(PriceFormatHelper.instance) {
            "PriceFormatHelper is not init yet. Please invoke PriceFormatHelper.init()"
        }.config
        // Builds an amount of zero in the configured currency, flags it free, and inserts its
        // string form into the free-installment hint.
        val everyInstallmentPrice = FormattedMoney(
            priceFormatter,
            BigDecimal.ZERO,
            CurrencyUtil.getBasePrice(config, config.currencySetting())
        ).apply { isFree = true }.toString()
        mEachInstallmentPrice.text = context.getString(StringIds.shoppingcart_checkout_radio_button_hint_free, everyInstallmentPrice)
        mEachInstallmentPrice.visibility = View.VISIBLE
        mBanks.visibility = View.GONE
    }

    /**
     * Card brands replace the installment and bank texts in this row.
     */
    fun setCreditCardBrandInfo(creditCardBrands: List<CreditCardBrand>) {
        mEachInstallmentPrice.visibility = View.GONE
        mBanks.visibility = View.GONE
        mCreditCardBrandView.visibility = View.VISIBLE
        // Clones the container's current constraints and ties the name's top and bottom to the
        // brand view's top and bottom, which centres the name vertically on the brand view.
        // applyTo keeps this change, and no method in this class undoes it.
        ConstraintSet().apply {
            clone(mContainer)
            connect(ViewIds.checkout_radio_displayname, ConstraintSet.TOP, ViewIds.checkout_radio_credit_card_brand_view, ConstraintSet.TOP)
            connect(ViewIds.checkout_radio_displayname, ConstraintSet.BOTTOM, ViewIds.checkout_radio_credit_card_brand_view, ConstraintSet.BOTTOM)
            applyTo(mContainer)
        }
        mCreditCardBrandView.bindBrands(creditCardBrands, 4)
    }

    fun setDesignatePaymentPromotion(promotionData: MutableList<PromotionItem>) {
        mCreditCardPromotionTitle.visibility = View.VISIBLE
        mCreditCardPromotionView.visibility = View.VISIBLE
        // On a pick, the hint is dismissed first, then the listener receives
        // viewState.animationState, which holds the bound position, together with the chosen
        // promotion id.
        mCreditCardPromotionView.setPromotions(promotionData) { paymentPromotionId ->
            onDesignatePaymentPromotionHintDismiss?.invoke()
            onCheckRadioClickListener?.onPromotionSelected(viewState.animationState, paymentPromotionId)
        }
        // The hint is shown right away, anchored to the promotion view passed in.
        onDesignatePaymentPromotionHintShow?.invoke(mCreditCardPromotionView)
    }

    fun setDisplayContentDescription(desc: String) {
        mDisplayName.contentDescription = desc
    }

    /**
     * Each part appears only when its field is non-null, and neither is hidden when null, so
     * earlier visibility stays as it was.
     */
    fun setPayLaterPaymentInfo(displayPayType: DisplayPayType) {
        displayPayType.declaration?.let {
            mBanks.visibility = View.VISIBLE
            mBanks.text = resources.getString(StringIds.shoppingcart_payment_declaration_agreement_object)
            // The declaration object goes to the click dispatcher, which handles taps on the
            // agreement link.
            mBanks.setOnClickListener(DeclarationClickListener(this, it))
        }
        displayPayType.description?.let {
            mEachInstallmentPrice.text = it
            mEachInstallmentPrice.visibility = View.VISIBLE
        }
    }

    fun setPromotionDate(wording: String) {
        mPromotionDate.text = wording
        mPromotionDate.visibility = View.VISIBLE
    }

    fun setPromotionWording(wording: String) {
        mPromotionWording.text = wording
        mPromotionWording.visibility = View.VISIBLE
    }

    /**
     * The list is filled before it and its title become visible.
     */
    fun setUpPromotionImageView(promotionList: List<PayPromotionItem>) {
        mPayPromotionListLayout.setUpList(promotionList)
        mPayPromotionListLayout.visibility = View.VISIBLE
        mPayPromotionListTitle.visibility = View.VISIBLE
    }

    fun hideInstallmentInfo() {
        mEachInstallmentPrice.visibility = View.GONE
        mBanks.visibility = View.GONE
    }

    /**
     * Binds the pay type item at [position] and its promotions to this radio.
     */
    override fun bindRadioItem(position: Int, wrapper: PayTypeItem, bankListInfo: List<ShopPayTypeDisplaySettingDetail>?) {
        // Order matters here: the position is stored first, so promotion callbacks created by the
        // show steps report the right position. The checked state and description are set before
        // the promotion sections are shown.
        viewState.apply {
            this.animationState = position
            (this.view as CheckoutRadioView).setRadioChecked(wrapper.selected, wrapper.payType?.displayName ?: "")
            (this.view as CheckoutRadioView).setDisplayContentDescription(wrapper.payType.statisticsTypeDef ?: "")
            this.showDesignatePromotions(wrapper)
            this.showPromotionDate(wrapper)
            this.showPromotionWording(wrapper)
            this.showBankPromotions(wrapper.payType?.statisticsTypeDef ?: "", bankListInfo)
            this.showShippingPromotions(wrapper)
        }

        // The whole row is the click target; the constant 0 is passed to the listener alongside
        // this view and the wrapper.
        setOnClickListener(WrapperClickListener(this, wrapper, 0))
        // Hide tags if the layout hasn't initialized tags
        if (mPromoteTagLayout.childCount == 0) {
            mPromoteTagLayout.visibility = View.GONE
        }
    }

    companion object {
        const val STYLE_DEFAULT = 0
    }
}
