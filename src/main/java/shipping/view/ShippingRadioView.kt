/*
 * Renders one selectable shipping option row in a cart checkout screen. bindData is the entry
 * point and drives everything else from a ShippingOption and an optional list of display settings.
 * It sets the radio state first, because later steps read the view's isSelected to pick tag
 * colors. It then fills the fee, name, coupon and promotion tags, and the per-temperature delivery
 * descriptions. Tag views and description items are inflated on demand and appended to the two
 * container layouts, and the row and its "other option" link get click listeners last.
 */
package shipping.view

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.cart.callback.ShippingOption
import app.clicklistener.ClickDispatcher
import com.torlanix.data.model.shoppingcart.v4.DeliveryType
import com.torlanix.data.model.shoppingcart.v4.FeeTypeDef
import com.torlanix.data.model.shoppingcart.v4.PayShippingPromotion
import com.torlanix.data.model.shoppingcart.v4.ShopShippingTypeDisplaySettingDetail
import com.torlanix.data.model.shoppingcart.v4.TemperatureTypeDef
import com.torlanix.module.shoppingcart.ui.checkoutanddelivery.storelist.StoreListType
import commonresources.CommonColors
import commonresources.CommonDrawables
import currency.CurrencyUtil
import app.datetime.DateUtils
import drawable.DrawableUtil
import java.math.BigDecimal
import pricing.FormattedMoney
import pricing.PriceFormatHelper
import pricing.PriceFormatter
import resourceids.ColorRes
import resourceids.DrawableRes
import app.resources.LayoutRes2
import resourceids.StringIds
import app.resources.ViewIds
import retailstore.RetailStorePickupInfo
import shipping.ShippingType
import app.text.spans.TagSpan
import app.text.spans.appendIcon as appendDrawable
import app.theme.ColorUtils
import app.theme.DisplayUtils
import theme.IconDrawables
import app.theme.ThemeManager
import app.download.isNullOrBlankText
import app.download.lazyFindViewInView

class ShippingRadioView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ShippingTypeView(context, null, defStyle) {

    /**
     * Delegated lookups into the layout that init inflates into this view; each is resolved by its
     * id under this view.
     */
    private val mRadioBtn by lazyFindViewInView<RadioButton>(ViewIds.shipping_radio_btn)
    private val mDisplayName by lazyFindViewInView<TextView>(ViewIds.shipping_radio_displayname)
    private val mIcon by lazyFindViewInView<ImageView>(ViewIds.shipping_radio_icon)
    private val mOtherOption by lazyFindViewInView<TextView>(ViewIds.shipping_radio_other_option)
    private val mShippingDes by lazyFindViewInView<LinearLayout>(ViewIds.shipping_radio_description)
    private val mShippingRadioTagLayout by lazyFindViewInView<LinearLayout>(ViewIds.shipping_radio_tag_layout)
    private val mStorePickUp by lazyFindViewInView<TextView>(ViewIds.shipping_radio_store_pickup)

    private val mTotalFee by lazyFindViewInView<TextView>(ViewIds.shipping_radio_totalfee)
    private val mOriginalFee by lazyFindViewInView<TextView>(ViewIds.shipping_radio_original_fee)
    private val mDiscountHint by lazyFindViewInView<TextView>(ViewIds.shipping_radio_discount_hint)
    private val mRecommendTag by lazyFindViewInView<TextView>(ViewIds.shipping_radio_recommend_tag)

    private val inflater = LayoutInflater.from(context)
    /**
     * bindData writes the row position into this holder and runs all of its binding on
     * holder.view.
     */
    val holder = ShippingItemHolder(this)
    var listener: ShippingTypeListener? = null

    init {
        // Inflates the row layout and attaches it to this view (attachToRoot true), so the
        // delegated view lookups above find their ids as children of this view.
        inflater.inflate(LayoutRes2.shipping_radio_layout, this, true)
        gravity = Gravity.CENTER_VERTICAL
    }

