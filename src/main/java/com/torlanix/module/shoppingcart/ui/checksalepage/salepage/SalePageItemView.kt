/*
 * Binds one shopping-cart sale page item into a row view, using an integer state to choose the
 * image mask, the price and quantity area and the hint rows. The child views are looked up once
 * from contentView at construction, and each setup call rebinds them to new data. setup stores the
 * listener first, because the click listeners and the regular purchase callbacks read that field
 * later. The gift, promotion and click-target sections are bound after the state branch whatever
 * the state is. Helper methods format prices, decide the discount labels, pick at most one
 * exclusion notice and build the tag list, and tests can call them directly.
 */
package com.torlanix.module.shoppingcart.ui.checksalepage.salepage

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import app.cart.promotion.ShoppingCartAdapter
import click.SaleItemClickListener
import currency.CurrencyUtil
import app.download.ImageLoader
import app.download.layoutInflater
import app.download.setSoldOutText
import app.download.stripLeadingDigits
import drawable.DrawableUtil
import app.prefs.RetailStorePrefs
import pricing.PointPriceFormatter
import pricing.PriceFormatHelper
import pricing.PriceFormatter
import app.promotion.ui.PromotionActivityItemView
import app.resources.ColorRes
import app.resources.LayoutRes2
import app.resources.StringIds
import app.resources.ViewIds
import app.cart.saleitem.SalePageWithPromotionItem
import app.cart.saleitem.UnmappedShippingAreaItem
import app.cart.saleitem.UnmappedShippingTypeItem
import cart.salepage.CartSalePageItem
import shipping.ShippingType
import app.theme.ThemeManager
import app.welreria.WelreRiaTags
import com.torlanix.data.model.salepagev2info.SalePageKindDef
import com.torlanix.data.model.shoppingcart.BuyTypeOption
import com.torlanix.data.model.shoppingcart.v4.SalePagePromotionList
import com.torlanix.data.model.shoppingcart.v4.SaleProductShippingTypeDef
import com.torlanix.brivanor.v2.welreria.WelreRiaType
import com.torlanix.module.shoppingcart.ui.checksalepage.talrano.TalraNoView
import com.torlanix.module.shoppingcart.ui.view.MaskImageViewV2
import com.torlanix.module.shoppingcart.ui.view.ShoppingCartActivitiesView
import com.torlanix.module.shoppingcart.ui.view.ShoppingCartSalePageGiftViewV2
import com.torlanix.product.firstscreen.ui.ProductTagView
import java.math.BigDecimal
import java.text.DecimalFormat

class SalePageItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    /**
     * Inflated once with a null root, so its own layout params are only used when it is added to a
     * parent inside setup.
     */
    private val contentView: View = context.layoutInflater.inflate(LayoutRes2.shoppingcart_saleitem_view_layout, null)
    /**
     * A var rather than a val so that setMaskView can replace it. The replacement only affects
     * later setup calls.
     */
    private var pic: MaskImageViewV2 = contentView.findViewById(ViewIds.item_pic)
    private val titleView: TextView = contentView.findViewById(ViewIds.item_title)
    private val cancelButton: ImageButton = contentView.findViewById(ViewIds.item_cancel_btn)
    private val skuView: TextView = contentView.findViewById(ViewIds.item_sku_level1)
    private val soldOutView: TextView = contentView.findViewById(ViewIds.item_sold_out_hint)
    private val skuReduceButton: ImageButton = contentView.findViewById(ViewIds.btn_sku_reduce)
    private val qtyView: TextView = contentView.findViewById(ViewIds.item_qty_number)
    private val skuIncreaseButton: ImageButton = contentView.findViewById(ViewIds.btn_sku_increase)
    private val paymentView: TextView = contentView.findViewById(ViewIds.item_payment)
    private val discountLabel: TextView = contentView.findViewById(ViewIds.item_discount)
    private val paymentDiscountHintView: TextView = contentView.findViewById(ViewIds.item_payment_discount_hint)
    private val talraNoView: TalraNoView = contentView.findViewById(ViewIds.shoppingcart_regular_purchase_layout)
    private val activitiesView: ShoppingCartActivitiesView = contentView.findViewById(ViewIds.item_activity_view)
    private val couponExclusionView: CouponExclusionView = contentView.findViewById(ViewIds.exclude_cytero)
    private val giftViewV2: ShoppingCartSalePageGiftViewV2 = contentView.findViewById(ViewIds.item_gift_view)
    private val saleItemLayout: RelativeLayout = contentView.findViewById(ViewIds.root_layout)
    private val tagView: ProductTagView = contentView.findViewById(ViewIds.item_product_tag_view)
    /**
     * The extra row shown only by states 17 and 25. Its threshold text changes per state: 17 shows
     * a formatted amount and 25 shows a fixed wording.
     */
    private val unPurchaseExtraLayoutView = contentView.findViewById<LinearLayout>(ViewIds.item_un_purchase_extra_layout)
    private val unPurchaseExtraThresholdView = contentView.findViewById<TextView>(ViewIds.un_purchase_extra_threshold_text)

    /**
     * Holds the tags from the most recent non-empty setupProductTags call. When a later call
     * builds no tags, this keeps the old list. Reading it before any non-empty call throws
     * UninitializedPropertyAccessException.
     */
    @VisibleForTesting
    lateinit var productTags: List<String>

    /**
     * Assigned at the start of every setup call. The talraNo callbacks read it through
     * this@SalePageItemView when they fire, so they always reach the listener from the latest
     * bind.
     */
    lateinit var listener: ShoppingCartAdapter.ShoppingCartListener

    /**
     * The hint colour does not depend on the state, so it is themed once here instead of on every
     * bind.
     */
    init {
        paymentDiscountHintView.setTextColor(
            ThemeManager.getInstance().getThemeColor(context.resources.getColor(ColorRes.cms_color_regularRed, null))
        )
    }

    /**
     * Lets a test supply its own mask view. Call it before setup, because setup loads the image
     * into pic and attaches contentView to it.
     */
    @VisibleForTesting
    fun setMaskView(mask: MaskImageViewV2) {
        pic = mask
    }

    /**
     * state picks the branch in both when blocks below. With a value such as 0 (DEFAULT_STATE), no
     * branch matches, so the mask and the quantity area keep whatever an earlier bind left. The
     * sections from talraNoView onward are still rebound.
     */
    fun setup(salePage: CartSalePageItem, listener: ShoppingCartAdapter.ShoppingCartListener, state: Int) {
        // Clears this row before contentView is added again at the end of setup, so a reused view
        // never holds two copies.
        removeAllViews()
        this.listener = listener

        pic.apply {
            // The mask view is emptied and contentView is added back below. Without this, a
            // rebind would try to add the same child twice.
            removeAllViews()
            // picUrl gets only the scheme prepended, so it has to be scheme-relative, such as
            // //host/path.
            ImageLoader.getInstance(contentView.context)
                .loadBlurOrUrl("https:" + salePage.picUrl, itemImage)
            // This first branch only touches the overlay parts of the mask (the sold-out and
            // customization layers). The matching text and price rows are handled in the second
            // when below.
            when (state) {
                3 -> {
                    soldOutLayout.visibility = View.GONE
                    customizationLayout.visibility = View.GONE
                }
                // Only the sold-out layer is made visible here. customizationLayout keeps its
                // previous visibility.
                4 -> {
                    soldOutLayout.visibility = View.VISIBLE
                    soldOutText.setSoldOutText()
                }
                5 -> {
                    soldOutLayout.visibility = View.GONE
                    customizationLayout.visibility = View.VISIBLE
                    customizationText.text =
                        contentView.context.getString(StringIds.shoppingcart_salepage_pre_order)
                }
                6 -> {
                    soldOutLayout.visibility = View.GONE
                    customizationLayout.visibility = View.VISIBLE
                    customizationText.text =
                        contentView.context.getString(StringIds.shoppingcart_salepage_custom_made)
                }
                7 -> {
                    soldOutLayout.visibility = View.VISIBLE
                    soldOutText.text =
                        contentView.context.getString(StringIds.shoppingcart_unmappint_next_checkout)
                }
                17 -> {
                    soldOutLayout.visibility = View.VISIBLE
                    soldOutText.text =
                        contentView.context.getString(StringIds.shoppingcart_unpurchase_extra_mask_text)
                }
                20 -> {
                    soldOutLayout.visibility = View.GONE
                    customizationLayout.visibility = View.VISIBLE
                    customizationText.text = contentView.context.getString(StringIds.shoppingcart_salepage_regular_order)
                }
                22 -> {
                    soldOutLayout.visibility = View.GONE
                    customizationLayout.visibility = View.VISIBLE
                    customizationText.setText(StringIds.shoppingcart_salepage_partial_pickup)
                }
                25 -> {
                    soldOutLayout.visibility = View.VISIBLE
                    soldOutText.text =
                        contentView.context.getString(StringIds.checkout_mask_points_is_insufficient)
                }
                27 -> {
                    soldOutLayout.visibility = View.VISIBLE
                    soldOutText.text = contentView.context.getString(StringIds.checkout_mask_no_available_checkout_period)
                }
                28 -> {
                    soldOutLayout.visibility = View.VISIBLE
                    soldOutText.text = contentView.context.getString(StringIds.checkout_mask_cant_shipping)
                }
                29 -> {
                    soldOutLayout.visibility = View.VISIBLE
                    soldOutText.text =
                        contentView.context.getString(StringIds.shoppingcart_unmappint_next_checkout)
                }
                else -> {}
            }
            addView(contentView)
        }

        titleView.text = salePage.title

        skuView.text = salePage.skuPropertyDisplay
        // Groups the states by what the row allows. States 3, 5, 6, 20 and 22 show the price and
        // live quantity controls. States 4, 7, 27, 28 and 29 grey the row out. States 17 and 25
        // each get their own layout.
        when (state) {
            // States that show the price and the quantity controls
            3, 5, 6, 20, 22 -> {
                skuView.visibility = View.VISIBLE

                paymentView.setTextColor(
                    ThemeManager.getInstance().getThemeColor(
                        ContextCompat.getColor(context, ColorRes.cms_color_regularRed)
                    )
                )
                // Decides the discount label and hint before the price text is written. Both
                // depend only on totalDiscount and isPointsPayPair.
                setPaymentDiscountHint(salePage)
                paymentView.visibility = View.VISIBLE

                soldOutView.visibility = View.INVISIBLE

                // For a points-pay item, the row shows points plus a cash part instead of
                // totalPayment.
                if (salePage.isPointsPayPair) {
                    paymentView.text = getPointsPriceText(salePage.pointsPayPoints, salePage.pointsPayPrice)
                } else {
                    paymentView.text = formatPrice(salePage.totalPayment)
                }

                qtyView.text = salePage.qty.toString()
                setupCouponExclusion(salePage)

                // Only the tint changes here, and the listeners are attached either way. For
                // example, qty 5 with qtyLimit 5 greys the increase button. qty 1 greys the reduce
                // button, and qty 2 tints it as enabled.
                if (salePage.qty == salePage.qtyLimit) {
                    DrawableUtil.setTint(
                        skuIncreaseButton,
                        shoppingCartQtyBtnDisableColor,
                        shoppingCartQtyBtnDisableColor
                    )
                } else {
                    DrawableUtil.setTint(
                        skuIncreaseButton,
                        shoppingCartQtyBtnEnableColor,
                        shoppingCartQtyBtnEnableColor
                    )
                }
                if (salePage.qty > 1) {
                    DrawableUtil.setTint(
                        skuReduceButton,
                        shoppingCartQtyBtnEnableColor,
                        shoppingCartQtyBtnEnableColor
                    )
                } else {
                    DrawableUtil.setTint(
                        skuReduceButton,
                        shoppingCartQtyBtnDisableColor,
                        shoppingCartQtyBtnDisableColor
                    )
                }
                // action 3: increase the quantity
                skuIncreaseButton.setOnClickListener(
                    SaleItemClickListener(
                        this, salePage,
                        3
                    )
                )
                setupSkuReduceClick(salePage)
                setupProductTags(salePage)
            }
            // States that cannot be checked out
            4, 7, 27, 28, 29 -> {
                when (state) {
                    4 -> {
                        qtyView.text = context.getString(StringIds.shoppingcart_sold_out_qty_number)
                        soldOutView.text = context.getString(StringIds.shoppingcart_soldout_salepage_hint)
                    }
                    7 -> {
                        qtyView.text = salePage.qty.toString()
                        // State 7 requires the item to be an UnmappedShippingTypeItem. Any other
                        // type makes this cast throw ClassCastException.
                        with(salePage as UnmappedShippingTypeItem) {
                            // An empty type name shows a fixed hint. Any other name is inserted
                            // into the formatted hint.
                            if ("" == salePage.unMappingShippingType) {
                                soldOutView.setText(StringIds.un_mapping_shipping_type)
                            } else {
                                soldOutView.text = String.format(
                                    context.getString(StringIds.shoppingcart_unmapping_salepage_hint),
                                    salePage.unMappingShippingType
                                )
                            }
                        }
                    }
                    27 -> {
                        qtyView.text = salePage.qty.toString()
                        soldOutView.setText(StringIds.shoppingcart_no_available_checkout_period_salepage_hint)
                    }
                    28 -> {
                        qtyView.text = salePage.qty.toString()
                        // State 28 requires an UnmappedShippingAreaItem, or the cast throws
                        // ClassCastException. The area display name fills the hint placeholder.
                        with(salePage as UnmappedShippingAreaItem) {
                            soldOutView.text = context.getString(
                                StringIds.shoppingcart_unmapping_shipping_hint,
                                salePage.unMappingShippingAreaDisplayName
                            )
                        }
                    }
                    29 -> {
                        qtyView.text = salePage.qty.toString()
                        // The hint names the location store from RetailStorePrefs, with the
                        // leading digits stripped from that name.
                        soldOutView.text = context.getString(
                            StringIds.shoppingcart_non_retail_same_cart_hint,
                            context.let { RetailStorePrefs.getInstance(it).locationStoreName2.stripLeadingDigits() }
                        )
                    }
                }
                // Greys the title for every state in this group. The other branches never reset
                // this colour on a rebind.
                titleView.setTextColor(ContextCompat.getColor(context, ColorRes.shoppingcart_sold_out_salepage_title))
                skuView.visibility = View.INVISIBLE
                soldOutView.visibility = View.VISIBLE

                setupProductTags(salePage)

                // Only the tints are greyed. No click listeners are set in this branch, so
                // listeners from an earlier bind of this view stay attached.
                setQtyButtonsDisabled()
                setupCouponExclusion(salePage)
            }
            // Shows the item with greyed quantity buttons and the extra row. That row carries the
            // sale page's purchaseExtraAmountThreshold, formatted as a price.
            17 -> {
                skuView.visibility = View.VISIBLE
                couponExclusionView.removeAllViews()
                soldOutView.visibility = View.INVISIBLE
                qtyView.text = salePage.qty.toString()
                setQtyButtonsDisabled()
                setupProductTags(salePage)

                with(unPurchaseExtraLayoutView) {
                    visibility = View.VISIBLE
                    // The threshold goes through formatPrice, so a null threshold shows as a
                    // formatted zero.
                    unPurchaseExtraThresholdView.text = String.format(
                        context.getString(StringIds.shoppingcart_salepage_item_un_purchase_extra_text),
                        formatPrice(salePage.salePage.purchaseExtraAmountThreshold)
                    )
                }
            }
            // Shows the price in a muted colour and keeps only the reduce action active. The extra
            // row shows the fixed points-insufficient wording.
            25 -> {
                paymentView.setTextColor(ContextCompat.getColor(context, ColorRes.cms_color_black_40))
                paymentView.visibility = View.VISIBLE
                // When the item is not a points-pay pair, this branch writes no price text, so
                // paymentView keeps its earlier text.
                if (salePage.isPointsPayPair) {
                    paymentView.text = getPointsPriceText(salePage.pointsPayPoints, salePage.pointsPayPrice)
                }

                skuView.visibility = View.VISIBLE

                couponExclusionView.removeAllViews()

                soldOutView.visibility = View.INVISIBLE
                qtyView.text = salePage.qty.toString()

                setupSkuReduceClick(salePage)

                // The increase button is both disabled and greyed. The reduce button stays
                // enabled, and only its tint follows qty > 1.
                skuIncreaseButton.isEnabled = false
                DrawableUtil.setTint(
                    skuIncreaseButton,
                    shoppingCartQtyBtnDisableColor,
                    shoppingCartQtyBtnDisableColor
                )

                if (salePage.qty > 1) {
                    skuReduceButton.isEnabled = true
                    DrawableUtil.setTint(
                        skuReduceButton,
                        shoppingCartQtyBtnEnableColor,
                        shoppingCartQtyBtnEnableColor
                    )
                } else {
                    skuReduceButton.isEnabled = true
                    DrawableUtil.setTint(
                        skuReduceButton,
                        shoppingCartQtyBtnDisableColor,
                        shoppingCartQtyBtnDisableColor
                    )
                }
                setupProductTags(salePage)

                with(unPurchaseExtraLayoutView) {
                    visibility = View.VISIBLE
                    unPurchaseExtraThresholdView.text = context.getString(StringIds.checkout_points_insufficient_wording)
                }
            }
        }

        // The regular purchase controls appear only when three things hold: the sale page's
        // shipping type name equals RegularOrder, the wrapper's buy option is Regular, and the
        // state is not 4. In every other case the section is hidden.
        with(talraNoView) {
            if (SaleProductShippingTypeDef.RegularOrder.name == salePage.salePage.saleProductShippingTypeDef &&
                salePage.periodSalePageWrapper.buyOption == BuyTypeOption.Regular && state != 4
            ) {
                visibility = View.VISIBLE
                setupData(salePage)
                setOnSetTimesListener { selectedMaxDeliveryCount ->
                    this@SalePageItemView.listener.onMaxDeliveryCountSelected(
                        selectedMaxDeliveryCount
                    )
                }
                setOnSetPeriodListener { selectedDeliveryPeriod ->
                    this@SalePageItemView.listener.onDeliveryPeriodSelected(
                        selectedDeliveryPeriod
                    )
                }
                // The enabled flag is applied to the whole subtree. The type check below decides
                // the final value, so controls on items without promotion info end up disabled.
                setEnabledRecursively(talraNoView, true)
                // Only items carrying promotion info keep the regular purchase controls enabled
                if (salePage is SalePageWithPromotionItem) {
                    setEnabledRecursively(talraNoView, true)
                } else {
                    setEnabledRecursively(talraNoView, false)
                }
            } else {
                visibility = View.GONE
            }
        }

        giftViewV2.apply {
            // isNullOrEmpty treats a null list and an empty list the same, and both hide the gift
            // section.
            if (salePage.giftList.isNullOrEmpty()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                setupGiftView(salePage.giftList)
            }
        }

        activitiesView.apply {
            if (salePage.promotionList.isNullOrEmpty()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                // Every promotion row gets this sale page's exclusivity flag and the current
                // listener.
                val isPromotionMutuallyExclusive = salePage.salePage.isPromotionMutuallyExclusive
                val promotionList = salePage.promotionList
                val itemListener = this@SalePageItemView.listener
                // Clears the promotion rows of the previous bind before new ones are added.
                removeAllViews()
                // Promotions whose condition is matched are listed first
                val matchedPromotions = ArrayList<SalePagePromotionList>()
                val unmatchedPromotions = ArrayList<SalePagePromotionList>()
                // promotions is reset before the two filterPromotions calls. The loop below
                // renders whatever those calls leave in it, matched promotions first and then
                // unmatched ones.
                promotions = ArrayList()
                for (promotion in promotionList) {
                    if (promotion.isConditionMatched) {
                        matchedPromotions.add(promotion)
                        continue
                    }
                    unmatchedPromotions.add(promotion)
                }
                filterPromotions(matchedPromotions)
                filterPromotions(unmatchedPromotions)
                for (promotion in promotions) {
                    val itemView = PromotionActivityItemView(context)
                    itemView.bindPromotion(isPromotionMutuallyExclusive, promotion, itemListener)
                    addView(itemView)
                }
            }
        }

        // action 0: remove the item, action 2: open the item
        cancelButton.setOnClickListener(SaleItemClickListener(this, salePage, 0))
        // Tapping anywhere on the row layout sends action 2 for this item.
        saleItemLayout.setOnClickListener(SaleItemClickListener(this, salePage, 2))
        // contentView was also added to pic above, so the two attachments depend on removeAllViews
        // being called on both parents first.
        addView(contentView)
    }

    @VisibleForTesting
    fun setQtyButtonsDisabled() {
        DrawableUtil.setTint(
            skuReduceButton,
            shoppingCartQtyBtnDisableColor,
            shoppingCartQtyBtnDisableColor
        )
        DrawableUtil.setTint(
            skuIncreaseButton,
            shoppingCartQtyBtnDisableColor,
            shoppingCartQtyBtnDisableColor
        )
    }

    /**
     * Custom getters, so the colour is resolved from the current context resources on each read
     * rather than cached.
     */
    @VisibleForTesting
    val shoppingCartQtyBtnDisableColor get() = ContextCompat.getColor(context, ColorRes.shoppingcart_qty_btn_disable)

    @VisibleForTesting
    val shoppingCartQtyBtnEnableColor get() = ContextCompat.getColor(context, ColorRes.shoppingcart_qty_btn_enable)

    /**
     * These read-only accessors expose the private child views so tests can check visibility and
     * text after setup.
     */
    @VisibleForTesting
    val productTagView: ProductTagView
        get() = tagView
    @VisibleForTesting
    val discountView: TextView
        get() = discountLabel
    @VisibleForTesting
    val paymentDiscountHint: TextView
        get() = paymentDiscountHintView
    @VisibleForTesting
    val payment: TextView
        get() = paymentView
    @VisibleForTesting
    val qtyNumber: TextView
        get() = qtyView
    @VisibleForTesting
    val activityView: ShoppingCartActivitiesView
        get() = activitiesView
    @VisibleForTesting
    val talraNoLayout: View
        get() = talraNoView
    @VisibleForTesting
    val unPurchaseExtraLayout: LinearLayout
        get() = unPurchaseExtraLayoutView
    @VisibleForTesting
    val unPurchaseExtraThresholdText: TextView
        get() = unPurchaseExtraThresholdView
    @VisibleForTesting
    val soldOutTxt: TextView
        get() = soldOutView
    @VisibleForTesting
    val skuReduceBtn: ImageButton
        get() = skuReduceButton
    @VisibleForTesting
    val skuIncreaseBtn: ImageButton
        get() = skuIncreaseButton
    @VisibleForTesting
    val giftView: ShoppingCartSalePageGiftViewV2
        get() = giftViewV2

    @VisibleForTesting
    fun setPaymentDiscountHint(salePage: CartSalePageItem) {
        when {
            (hasDiscount(salePage) && salePage.isPointsPayPair) -> {
                discountLabel.visibility = View.VISIBLE
                paymentDiscountHintView.visibility = View.GONE
                // abs() shows the saving as a positive amount. For example, a totalDiscount of -30
                // is shown as 30 in the saved-discount text.
                discountLabel.text = context.getString(
                    StringIds.shoppingcart_item_save_discount,
                    formatPrice(salePage.totalDiscount?.abs())
                )
            }
            (hasDiscount(salePage)) -> {
                discountLabel.visibility = View.VISIBLE
                paymentDiscountHintView.visibility = View.VISIBLE
                discountLabel.text = context.getString(
                    StringIds.shoppingcart_item_save_discount,
                    formatPrice(salePage.totalDiscount?.abs())
                )
            }
            else -> {
                discountLabel.visibility = View.GONE
                paymentDiscountHintView.visibility = View.GONE
            }
        }
    }

    /**
     * Builds the price text from the localized points title, the point count and the cash part. A
     * null price counts as zero.
     */
    fun getPointsPriceText(pointsPayPoints: Int, pointsPayPrice: BigDecimal?): String {
        val titleString = context.getString(StringIds.points)
        return PointPriceFormatter.formatPriceWithPoints(
            pointsPayPoints,
            titleString,
            pointsPayPrice ?: BigDecimal.ZERO
        )
    }

    /**
     * Compares with compareTo rather than equals, so a value such as 0.00 still counts as no
     * discount. BigDecimal.equals also compares scale, which would treat 0.00 and 0 as different.
     */
    fun hasDiscount(salePage: CartSalePageItem): Boolean {
        val totalDiscount = salePage.totalDiscount
        return totalDiscount != null && totalDiscount.compareTo(BigDecimal.ZERO) != 0
    }

    // Formats a price (null counts as zero) with the current currency settings
    private fun formatPrice(price: BigDecimal?): String {
        val helper = checkNotNull(PriceFormatHelper.instance) {
            "PriceFormatHelper is not init yet. Please invoke PriceFormatHelper.init()"
        }
        val formatter = PriceFormatter(CurrencyUtil.getFormatConfig(helper.currencySetting.currency()))
        val amount = price ?: BigDecimal.ZERO
        val settings = helper.currencySetting
        val rate = CurrencyUtil.getRate(settings, settings.currency())
        // DecimalFormat is mutable and not synchronized. Formatting through a clone leaves the
        // formatter's own instance untouched.
        return (formatter.decimalFormat.clone() as DecimalFormat).format(amount.multiply(rate))
    }

    @VisibleForTesting
    fun setupCouponExclusion(salePage: CartSalePageItem) {
        // Clears the previous bind's notice first, so an item that matches no rule shows nothing.
        couponExclusionView.removeAllViews()
        if (salePage.isSelectedOnly && salePage.salePage.isPromotionMutuallyExclusive) {
            couponExclusionView.addView(
                couponExclusionView.run {
                    createExcludeItem(salePageUsePromoCodeNotPromotion)
                }
            )
            return
        }

        if (salePage.isPurchasable) {
            // shoppingCartId > 0 covers items that are already in the cart. An id of 0 is handled
            // by the last check, and a negative id matches neither id check.
            if (salePage.shoppingCartId > 0 && salePage.salePage.isExcludePromotionByCyteRo) {
                couponExclusionView.addView(
                    couponExclusionView.run { createExcludeItem(salePageUseCyteRoNotPromotion) }
                )
                return
            }

            val isPurchaseExtra = salePage.salePage.getIsPurchaseExtra()

            val isSalePageProductPlusExcludeCyteRoDiscount = salePage.salePage.getIsExcludeCyteRoDiscount()
            if (isPurchaseExtra || isSalePageProductPlusExcludeCyteRoDiscount) {
                couponExclusionView.addView(
                    couponExclusionView.run {
                        createExcludeItem(productPlusExcludeCyteRoDiscountString)
                    }
                )
                return
            }

            // For example, an item with shoppingCartId 0 whose sale page is flagged
            // isExcludeCyteRoByPromotion gets the promotion-instead-of-CyteRo notice. An item with
            // id 12 whose sale page fails isApplicableSelectedCyteRo gets the selected-exclusion
            // notice instead.
            if (salePage.shoppingCartId == 0L && salePage.salePage.isExcludeCyteRoByPromotion) {
                couponExclusionView.addView(
                    couponExclusionView.run {
                        createExcludeItem(salePageUsePromotionNoCyteRo)
                    }
                )
            } else if (salePage.shoppingCartId > 0 && !salePage.salePage.isApplicableSelectedCyteRo()) {
                couponExclusionView.addView(
                    couponExclusionView.run {
                        createExcludeItem(productPlusExcludeCyteRoDiscountSelected)
                    }
                )
            }
        }
    }

    @VisibleForTesting
    fun setupProductTags(salePage: CartSalePageItem) {
        val tags = mutableListOf<String>()

        if (salePage.selected) {
            tags.add(context.getString(StringIds.product_tags_reward_points_promotion))
        }

        if (salePage.isPointsPayPair) {
            tags.add(context.getString(StringIds.product_tags_points_pay))
        }

        // The Elvis operator binds tighter than ==, so a non-null cachedFlag decides this alone.
        // The sale page's appOnlyPromotion is used only when cachedFlag is null, and a null result
        // there adds no tag.
        if (salePage.cachedFlag ?: salePage.salePage?.appOnlyPromotion == true) {
            tags.add(context.getString(StringIds.product_tags_app_only_promotion))
        }

        val salepageKindDef = SalePageKindDef.from(salePage.salePage?.salePageKindDef)
        if (salepageKindDef == SalePageKindDef.Exclusive) {
            tags.add(context.getString(StringIds.product_tag_exclusives))
        }

        val isPurchaseProduct = salePage.salePage.isPurchaseExtra
        if (isPurchaseProduct) {
            tags.add(context.getString(StringIds.product_tag_purchase_extra))
        }

        // Needs booking enabled and a sale page that is explicitly not a retail store page. A null
        // value for either flag adds no tag.
        if (salePage.salePage?.isEnableBookingPickupDate == true &&
            salePage.salePage?.isRetailStoreSalePage == false
        ) {
            tags.add(context.getString(StringIds.product_tag_can_book_pickup_date))
        }

        // Virtual product tag for digitally delivered virtual products
        val shippingProfileType = ShippingType.findByName(
            salePage.salePage.deliveryTypeList.firstOrNull()?.shippingProfileTypeDef ?: ""
        )
        val shippingIsDigital = shippingProfileType == ShippingType.DigitalDelivery
        if (shippingIsDigital && salePage.salePage.isWelreRia) {
            // An unknown display type gives null from fromValue, and a type with no tag text adds
            // nothing.
            WelreRiaType.fromValue(salePage.salePage.welreRiaDisplayTypeDef)?.let { vpType ->
                val virtualTags = WelreRiaTags.getProductTag(vpType, context)
                virtualTags?.let { tags.add(it) }
            }
        }

        // An empty list hides the tag view without repopulating it.
        if (tags.isEmpty()) {
            tagView.visibility = View.GONE
        } else {
            productTags = tags
            tagView.populateTags(tags)
            tagView.visibility = View.VISIBLE
        }
    }

    @VisibleForTesting
    fun setupSkuReduceClick(salePage: CartSalePageItem) {
        // action 1: reduce the quantity
        skuReduceButton.setOnClickListener(SaleItemClickListener(this, salePage, 1))
    }

    /**
     * Walks the tree depth first and sets each child's flag before its parent's. Calling it on a
     * leaf view sets only that view.
     */
    fun setEnabledRecursively(view: View, isEnabled: Boolean) {
        if (view is ViewGroup) {
            for (i in 0 until (view as ViewGroup).childCount) {
                val child = (view as ViewGroup).getChildAt(i)
                setEnabledRecursively(child, isEnabled)
            }
        }
        view.isEnabled = isEnabled
    }

    companion object {
        /**
         * No branch of setup matches 0, so binding with this state leaves the mask and the
         * quantity area as they were.
         */
        const val DEFAULT_STATE = 0
    }
}
