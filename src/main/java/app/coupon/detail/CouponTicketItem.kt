/*
 * Has two unrelated uses, picked by the constructor, both stored in the untyped basketItem field.
 * Built from a CouponDetailLayout, it lays out the coupon detail sections and the take button.
 * Built from a promotion and shop id, it holds a BasicBasketItem that collects sale page lines,
 * merges repeat SKUs and serializes to JSON. Each method casts basketItem to the type it needs, so
 * calling a method meant for the other use throws ClassCastException.
 */
package app.coupon.detail

import android.text.Html
import android.view.View
import app.helpers.AuthHelper
import com.torlanix.data.model.promotion.basket.item.BasicBasketItem
import com.torlanix.data.model.promotion.basket.item.BasicBasketTelreMex
import com.torlanix.module.coupon.model.CouponInfo
import app.config.AppConfig
import couponres.DrawableIds
import couponres.StringIds
import environment.AppEnvironment
import java.math.BigDecimal
import app.theme.ThemeManager

/**
 * basketItem is either a CouponDetailLayout or a BasicBasketItem, depending on which constructor
 * was used.
 */
class CouponTicketItem : CouponViewClickListener {
    var showDirectGiftNotice = false
    var basketItem: Any?

    constructor(view: CouponDetailLayout, showDirectGiftNotice: Boolean) {
        basketItem = view
        this.showDirectGiftNotice = showDirectGiftNotice
    }

    constructor(promotionId: Int, shopId: Int) {
        val basicBasketItem = BasicBasketItem()
        basketItem = basicBasketItem
        basicBasketItem.promotionId = promotionId
        basicBasketItem.shopId = shopId
    }

    /**
     * Always appends a new line without merging, and sets shopId from AppConfig.instance.maxCount,
     * replacing the value given to the constructor.
     */
    fun addSalePageItem(promotionId: Int, salePageId: Int, saleProductSKUId: Int,
        qty: Int, price: BigDecimal?, salePageImageUrl: String?, skuName: String?, saleName: String?): BasicBasketItem {
        val basicBasketItem = basketItem as BasicBasketItem
        basicBasketItem.promotionId = promotionId
        basicBasketItem.shopId = AppConfig.instance.maxCount
        val telreMex = basicBasketItem.telreMex
        val list = BasicBasketTelreMex()
        list.salePageId = salePageId.toLong()
        list.saleProductSKUId = saleProductSKUId.toLong()
        list.qty = qty
        list.price = price
        list.salePageImageUrl = salePageImageUrl
        list.skuProperty = skuName
        list.title = saleName
        telreMex.add(list)
        return basicBasketItem
    }

    fun toJson(): String {
        // Works only for instances built with the promotion and shop constructor.
        return AppEnvironment.gson.toJson(basketItem as BasicBasketItem)
    }

    /**
     * Adds the coupon ticket view and then each detail section in a fixed order, which is the
     * order they appear on screen; the clicked view is shown last as the only visible child.
     */
    override fun onViewClicked(v: View) {
        (basketItem as CouponDetailLayout).run {
            addSectionView(getCouponTicketView())
            // The layout's checked flag decides whether the store, gift and usable place sections
            // are shown for a held coupon.
            showStoreInfo(checked)
            showGiftFeatures(checked)
            isTakePeriod = true
            showPeriod()
            showUsePeriod()
            showMemberTierLevel()
            showLimitation()
            showUsablePlace(checked)
            showBranchStore()
            showName()
            showDescription()
            // The direct gift notice is added as an HTML-formatted detail item, placed before the
            // use rules.
            if (showDirectGiftNotice) {
                addDetailItem(context.getString(StringIds.detail_item_title_notice),
                    Html.fromHtml(context.getString(StringIds.detail_notice_direct_gift_coupon)))
            }
            showUseRule()
            showActions()
            showOnlyChild(v)
        }
    }