    /**
     * Steps run in a fixed order: radio state, recommend tag, fee, display name, coupon tag,
     * promotion tags, other-option link, delivery descriptions, listeners. The radio step must
     * stay first, because addDeliveryTemperatureItem colors its booking tag from isSelected.
     */
    override fun bindData(
        position: Int,
        wrapper: ShippingOption,
        list: List<ShopShippingTypeDisplaySettingDetail>?
    ) {
        holder.position = position
        holder.view.apply {
            // radio state
            setRadioCheckState(wrapper.selected)

            // recommend tag
            val shippingType = ShippingType.findByName(wrapper.shippingType.shippingProfileTypeDef)
            // Digital delivery never shows the recommend tag, even when the data marks it
            // recommended.
            if (shippingType == ShippingType.DigitalDelivery) {
                setRecommendTag(false)
            } else {
                setRecommendTag(wrapper.shippingType?.isRecommand ?: false)
            }

            // total fee
            val hasCombineTelriNexFee = wrapper.shippingType.deliveryTypeList.any { deliveryType ->
                deliveryType.isSelected == true && deliveryType.enabledCombineTelriNexFee == true
            }
            // Fees are compared as doubles, so scale differences don't count: 60.0 and 60.00 are
            // equal and show a single price. With totalFee 60 and fee 80 the row shows 60 and 80
            // struck through. A selected delivery type with combined fees always takes the
            // single-price path.
            val totalFee = wrapper.shippingType?.totalFee?.toDouble()
            val fee = wrapper.shippingType?.fee?.toDouble()
            val isDiscount = totalFee != null && totalFee != fee
            if (isDiscount && !hasCombineTelriNexFee) {
                setDiscountFee(
                    wrapper.selected,
                    wrapper.shippingType?.totalFee ?: BigDecimal.ZERO,
                    wrapper.shippingType?.fee ?: BigDecimal.ZERO
                )
            } else {
                setTotalFee(wrapper.selected, wrapper.shippingType?.totalFee ?: BigDecimal.ZERO)
            }

            // displayName
            val name = wrapper.shippingType?.name ?: ""
            when (shippingType) {
                ShippingType.LocationPickup -> {
                    setLocationPickupDisplayName(
                        name,
                        wrapper.selected,
                        when (wrapper.expanded) {
                            // An expanded row opens the domestic store list and a collapsed one
                            // opens the abroad list.
                            true -> StoreListType.Domestic
                            false -> StoreListType.Abroad
                        }
                    )
                }
                ShippingType.RetailStorePickup -> {
                    setRetailStorePickupDisplayName(wrapper.selected)
                }
                ShippingType.RetailStoreDelivery -> {
                    setRetailStoreDeliveryDisplayName(wrapper.selected)
                }
                ShippingType.Oversea -> {
                    // For Oversea the name comes from the first delivery type's typeName rather
                    // than the option's name, and an empty list gives an empty name, which then
                    // falls back to the type wording.
                    val shippingTypeName = wrapper.shippingType?.deliveryTypeList?.firstOrNull()?.typeName.orEmpty()
                    setProfileDisplayName(shippingTypeName, wrapper.selected, shippingType)
                }
                ShippingType.DigitalDelivery -> {
                    setDigitalDeliveryDisplayName(wrapper.selected)
                }
                // Unknown profile types leave the display name as it was.
                ShippingType.Unknown -> {
                }
                else -> setProfileDisplayName(name, wrapper.selected, shippingType)
            }

            // shipping coupon
            val shippingCoupon = wrapper.coupon
            val deliveryTypeList = wrapper.shippingType.deliveryTypeList
            // A delivery type qualifies for the coupon tag when its coupon slave id is null or
            // non-zero. Oversea takes the first such type whether or not it is selected; every
            // other type also requires isSelected. The tag is added only when such a type exists
            // and the option carries a coupon.
            val selectedDeliveryType = if (shippingType == ShippingType.Oversea) {
                deliveryTypeList.firstOrNull { deliveryType ->
                    deliveryType.shippingCouponSlaveId ==
                        null || deliveryType.shippingCouponSlaveId != 0L
                }
            } else {
                deliveryTypeList.firstOrNull { deliveryType ->
                    (
                        deliveryType.shippingCouponSlaveId == null ||
                            deliveryType.shippingCouponSlaveId != 0L
                        ) && deliveryType.isSelected
                }
            }
            if (selectedDeliveryType != null && shippingCoupon != null) {
                addShippingCouponTag(shippingCoupon.ticketDisplayText.orEmpty())
            }

            // ShopShippingTypeDisplaySetting
            val deliveryType = wrapper.shippingType?.deliveryTypeList ?: emptyList()
            // Walks the delivery types in order and, for each with a non-null id, looks for the
            // first setting whose shopShippingTypeId matches; the first hit wins. The tag appears
            // only while its end time is still ahead of the current time. It takes element 0 of
            // displayText as the tag text and element 1 as the message, and a missing element
            // becomes "".
            list?.let { settings ->
                deliveryType.firstNotNullOfOrNull { type ->
                    val id = type.id
                    settings.firstOrNull { id != null && id == it.shopShippingTypeId }
                }
            }?.also { displaySetting ->
                if (displaySetting.displayEndDateTime.timeLong > DateUtils.currentTimeMillis()) {
                    addPromoteTag(
                        displaySetting.displayText.getOrElse(0) { "" },
                        displaySetting.colorCode,
                        displaySetting.displayText.getOrElse(1) { "" }
                    )
                }
            }

            // PayShippingPromotion
            wrapper.shippingType?.payShippingPromotionList?.also { payShippingPromotionList ->
                payShippingPromotionList.forEach { payShippingPromotion ->
                    addPayShippingPromotionTag(payShippingPromotion)
                }
            }

            // 依溫層分組配送方式
            val normalTypeList = ArrayList<DeliveryType>()
            val refrigeratorTypeList = ArrayList<DeliveryType>()
            val freezerTypeList = ArrayList<DeliveryType>()
            // A delivery type whose temperature name matches none of the three groups is dropped
            // from the combined list. The combined list is always ordered normal, then
            // refrigerator, then freezer.
            wrapper.shippingType.deliveryTypeList.forEach {
                val temperatureTypeDef = it.temperatureTypeDef
                when {
                    temperatureTypeDef == TemperatureTypeDef.Normal.name -> normalTypeList.add(it)
                    temperatureTypeDef == TemperatureTypeDef.Refrigerator.name -> refrigeratorTypeList.add(it)
                    temperatureTypeDef == TemperatureTypeDef.Freezer.name -> freezerTypeList.add(it)
                }
            }
            val allDeliveryTemperatureTypeList = ArrayList<DeliveryType>()
            allDeliveryTemperatureTypeList.addAll(normalTypeList)
            allDeliveryTemperatureTypeList.addAll(refrigeratorTypeList)
            allDeliveryTemperatureTypeList.addAll(freezerTypeList)

            // 顯示其他選項
            val isShowOtherOption = normalTypeList.size > 1 || refrigeratorTypeList.size > 1 || freezerTypeList.size > 1
            val profileType = ShippingType.findByName(wrapper.shippingType.shippingProfileTypeDef)
            val isShow = isShowOtherOption && profileType != ShippingType.RetailStoreDelivery
            setOtherOption(isShow)

            // 配送溫層
            when (profileType) {
                ShippingType.Oversea -> wrapper.shippingType.deliveryTypeList.firstOrNull()?.let { deliveryType ->
                    // Oversea always uses the first delivery type. An empty list adds no item.
                    // Oversea always shows the info icon, whatever the fee type, and passes true
                    // as the last flag, unlike the other branches.
                    val weightProfile = ShippingWeightProfile(true, deliveryType?.id ?: -1, true)
                    val feeDescription = deliveryType.description
                    val canBookingPickupDate = deliveryType.canBookingPickupDate()
                    // 格式化描述中的金額
                    val description = if (!feeDescription.isNullOrEmpty()) {
                        try {
                            // Matches an NT$, RM or HK$ prefix followed by an optional space and a
                            // run of digits, commas and dots that ends in a digit, such as "NT$
                            // 1,200". Each match is rewritten by MatchFormatter. If the
                            // replacement throws, the description becomes empty.
                            Regex("(NT\\\$|RM|HK\\\$)( ?[\\d,.]*[\\d])").replace(
                                feeDescription,
                                PriceFormatHelper.Companion.MatchFormatter
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ""
                        }
                    } else {
                        ""
                    }
                    // The choice is made on the raw description, so when formatting failed the
                    // parentheses still wrap an empty string.
                    val descriptionWithParenthesesText = when (feeDescription.isNotEmpty()) {
                        true -> context.getString(
                            StringIds.shoppingcart_text_with_parentheses,
                            description
                        )
                        false -> description
                    }
                    val typeNameWithFee = context.getString(
                        StringIds.shoppingcart_shipping_oversea
                    ) + descriptionWithParenthesesText
                    addDeliveryTemperatureItem(typeNameWithFee, canBookingPickupDate, weightProfile)
                }
                ShippingType.RetailStorePickup,
                ShippingType.RetailStoreDelivery -> {
                    // Retail store types show only the formatted description of the first selected
                    // delivery type: no type name, no parentheses and no info icon. If nothing is
                    // selected, no item is added.
                    val deliveryType = wrapper.shippingType.deliveryTypeList.firstOrNull {
                        it.isSelected
                    }
                    if (deliveryType != null) {
                        val feeDescription = deliveryType.description
                        val canBookingPickupDate = deliveryType.canBookingPickupDate()
                        val description = if (!feeDescription.isNullOrEmpty()) {
                            try {
                                Regex("(NT\\\$|RM|HK\\\$)( ?[\\d,.]*[\\d])").replace(
                                    feeDescription,
                                    PriceFormatHelper.Companion.MatchFormatter
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                                ""
                            }
                        } else {
                            ""
                        }
                        addDeliveryTemperatureItem(
                            description,
                            canBookingPickupDate,
                            ShippingWeightProfile(false, -1, false)
                        )
                    }
                }
                else -> {
                    // Adds one item for each selected delivery type, in temperature order. The
                    // info icon appears only when the type's original fee type is weight billing.
                    allDeliveryTemperatureTypeList.forEach { deliveryType ->
                        if (deliveryType.isSelected) {
                            val weightProfile = ShippingWeightProfile(
                                deliveryType.originalFeeTypeDef == FeeTypeDef.WeightBilling.value,
                                deliveryType.id ?: -1,
                                false
                            )
                            val typeName = deliveryType.typeName
                            val feeDescription = deliveryType.description
                            val canBookingPickupDate = deliveryType.canBookingPickupDate()
                            val description = if (!feeDescription.isNullOrEmpty()) {
                                try {
                                    Regex("(NT\\\$|RM|HK\\\$)( ?[\\d,.]*[\\d])").replace(
                                        feeDescription,
                                        PriceFormatHelper.Companion.MatchFormatter
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    ""
                                }
                            } else {
                                ""
                            }
                            val descriptionWithParenthesesText = when (feeDescription.isNotEmpty()) {
                                true -> context.getString(
                                    StringIds.shoppingcart_text_with_parentheses,
                                    description
                                )
                                false -> description
                            }
                            // For example, a typeName of "Home" with a description of "NT$80"
                            // gives "Home" followed by the parenthesized, formatted "NT$80".
                            val typeNameWithFee = typeName + descriptionWithParenthesesText
                            addDeliveryTemperatureItem(typeNameWithFee, canBookingPickupDate, weightProfile)
                        }
                    }
                }
            }

            // bind listener
            mOtherOption.setOnClickListener(ShippingItemClickListener(this, wrapper, 0))
            setOnClickListener(ShippingItemClickListener(this, wrapper, 1))
        }
    }

    /**
     * Builds one description line and appends it to the description container. The line is
     * appended only when description is non-empty, so a booking tag or icon alone never adds a
     * line.
     */
    fun addDeliveryTemperatureItem(
        description: String,
        canBookingPickupDate: Boolean,
        shippingWeightProfile: ShippingWeightProfile
    ) {
        val itemView =
            inflater.inflate(LayoutRes2.shoppingcart_delivery_temperature_item, null)
        val descriptionView =
            itemView.findViewById<TextView>(ViewIds.shipping_delivery_description)
        var descriptionSpan: SpannableStringBuilder
        if (canBookingPickupDate) {
            val tag =
                context.getString(StringIds.shoppingcart_can_book_pickup_date)
            // The tag text is prepended, and the TagSpan covers exactly its characters, 0 to
            // tag.length, drawing it as a filled badge with a 10dp corner value and 5dp and 2dp
            // padding values converted to pixels.
            descriptionSpan = SpannableStringBuilder(tag + description)
            // isSelected was set by setRadioCheckState at the start of bindData, so a selected row
            // gets the dark badge with yellow text and an unselected row gets the lighter grey
            // pair.
            val tagBackgroundColor = if (isSelected) {
                ContextCompat.getColor(context, ColorRes.cms_color_black_20)
            } else {
                ContextCompat.getColor(context, ColorRes.cms_color_black_735)
            }
            val tagTextColor = if (isSelected) {
                ContextCompat.getColor(context, ColorRes.cms_color_regularYellow)
            } else {
                ContextCompat.getColor(context, ColorRes.cms_color_black_94)
            }
            descriptionSpan.setSpan(
                TagSpan(
                    Paint.Style.FILL_AND_STROKE,
                    tagBackgroundColor,
                    tagTextColor,
                    DisplayUtils.toPx(10.0f, context.resources.displayMetrics).toFloat(),
                    DisplayUtils.toPx(5.0f, context.resources.displayMetrics),
                    DisplayUtils.toPx(2.0f, context.resources.displayMetrics)
                ),
                0,
                tag.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            descriptionSpan = SpannableStringBuilder(description)
        }

        if (shippingWeightProfile.isShow) {
            // The three spaces keep the icon apart from the text.
            descriptionSpan.append("   ")
            val infoIcon = IconDrawables.createIconDrawable(
                context = context,
                iconRes = CommonDrawables.icon_info_outline,
                iconSize = 11.0f,
                iconSizeUnit = 1,
                iconColor = ContextCompat.getColor(context, CommonColors.cms_color_black)
            )
            // The drawable is given bounds at its own intrinsic size before it goes into the span,
            // since an image span draws within the drawable's bounds.
            infoIcon.setBounds(0, 0, infoIcon.intrinsicWidth, infoIcon.intrinsicHeight)
            descriptionSpan.appendDrawable(infoIcon, 2, 0.0f)
            // Only lines with the icon are clickable; the dispatcher receives the weight profile,
            // including the delivery id or -1.
            descriptionView.setOnClickListener(ClickDispatcher(shippingWeightProfile, this))
        }
        descriptionView.text = descriptionSpan
        if (description.isNotEmpty()) {
            mShippingDes.addView(itemView)
        }
    }

    /**
     * Each promotion adds its own tag view with a tag label and a one-line message. Every color is
     * applied only after isHexColor accepts the string, so parseColor only sees accepted strings;
     * otherwise the layout's own colors stay.
     */
    fun addPayShippingPromotionTag(payShippingPromotion: PayShippingPromotion) {
        val tagView = inflater.inflate(LayoutRes2.checkoutanddelivery_radio_tag_layout, null)
        val promoteTagView = tagView.findViewById<TextView>(ViewIds.radio_tag_text)
        val promoteMsgView = tagView.findViewById<TextView>(ViewIds.radio_tag_msg_text)
        promoteMsgView.maxLines = 1
        val promoteTag = payShippingPromotion.tag?.text.orEmpty()
        val promoteTagColor = payShippingPromotion.tag?.color.orEmpty()
        val promoteTagBackgroundColor = payShippingPromotion.tag?.backgroundColor.orEmpty()

        promoteTagView.text = promoteTag
        if (ColorUtils.isHexColor(promoteTagColor)) {
            promoteTagView.setTextColor(Color.parseColor(promoteTagColor))
        }
        if (ColorUtils.isHexColor(promoteTagBackgroundColor)) {
            // Tints the layout's existing tag background rather than replacing it, so its shape is
            // kept.
            promoteTagView.background = DrawableUtil.getTintDrawable(
                promoteTagView.background,
                Color.parseColor(promoteTagBackgroundColor),
                Color.parseColor(promoteTagBackgroundColor)
            )
        }

        val promoteMsg = payShippingPromotion.title?.text.orEmpty()
        val promoteMsgColor = payShippingPromotion.title?.color.orEmpty()
        val promoteMsgBackgroundColor = payShippingPromotion.title?.backgroundColor.orEmpty()

        promoteMsgView.text = promoteMsg
        if (ColorUtils.isHexColor(promoteMsgColor)) {
            promoteMsgView.setTextColor(Color.parseColor(promoteMsgColor))
        }
        if (ColorUtils.isHexColor(promoteMsgBackgroundColor)) {
            // The message background is set as a flat color, unlike the tag, which keeps its
            // drawable.
            promoteMsgView.setBackgroundColor(Color.parseColor(promoteMsgBackgroundColor))
        }
        mShippingRadioTagLayout.addView(tagView)
    }

    /**
     * The tag label comes from a fixed string, and one blue color is used both for the tag's
     * background tint and for the message text.
     */
    fun addShippingCouponTag(displayText: String) {
        val tagView = inflater.inflate(LayoutRes2.checkoutanddelivery_radio_tag_layout, null)
        val promoteTagView = tagView.findViewById<TextView>(ViewIds.radio_tag_text)
        val promoteMsgView = tagView.findViewById<TextView>(ViewIds.radio_tag_msg_text)
        promoteMsgView.text = displayText

        val promoteTag = context.getString(StringIds.shopping_cart_shipping_radio_shipping_coupon_tag)
        promoteTagView.text = promoteTag

        val promoteTagColor = ContextCompat.getColor(context, ColorRes.cms_color_regularBlue)
        promoteTagView.background = DrawableUtil.getTintDrawableFromRes(
            DrawableRes.shipping_bg_radio_is_lowest,
            promoteTagColor,
            promoteTagColor
        )

        promoteMsgView.setTextColor(promoteTagColor)
        mShippingRadioTagLayout.addView(tagView)
    }

    /**
     * A single color string drives both the tag background and the message text, and the message
     * may wrap to two lines. An invalid color leaves both at their layout defaults while the texts
     * are still set.
     */
    fun addPromoteTag(
        promoteTag: String,
        promoteTagBackgroundColor: String,
        promoteMsg: String
    ) {
        val tagView = inflater.inflate(LayoutRes2.checkoutanddelivery_radio_tag_layout, null)
        val promoteTagView = tagView.findViewById<TextView>(ViewIds.radio_tag_text)
        val promoteMsgView = tagView.findViewById<TextView>(ViewIds.radio_tag_msg_text)
        promoteMsgView.maxLines = 2
        promoteTagView.text = promoteTag
        promoteMsgView.text = promoteMsg
        if (ColorUtils.isHexColor(promoteTagBackgroundColor)) {
            promoteTagView.background = DrawableUtil.getTintDrawableFromRes(
                DrawableRes.shipping_bg_radio_is_lowest,
                Color.parseColor(promoteTagBackgroundColor),
                Color.parseColor(promoteTagBackgroundColor)
            )
            promoteMsgView.setTextColor(Color.parseColor(promoteTagBackgroundColor))
        }
        mShippingRadioTagLayout.addView(tagView)
    }

    /**
     * Null, empty or blank names fall back to the profile type's own wording, so an empty name
     * still shows a label.
     */
    fun getDisplayText(name: String?, profileType: ShippingType): String {
        return if (name.isNullOrBlankText()) profileType.getWording(context) else name.orEmpty()
    }

    /**
     * Null gives an empty text. Bold spans the whole string only when boldText is true; otherwise
     * the plain string is returned unchanged.
     */
    fun toBoldText(
        displayText: String?,
        boldText: Boolean
    ): CharSequence {
        if (displayText == null) return ""
        return when (boldText) {
            true -> SpannableString(displayText).apply {
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            false -> displayText
        }
    }

    /**
     * Makes the store list link visible and points it at the given list type, then shows the name
     * in bold when the row is selected.
     */
    fun setLocationPickupDisplayName(name: String, selected: Boolean, storeListType: StoreListType) {
        mStorePickUp.visibility = View.VISIBLE
        mStorePickUp.text = context.getString(StringIds.shoppingcart_store_list)
        mStorePickUp.setOnClickListener(ClickDispatcher(this, storeListType))
        val displayName = getDisplayText(name, ShippingType.LocationPickup)
        mDisplayName.text = toBoldText(displayName, selected)
    }

    fun setProfileDisplayName(
        name: String,
        selected: Boolean,
        profileType: ShippingType
    ) {
        val displayName = getDisplayText(name, profileType)
        // The content description is always the type's wording, even when a custom name is shown.
        mDisplayName.contentDescription = profileType.getWording(context)
        val iconId = profileType.shoppingCartIconId

        val text = toBoldText(displayName, selected)
        // The icon is shown only when the type has a cart icon. When it has none, the icon's
        // visibility is left as it was.
        iconId?.also {
            mIcon.visibility = View.VISIBLE
            mIcon.setImageResource(it)
        }
        mDisplayName.text = text
    }

    /**
     * Amounts above zero are formatted with the currency symbol, while zero or negative amounts
     * show the free-shipping text. Both checkNotNull calls throw IllegalStateException if
     * PriceFormatHelper has no instance, so it must be initialized before any row is bound.
     */
    fun setTotalFee(selected: Boolean, totalFee: BigDecimal) {
        mTotalFee.text = if (totalFee > BigDecimal.ZERO) {
            val formatter = PriceFormatter(
                CurrencyUtil.getCurrencyFormat(
                    checkNotNull(PriceFormatHelper.instance) {
                        "PriceFormatHelper is not init yet. Please invoke PriceFormatHelper.init()"
                    }.config.switchCurrency
                )
            )
            val config = checkNotNull(PriceFormatHelper.instance) {
                "PriceFormatHelper is not init yet. Please invoke PriceFormatHelper.init()"
            }.config
            FormattedMoney(
                formatter,
                totalFee,
                CurrencyUtil.getDecimal(config, config.switchCurrency)
            ).apply {
                showSymbol = true
            }.toString()
        } else {
            context.getString(StringIds.shoppingcart_free_shipping_fee)
        }
        // The hint and original fee are hidden here, so setDiscountFee, which calls this first,
        // has to show them again afterwards.
        mDiscountHint.visibility = View.GONE
        mOriginalFee.visibility = View.GONE
        val textColor = if (selected) {
            // A selected row uses the theme's color, with regular red passed in as the value to
            // theme; an unselected row uses black. The hint follows the same color.
            ThemeManager.getInstanceNonNull().getThemeColor(
                resources.getColor(ColorRes.cms_color_regularRed, null)
            )
        } else {
            resources.getColor(ColorRes.cms_color_black, null)
        }
        mTotalFee.setTextColor(textColor)
        mDiscountHint.setTextColor(textColor)
    }

    fun setDiscountFee(
        selected: Boolean,
        totalFee: BigDecimal,
        originalFee: BigDecimal
    ) {
        // Must come before the visibility changes below, because setTotalFee hides the hint and
        // the original fee.
        setTotalFee(selected, totalFee)
        mDiscountHint.visibility = View.VISIBLE
        mOriginalFee.visibility = View.VISIBLE
        // Adds strike-through while keeping any other flags already on this TextView.
        mOriginalFee.paintFlags = mOriginalFee.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        val formatter = PriceFormatter(
            CurrencyUtil.getCurrencyFormat(
                checkNotNull(PriceFormatHelper.instance) {
                    "PriceFormatHelper is not init yet. Please invoke PriceFormatHelper.init()"
                }.config.switchCurrency
            )
        )
        val config = checkNotNull(PriceFormatHelper.instance) {
            "PriceFormatHelper is not init yet. Please invoke PriceFormatHelper.init()"
        }.config
        // Formatted with the same currency and decimal settings as the total, so the two prices
        // match in format.
        mOriginalFee.text = FormattedMoney(
            formatter,
            originalFee,
            CurrencyUtil.getDecimal(config, config.switchCurrency)
        ).apply {
            showSymbol = true
        }.toString()
    }

    fun setRetailStorePickupDisplayName(selected: Boolean) {
        // The store location name is inserted into the string; a null name inserts an empty
        // string.
        val displayName = context.getString(
            StringIds.shoppingcart_delivery_retail_store_pickup_store_name,
            RetailStorePickupInfo.locationName ?: ""
        )
        mDisplayName.text = toBoldText(displayName, selected)
    }

    fun setRetailStoreDeliveryDisplayName(selected: Boolean) {
        // The empty name always falls back to the retail store delivery wording.
        val displayName = getDisplayText("", ShippingType.RetailStoreDelivery)
        mDisplayName.text = toBoldText(displayName, selected)
    }

    fun setDigitalDeliveryDisplayName(selected: Boolean) {
        // The empty name always falls back to the digital delivery wording.
        val displayName = getDisplayText("", ShippingType.DigitalDelivery)
        mDisplayName.text = toBoldText(displayName, selected)
    }

    override fun setOnCheckRadioClickListener(listener: ShippingTypeListener?) {
        // Only stores the listener; nothing in this view calls it.
        this.listener = listener
    }

    fun setOtherOption(show: Boolean) {
        if (show) {
            mOtherOption.visibility = View.VISIBLE
        } else {
            mOtherOption.visibility = View.GONE
        }
    }

    /**
     * The radio button is made non-clickable and only mirrors the state. Setting isSelected on the
     * row itself is what later steps read, such as the booking tag colors.
     */
    fun setRadioCheckState(selected: Boolean) {
        mRadioBtn.isClickable = false
        mRadioBtn.isChecked = selected
        isSelected = selected
    }

    /**
     * Hides the tag with GONE rather than INVISIBLE, so it frees its space in the layout.
     */
    fun setRecommendTag(recommend: Boolean) {
        if (recommend) {
            mRecommendTag.visibility = View.VISIBLE
        } else {
            mRecommendTag.visibility = View.GONE
        }
    }
}
