/*
 * Builds an offline coupon screen from a ticket card, a clock row, a barcode area and a card with
 * usage details. setupCouponTicket turns display data into a CouponTicketViewInfo, and
 * setCouponVerifiedInfo fills the usage card and shows it. setupBarcode uses createBarcodeViewData
 * to turn barcode data into one or two BarcodeFrameDataWrapper items and passes them to
 * CouponOfflineBarcodeView. The child views are reached through delegated properties that only
 * these methods read, after init has inflated the layout.
 */
package com.torlanix.module.coupon.ui.use.offline.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import app.commonres.CommonStringIds
import app.datetime.DateUtils
import app.download.lazyFindViewInView
import app.resources3.CouponLayouts
import app.resources.ViewIds as ResourceIds
import app.resources.StringIds
import com.google.zxing.BarcodeFormat
import com.torlanix.module.coupon.ui.use.offline.wrapper.CouponDisplayMode
import com.torlanix.module.coupon.ui.use.offline.wrapper.CouponOfflineDisplayData
import com.torlanix.module.coupon.ui.use.offline.wrapper.CouponType
import com.torlanix.module.coupon.ui.view.ticket.ButtonStyle
import com.torlanix.module.coupon.ui.view.ticket.CountdownType
import com.torlanix.module.coupon.ui.view.ticket.CouponTicketView
import com.torlanix.module.coupon.ui.view.ticket.TextStyle2
import com.torlanix.module.coupon.ui.view.ticket.TicketType
import coupon.data.BarcodeFrameDataWrapper
import coupon.data.CouponBarcodesDataWrapper
import coupon.data.CouponVerifiedDetailDataWrapper
import coupon.offline.BarcodeType
import coupon.offline.CouponBarcodeView
import coupon.ticket.info.CouponTicketButton
import coupon.ticket.info.CouponTicketDateTime
import coupon.ticket.info.CouponTicketInfo
import coupon.ticket.info.CouponTicketViewInfo
import java.util.Objects

/**
 * 依據不同的 [CouponDisplayMode] 顯示響應的資訊
 */