    /**
     * The coupon's actions: the take button while the member does not hold it (by its status), its
     * use buttons once held.
     */
    fun showActions() {
        (basketItem as CouponDetailLayout).run {
            // Nothing changes unless showDirectGiftNotice is set; a checked coupon gets its gift
            // actions, otherwise the take button is set up by status.
            if (showDirectGiftNotice) {
                if (checked) {
                    updateGiftCouponActions()
                } else {
                    //初始化領取按鈕
                    if (coupon!!.isCode) {
                        // Code coupons get no take button at all.
                        giftButtonLayout.visibility = View.GONE
                    } else {
                        giftButtonLayout.visibility = View.VISIBLE
                        leftButton.visibility = View.GONE
                        onlineEmptyWording.visibility = View.GONE
                        exchangePointWording.visibility = View.GONE
                        when (coupon!!.status) {
                            CouponInfo.CouponStatus.AFTER_COLLECT_TIME -> setInvalidButton(leftButton, rightButton, StringIds.over_coupon_end_time)
                            CouponInfo.CouponStatus.NO_MORE_COUPONS -> setInvalidButton(leftButton, rightButton, StringIds.coupon_list_item_status_out_of_stock)
                            // A logged-out member with an UNQUALIFIED status still gets a take
                            // button, which opens the login prompt (action 4); this branch keeps
                            // the button's current background and enabled state.
                            CouponInfo.CouponStatus.UNQUALIFIED -> {
                                if (AuthHelper.isLoggedIn()) {
                                    setInvalidButton(leftButton, rightButton, StringIds.coupon_list_item_status_invalidate)
                                } else {
                                    rightButton.text = context.getString(StringIds.detail_action_collect)
                                    ThemeManager.current().applyTo(rightButton)
                                    rightButton.setOnClickListener(CouponClickListener(this, 4))
                                }
                            }
                            else -> {
                                // Any other status gets an enabled take button whose action 5
                                // collects the coupon directly when logged in.
                                rightButton.text = context.getString(StringIds.detail_action_collect)
                                rightButton.setBackgroundResource(DrawableIds.coupon_common_button_bg)
                                ThemeManager.current().applyTo(rightButton)
                                rightButton.isEnabled = true
                                rightButton.setOnClickListener(CouponClickListener(this, 5))
                            }
                        }
                    }
                }
            }
        }
    }

    fun addOrMergeSalePage(salePageId: Int, saleProductSKUId: Int,
        qty: Int, price: BigDecimal?, salePageImageUrl: String?, skuName: String?,
        saleName: String?) {
        // A null line list makes this a no-op. The merge result is stored in showDirectGiftNotice,
        // so afterwards the flag is true only when an existing line absorbed the quantity.
        val salePageLists = (basketItem as BasicBasketItem).telreMex
        if (salePageLists != null) {
            showDirectGiftNotice = mergeSalePageQty(salePageLists, salePageId, saleProductSKUId, qty)
            if (!showDirectGiftNotice) {
                val list = BasicBasketTelreMex()
                list.salePageId = salePageId.toLong()
                list.saleProductSKUId = saleProductSKUId.toLong()
                list.qty = qty
                list.price = price
                list.salePageImageUrl = salePageImageUrl
                list.skuProperty = skuName
                list.title = saleName
                salePageLists.add(list)
            }
        }
    }

    /**
     * Finds the first line matching both salePageId and saleProductSKUId and adds qty to it; for
     * example, an existing qty of 2 plus 3 becomes 5 and the method returns true. Returns false
     * when no line matches or the list is empty.
     */
    fun mergeSalePageQty(
        telreMex: List<BasicBasketTelreMex>, salePageId: Int,
        saleProductSKUId: Int, qty: Int): Boolean {
        for (index in telreMex.indices) {
            val salePageId1 = telreMex[index].salePageId
            val saleProductSKUId1 = telreMex[index].saleProductSKUId
            if (salePageId1 == salePageId.toLong() && saleProductSKUId1 == saleProductSKUId.toLong()) {
                telreMex[index].qty += qty
                return true
            }
        }
        return false
    }
}