class CouponOfflineUseLayout
@JvmOverloads
constructor(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    private val couponTicketViewLazy =
        this.lazyFindViewInView<CouponTicketView>(ResourceIds.coupon_offline_info_view)
    private val barcodeViewLazy =
        this.lazyFindViewInView<CouponOfflineBarcodeView>(ResourceIds.coupon_offline_barcode_layout)

    private val textClockLazy = this.lazyFindViewInView<LinearLayout>(ResourceIds.coupon_offline_text_clock_view)

    private val barcodeView by barcodeViewLazy

    private val couponTicketView by couponTicketViewLazy

    private val textClock by textClockLazy

    // Builds one frame for a barcode type. Coupon gives one CouponBarcodeView per couponBarcode
    // entry, so three entries give a three-view frame, while Member gives a one-view frame.
    // isToVerify, the shop name and the shop code are passed into every frame.
    internal fun createBarcodeViewData(
        barcodeViewData: CouponBarcodesDataWrapper,
        barcodeType: BarcodeType,
    ): BarcodeFrameDataWrapper {
        val barcodeViewList = when (barcodeType) {
            BarcodeType.Coupon -> {
                barcodeViewData.couponBarcode.map {
                    // QRCode 類型條碼不需顯示 Code
                    CouponBarcodeView(
                        it.barcode,
                        if (it.type == BarcodeFormat.QR_CODE) "" else it.code,
                        context,
                    )
                }
            }
            BarcodeType.Member -> {
                // requireNonNull throws NullPointerException with the message MemberBarcode when
                // memberBarcode is null; setupBarcode asks for Member only when it is set.
                listOf(
                    Objects.requireNonNull(
                        barcodeViewData.memberBarcode?.let {
                            // QRCode 類型條碼不需顯示 Code
                            CouponBarcodeView(
                                it.barcode,
                                if (it.type == BarcodeFormat.QR_CODE) "" else it.code,
                                context,
                            )
                        },
                        "MemberBarcode",
                    ),
                )
            }
        }

        return BarcodeFrameDataWrapper(
            barcodeViewData.isToVerify,
            barcodeViewList,
            barcodeType,
            barcodeViewData.shopName,
            barcodeViewData.shopCode,
        )
    }

    // The delegated view properties above are read only by the methods below, which run after this
    // inflation.
    init {
        LayoutInflater.from(context).inflate(CouponLayouts.coupon_offline_use_view, this, true)
    }

    // The clock row is shown only for app-verified coupons opened in Detail mode; every other
    // case, History included, hides it.
    fun setupCouponTicket(couponDetail: CouponOfflineDisplayData, from: CouponDisplayMode) {
        // from 用於區分是從 Detail 還是 History 顯示
        if (couponDetail.isAppVerification &&
            from == CouponDisplayMode.Detail
        ) {
            textClock.visibility = View.VISIBLE
        } else {
            textClock.visibility = View.GONE
        }

        // Coupon types other than the three named get an empty type name; the button is hidden
        // with ButtonStyle.Gone and empty text, and the expiry time goes to the date field with
        // CountdownType.Use.
        val couponTicket = CouponTicketViewInfo(
            textInfo = CouponTicketInfo(
                style = TextStyle2.Normal,
                typeName = when (couponDetail.couponType) {
                    CouponType.CyteRo -> context.getString(StringIds.coupon_list_item_title)
                    CouponType.ShopCoupon -> context.getString(StringIds.coupon_list_tag_store)
                    CouponType.Gift -> context.getString(StringIds.gift_coupon_type)
                    else -> ""
                },
                typeIcon = TicketType.Ticket,
                tag = couponDetail.couponTag,
                discountTitle = couponDetail.discountTitle,
                title = couponDetail.title,
                subTitle = couponDetail.subTitle,
                dateTime = CouponTicketDateTime(
                    timeLong = couponDetail.couponExpireDate,
                    textType = CountdownType.Use,
                ),
                imageUrl = couponDetail.couponImageUrl,
                memberLevelThreshold = couponDetail.memberLevelThreshold,
            ),
            buttonInfo = CouponTicketButton(
                text = "",
                buttonStyle = ButtonStyle.Gone,
            ),
        )

        couponTicketView.setup(couponTicket)
    }

    // Fills the usage card and then makes it visible; the !! lookups throw NullPointerException if
    // the store or time TextView is missing from the layout.
    fun setCouponVerifiedInfo(verifiedInfo: CouponVerifiedDetailDataWrapper) {
        // Formats the verification time with the date pattern from resources; both time templates
        // below use the result.
        val date =
            DateUtils.formatDate(
                verifiedInfo.timeInfo,
                resources.getString(CommonStringIds.date_format_yyyy_mm_dd_hh_mm_ss_1),
            )

        val storeName = findViewById<TextView>(ResourceIds.coupon_offline_used_store)!!
        // If there is no store name, the row is hidden. It is shown again when a store name is
        // present.
        if (verifiedInfo.storeName.isNullOrEmpty()) {
            storeName.visibility = View.GONE
        } else {
            val store = context.getString(StringIds.coupon_offline_member_code_store_title)
            // Joins the title string and the store name with no separator, so any spacing must
            // already be in the title resource.
            val storeValue = "$store${verifiedInfo.storeName}"
            storeName.text = storeValue
            storeName.visibility = View.VISIBLE
        }

        findViewById<TextView>(ResourceIds.coupon_offline_used_time)!!.apply {
            // A set hasExchangeLocationId picks the gift-exchange time template, and otherwise the
            // template without a store is used; in both, the formatted date fills the placeholder.
            text = if (verifiedInfo.hasExchangeLocationId) {
                String.format(
                    this@CouponOfflineUseLayout.context.getString(StringIds.coupon_history_detail_exchange_gift_time), date,
                )
            } else {
                String.format(
                    this@CouponOfflineUseLayout.context.getString(StringIds.coupon_history_detail_without_store), date,
                )
            }
        }

        findViewById<CardView>(ResourceIds.coupon_offline_used_info_card).apply {
            // 顯示使用資訊
            visibility = View.VISIBLE
            // 沒有外觀 Elevation
            elevation = 0f
        }
    }

    // Always puts the coupon frame first and appends the member frame only when memberBarcode is
    // set; that same check turns on the tabs. With a member barcode the list is [Coupon, Member]
    // and tabs are shown, and without one it is [Coupon] and no tabs are added.
    fun setupBarcode(
        barcodeViewData: CouponBarcodesDataWrapper,
    ) {
        val barcodes = mutableListOf(
            createBarcodeViewData(barcodeViewData, BarcodeType.Coupon),
        )
        if (barcodeViewData.memberBarcode != null) {
            barcodes.add(createBarcodeViewData(barcodeViewData, BarcodeType.Member))
        }

        barcodeView.showBarcodes(
            barcodes,
            barcodeViewData.memberBarcode != null,
        )
    }
}
