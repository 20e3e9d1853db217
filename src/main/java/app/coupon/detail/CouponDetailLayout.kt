/*
 * Builds a coupon detail screen inside a RelativeLayout: it inflates a fixed layout, fills
 * `contentContainer` with stacked title/value rows and sets up the gift buttons according to the
 * coupon's state and channels. `setCoupon` drives each rebuild: it stores the coupon, picks
 * `fromStrategy`, empties `contentContainer` and passes `contentView` to
 * `fromStrategy.onViewClicked`. The row-adding methods share the `coupon`, `isTakePeriod` and
 * `dateFormat` state, and almost all of them dereference `coupon!!`, so they need a coupon set
 * first. `setFrom`, `setPresenter` and `setActionBarController` should run before `setCoupon`,
 * because it needs a non-null `fromStrategy` and the button methods read the lateinit `presenter`.
 */
package app.coupon.detail

import android.content.Context
import android.text.Html
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.theme.DisplayUtils
import app.theme.ThemeManager
import app.resources3.ColorIds
import app.resources3.CouponLayouts
import app.resources3.DrawableIds
import app.resources.ViewIds as ResourceIds
import app.resources.StringIds
import app.download.PointExchangeCouponStrategy
import app.coupon.detail2.CouponDetailPresenter
import app.coupon.detail2.CouponPresenter
import app.coupon.rx.CouponAnalytics
import app.download.DialogClickListener
import app.download.DecimalUtils
import app.download.htmlToList
import app.download.isNullOrBlankText
import app.dialog3.AlertDialogUtils
import app.cytero.mapping.CyteRoUtil
import app.helpers.AuthHelper
import app.route.createCouponOfflineUseRoute
import app.text.spans.NumberedListSpan
import app.ui.TitleSetter
import analytics.AnalyticsTracker
import pricing.PriceFormatHelper
import callero.Router
import coupon.ticket.info.CouponTicketButton
import coupon.ticket.CouponTicketAction
import coupon.ticket.info.CouponTicketMapper
import com.torlanix.data.model.newo2o.LocationListDataList
import com.torlanix.module.coupon.model.CouponInfo
import com.torlanix.module.coupon.router.CouponOfflineUseActivityArgs
import com.torlanix.module.coupon.service.CouponManager
import com.torlanix.module.coupon.ui.use.offline.wrapper.CouponDisplayMode
import com.torlanix.module.coupon.ui.use.offline.wrapper.CouponInfoDataWrapper
import com.torlanix.module.coupon.ui.use.offline.wrapper.CouponOfflineDisplayData
import com.torlanix.module.coupon.ui.view.ticket.ButtonStyle
import com.torlanix.module.coupon.ui.view.ticket.CouponTicketView
import app.giftlink.ThreadPool
import app.mygift.MyGiftCouponStrategy
import countdown.CountdownManager
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date

class CouponDetailLayout(context: Context) : RelativeLayout(context), CouponItemActionsProvider {

    /**
     * One formatter serves both `showPeriod` and `showUsePeriod`; it uses the device's default
     * locale and time zone and a 24-hour clock, so a time of 14:05 shows as "14:05", not "2:05".
     */
    val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm")
    /**
     * Copied from `coupon.checked` on every `setCoupon` call; nothing else in this class writes
     * it.
     */
    var checked: Boolean = false
    /**
     * A single instance kept so `setCoupon` can recognise it by identity (===).
     * `setFrom("arg_from_gift_coupon_link")` assigns this instance, while the `else` branch of
     * `setFrom` creates a new `ThreadPool`, which that identity check does not match.
     */
    val defaultStrategy = ThreadPool(this)
    /**
     * When true, `showPeriod` uses the take-period title whatever the coupon type is;
     * `resetAndShowPeriod` sets it back to false.
     */
    var isTakePeriod: Boolean = false

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so the layout is
     * inflated before the `findViewById` calls below; if this block moved below them, every lookup
     * would return null and the `!!` would throw during construction.
     */
    init {
        inflate(context, CouponLayouts.coupon_detail_layout, this)
        setBackgroundColor(ContextCompat.getColor(context, ColorIds.bg_coupon_detail))
    }

    /**
     * Each `!!` makes construction fail at once if the inflated layout lacks the id, instead of
     * failing later at first use.
     */
    val contentView: View = findViewById(ResourceIds.content)!!
    val contentContainer: LinearLayout = findViewById(ResourceIds.content_inner)!!
    val emptyView: View = findViewById(ResourceIds.empty_view)!!
    val progressView: View = findViewById(ResourceIds.progress)!!
    val errorView: View = findViewById(ResourceIds.coupon_detail_error)!!
    /**
     * The theme is applied inside `apply` so the button is styled before any caller sees it; its
     * click goes to `CouponClickListener` with this layout and code 0.
     */
    val actionButton: Button = findViewById<Button>(ResourceIds.coupon_common_action_button)!!.apply {
        ThemeManager.getInstance().applyTheme(this)
        setOnClickListener(CouponClickListener(this@CouponDetailLayout, 0))
    }
    @JvmField
    val giftButtonLayout = findViewById<View>(ResourceIds.gift_coupon_detail_button_layout)!!
    @JvmField
    val rightButton = findViewById<Button>(ResourceIds.gift_coupon_detail_right_button)!!
    @JvmField
    val leftButton = findViewById<Button>(ResourceIds.gift_coupon_detail_left_button)!!
    @JvmField
    val onlineEmptyWording = findViewById<TextView>(ResourceIds.online_gift_empty_wording)!!
    @JvmField
    val exchangePointWording = findViewById<TextView>(ResourceIds.exchange_point_wording)!!

    /**
     * The setter is renamed on the JVM because the property's default setter would have the same
     * signature, `setPresenter(CouponItemActions)`, as the interface override further down.
     */
    @set:JvmName("presenterValue")
    lateinit var presenter: CouponItemActions
    @JvmField
    var couponAnalytics: CouponAnalytics? = null
    @JvmField
    var coupon: CouponInfo? = null
    @JvmField
    var activity: FragmentActivity? = null
    /**
     * When null, `setCoupon` stops right after rebuilding the content and never sets a title.
     */
    private var actionBarController: TitleSetter? = null

    /**
     * Set by `setFrom`, or by `setCoupon` for fixed-discount coupons; `setCoupon` calls it through
     * `!!`, so one of those must have run first.
     */
    @VisibleForTesting
    var fromStrategy: CouponViewClickListener? = null

    /**
     * Shows both gift buttons: the left one, outlined, carries the offline label and opens the use
     * flow through `CouponUseClickListener`; the right one, filled, carries the online-checkout
     * label with click code 1.
     */
    private fun setBothOnlineOfflineBtnForGiftCoupon(offlineBtnStr: String) {
        leftButton.visibility = View.VISIBLE
        ThemeManager.getInstance().applyThemeOutline(leftButton)
        leftButton.text = offlineBtnStr
        leftButton.setOnClickListener(CouponUseClickListener(this))

        ThemeManager.getInstance().applyTheme(rightButton)
        rightButton.text = context.getString(StringIds.coupon_button_store_checkout_to_receive_for_gift_coupon)
        rightButton.setOnClickListener(CouponClickListener(this, 1))

    }

    /**
     * Hides the left button, so the right button alone carries the offline label and the use-flow
     * listener.
     */
    private fun setOnlyOfflineBtnForGiftCoupon(offlineBtnStr: String) {
        leftButton.visibility = View.GONE
        ThemeManager.getInstance().applyTheme(rightButton)
        rightButton.text = offlineBtnStr
        rightButton.setOnClickListener(CouponUseClickListener(this))
    }

    /**
     * Builds a phone label from the store's prefix and number, skipping blank parts. Prefix "02"
     * with tel "1234" gives "(02)1234"; a tel alone gives "1234"; a null store or two blank parts
     * give "". `showStoreInfo` relies on that empty result to hide the phone line.
     */
    fun formatTelephone(store: LocationListDataList?): String {
        val sb = StringBuffer()
        if (store != null) {
            if (!store.getTelPrepend().isNullOrBlankText()) {
                sb.append("(").append(store.getTelPrepend()).append(")")
            }
            if (!store.getTel().isNullOrBlankText()) {
                sb.append(store.getTel())
            }
        }
        if (sb.isNotEmpty()) {
            return sb.toString()
        }
        return ""
    }

    fun hideGiftButtonLayout() {
        giftButtonLayout.visibility = View.GONE
    }

    fun hideProgress() {
        progressView.visibility = View.GONE
    }

    /**
     * Needs a non-null coupon; wraps its id and `cyteRoSlaveId` in Detail display mode with the
     * tag "giftecoupon", adds display data built from the coupon and starts the route with a null
     * second argument.
     */
    fun openOfflineUseActivity() {
        Router.createCouponOfflineUseRoute(
            CouponOfflineUseActivityArgs(
                CouponInfoDataWrapper(coupon!!.couponId, coupon!!.cyteRoSlaveId, "giftecoupon", CouponDisplayMode.Detail),
                CouponOfflineDisplayData.createFromCoupon(coupon!!, context)
            )
        ).navigate(
            context, null
        )
    }

    /**
     * Asks the presenter to refresh usage, then logs a page view again, even when one was already
     * logged by the first `setCoupon`.
     */
    fun reload() {
        presenter.showUsage()
        trackCouponPageView()
    }

    /**
     * Returns silently while no coupon is set. Price-discount coupons log their id as both page
     * name and id; percent-discount coupons log the gift detail title; fixed-discount coupons log
     * nothing. "" + id turns the id into a String.
     */
    fun trackCouponPageView() {

        val coupon = coupon ?: return
        if (coupon.isPriceDiscount) {
            AnalyticsTracker.getInstance().logViewPage(
                context.getString(StringIds.fa_e_coupon_detail),
                "" + coupon.couponId,
                "" + coupon.couponId,
                false
            )
        } else if (coupon.isPercentDiscount) {
            AnalyticsTracker.getInstance().logViewPage(
                context.getString(StringIds.fa_gift_e_coupon_detail),
                context.getString(StringIds.gift_coupon_detail_page_title),
                "" + coupon.couponId,
                false
            )
        } else if (coupon.isFixedDiscount) {
            // No tracking for shipping coupon detail page.
        }
    }

    /**
     * Hides `button1` and turns `button2` into a disabled white-on-grey notice with the given
     * text; callers here pass left then right, so only the right button remains.
     */
    fun setInvalidButton(button1: Button, button2: Button, textId: Int) {
        button1.visibility = View.GONE
        button2.text = context.getString(textId)
        button2.setTextColor(
            context.resources.getColor(ColorIds.cms_color_white,
                context.theme)
        )
        button2.setBackgroundResource(DrawableIds.coupon_invalid_btn_bg)
        button2.isEnabled = false
    }

    /**
     * Single online-checkout button on the right with click code 3; the left button is hidden.
     */
    fun setOnlineOnlyButtonForGiftCoupon() {
        leftButton.visibility = View.GONE
        ThemeManager.getInstance().applyTheme(rightButton)
        rightButton.text = context.getString(StringIds.coupon_button_store_checkout_to_receive_for_gift_coupon)
        rightButton.setOnClickListener(CouponClickListener(this, 3))
    }

    /**
     * Only direct children of this layout are touched and views are compared by identity; passing
     * null, or a view that is not a direct child, hides every child.
     */
    fun showOnlyChild(child: View?) {
        val count = childCount
        for (index in 0 until count) {
            val view = getChildAt(index)
            if (view === child) {
                view.visibility = View.VISIBLE
            } else {
                view.visibility = View.GONE
            }
        }
    }

    /**
     * The point cost is cut by `toInt`, so 150.7 shows as "150". The dialog appears only when
     * `presenter.getPrice()` is non-null; otherwise the call does nothing. Its OK button passes
     * `channelType` to `DialogClickListener`, and its cancel button has no listener.
     */
    fun showPointExchangeDialog(channelType: CouponManager.ChannelType) {
        val points = coupon!!.exchangePointCost.toInt().toString()
        if (presenter.getPrice() != null) {
            val price = DecimalUtils.formatDecimal(presenter.getPrice())
            val upperMsg = context.getString(StringIds.coupon_point_exchange_list_point_to_exchange, price, points)

            AlertDialogUtils.showYesNoDialog(context,
                upperMsg,
                true,
                context.getString(StringIds.coupon_point_exchange_list_ok),
                DialogClickListener(this, channelType),
                context.getString(StringIds.coupon_point_exchange_list_cancel), null)
        }
    }

    /**
     * Adds a row only when the description has visible text.
     */
    fun showDescription() {
        if (!coupon!!.description.isNullOrBlank()) {
            addDetailItem(
                context.getString(StringIds.detail_item_title_description),
                coupon!!.description!!
            )
        }
    }

    /**
     * Each call rebuilds the whole content: the coupon is replaced, `contentContainer` is emptied
     * and the strategy redraws from scratch, so repeated calls do not stack duplicate rows.
     */
    fun setCoupon(coupon: CouponInfo) {
        // Only the first coupon triggers a page-view log; the field is assigned inside `also`
        // before tracking because `trackCouponPageView` reads the field, not the parameter.
        this.coupon = if (null == this.coupon) {
            coupon.also {
                this.coupon = it
                trackCouponPageView()
            }
        } else {
            coupon
        }
        checked = coupon.checked

        // The shared default strategy is swapped for a type-specific one: point-exchange coupons
        // get `CouponPresenter`, others get `CouponTicketItem` with true.
        if (fromStrategy === defaultStrategy) {
            setFrom(if (coupon.isPointExchange) "arg_from_point_exchange_gift_coupon" else "arg_from_direct_gift_coupon_list")
        }
        // Fixed-discount coupons always get `CouponDetailPresenter`, overriding any strategy
        // chosen by `setFrom` or the line above.
        if (coupon.isFixedDiscount) {
            fromStrategy = CouponDetailPresenter(this)
        }

        // The container must be cleared before the strategy runs, otherwise rows from the previous
        // coupon would stay above the new ones.
        contentContainer.removeAllViews()
        fromStrategy!!.onViewClicked(contentView)

        if (this.coupon == null || actionBarController == null) {
            return
        }

        // The title follows the same three-way type split as the page-view tracking; a coupon of
        // none of those types leaves the current title in place.
        if (this.coupon!!.isPriceDiscount) {
            actionBarController!!.showTitleRes(StringIds.title_coupon_detail)
        } else if (this.coupon!!.isPercentDiscount) {
            actionBarController!!.showTitleRes(StringIds.gift_coupon_detail_page_title)
        } else if (this.coupon!!.isFixedDiscount) {
            actionBarController!!.showTitleRes(StringIds.coupon_detail_page_shipping_coupon_title)
        }


    }

    /**
     * Checks run in a fixed order: expired, then used, then not yet started, then channel. A
     * coupon that is both expired and used therefore shows the after-time text. When both channel
     * flags are set, `channelType` chooses the buttons and null counts as All. If neither the
     * offline-only nor the online-only test matches, the buttons keep their previous state.
     */
    fun updateGiftCouponActions() {

        giftButtonLayout.visibility = View.VISIBLE
        onlineEmptyWording.visibility = View.GONE
        val offlineBtnStr = context.getString(StringIds.coupon_button_store_pick_up_for_gift_coupon)
        val coupon = coupon!!

        // Compared against the device clock in milliseconds, so a wrong clock changes which text
        // appears.
        if (coupon.usingEndDateTime.timeLong < System.currentTimeMillis()) {
            setInvalidButton(leftButton, rightButton, StringIds.coupon_detail_no_action_reason_after_time)
            return
        }
        // 券已使用
        if (coupon.status == CouponInfo.CouponStatus.USED) {
            setInvalidButton(leftButton, rightButton, StringIds.detail_action_used)
            return
        }

        if (coupon.usingStartDateTime.timeLong > System.currentTimeMillis()) {
            setInvalidButton(leftButton, rightButton, StringIds.gift_coupon_not_yet_started)
            return
        }

        if (coupon.online && coupon.offline) {
            when (coupon.channelType) {
                CouponManager.ChannelType.Offline -> setOnlyOfflineBtnForGiftCoupon(offlineBtnStr)

                CouponManager.ChannelType.Online -> setOnlineOnlyButtonForGiftCoupon()

                CouponManager.ChannelType.All, null -> setBothOnlineOfflineBtnForGiftCoupon(offlineBtnStr)
            }
        } else if (CouponManager.isOfflineOnly(context, coupon)) {
            setOnlyOfflineBtnForGiftCoupon(offlineBtnStr)
        } else if (CouponManager.isOnlineOnly(context, coupon)) {
            setOnlineOnlyButtonForGiftCoupon()
        }
    }

    /**
     * Unlike `updateGiftCouponActions`, this has no expiry check and styles the not-started button
     * inline. The two-colour exchange wording (black-20 then regular blue, joined into one
     * spannable) appears only when `presenter.isUsable()` is true, and tapping it sends click code
     * 6.
     */
    fun updatePickupActions() {

        giftButtonLayout.visibility = View.VISIBLE
        onlineEmptyWording.visibility = View.GONE
        if (presenter.isUsable()) {
            val builder = SpannableStringBuilder()

            val exchangePointWording1 = context.getString(StringIds.coupon_exchange_point_wording_1)
            val text1 = SpannableString(exchangePointWording1)
            text1.setSpan(ForegroundColorSpan(resources.getColor(ColorIds.cms_color_black_20)),
                0,
                exchangePointWording1.length,
                0)
            builder.append(text1)

            val exchangePointWording2 = context.getString(StringIds.coupon_exchange_point_wording_2)
            val text2 = SpannableString(exchangePointWording2)
            text2.setSpan(ForegroundColorSpan(resources.getColor(ColorIds.cms_color_regularBlue)),
                0,
                exchangePointWording2.length,
                0)
            builder.append(text2)
            exchangePointWording.setText(builder, TextView.BufferType.SPANNABLE)
            exchangePointWording.visibility = View.VISIBLE
            exchangePointWording.setOnClickListener(CouponClickListener(this, 6))
        }
        val offlineBtnStr: String

        // Percent-discount coupons use the gift wording for the pick-up label; all others use the
        // generic store pick-up text.
        offlineBtnStr = if (coupon!!.isPercentDiscount) {
            context.getString(StringIds.coupon_button_store_pick_up_for_gift_coupon)
        } else {
            context.getString(StringIds.coupon_button_store_pick_up)
        }

        val coupon = coupon!!
        // 判斷尚未開始
        if (coupon.usingStartDateTime.timeLong > Date().time) {
            leftButton.visibility = View.GONE
            rightButton.setTextColor(resources.getColor(ColorIds.cms_color_white))
            rightButton.setBackgroundResource(DrawableIds.coupon_invalid_btn_bg)
            rightButton.text = context.getString(StringIds.gift_collection_not_yet_started)
            rightButton.isEnabled = false
            // 券已使用
        } else if (coupon.status == CouponInfo.CouponStatus.USED) {
            setInvalidButton(leftButton, rightButton, StringIds.detail_action_used)
            // online & offline 均可使用
        } else if (coupon.online && coupon.offline) {
            when (coupon.channelType) {
                CouponManager.ChannelType.Offline -> setOnlyOfflineBtnForGiftCoupon(offlineBtnStr)
                CouponManager.ChannelType.Online -> setOnlineOnlyButtonForGiftCoupon()
                CouponManager.ChannelType.All, null -> setBothOnlineOfflineBtnForGiftCoupon(offlineBtnStr)
            }
        } else if (CouponManager.isOfflineOnly(context, coupon)) {
            setOnlyOfflineBtnForGiftCoupon(offlineBtnStr)

        } else if (CouponManager.isOnlineOnly(context, coupon)) {
            setOnlineOnlyButtonForGiftCoupon()
        }
    }

    /**
     * Logged-in users see the cost grouped with no decimals: 12345 gives "12,345" and 1234.6
     * rounds to "1,235". Logged-out users see a login prompt in the same row.
     */
    fun showPointsItem() {
        if (AuthHelper.isLoggedIn) {
            val points = DecimalFormat("#,##0").format(coupon!!.exchangePointCost)
            addDetailItem(context.getString(StringIds.detail_item_title_exchange_point),
                context.getString(StringIds.detail_item_title_points, points))
        } else {
            addDetailItem(context.getString(StringIds.detail_item_title_exchange_point),
                context.getString(StringIds.login_to_view_points))
        }
    }

    /**
     * Adds nothing unless `show` is true and the coupon has an exchange location. A deleted or
     * invisible store shows the no-exchange group with a no-op click and no phone. A live store
     * gets click code 9, and its phone appears, with click code 10, only when `formatTelephone`
     * returns text. The card goes below the existing rows with an 8dp bottom margin.
     */
    fun showStoreInfo(show: Boolean) {
        if (show && coupon!!.exchangeLocationInfo != null) {
            val storeLayout = ValleLorStoreView(context)
            if (coupon!!.exchangeLocationInfo!!.isDelete() || coupon!!.exchangeLocationInfo!!.isInvisible()) {
                storeLayout.noExchangeGroup.visibility = View.VISIBLE
                storeLayout.canExchangeGroup.visibility = View.GONE
                storeLayout.tel.visibility = View.GONE
                storeLayout.setOnClickListener(NoOpClickListener())
            } else {
                storeLayout.noExchangeGroup.visibility = View.GONE
                storeLayout.canExchangeGroup.visibility = View.VISIBLE
                storeLayout.tel.visibility = View.VISIBLE
                storeLayout.setOnClickListener(CouponClickListener(this, 9))
            }
            if (!coupon!!.exchangeLocationInfo!!.isDelete() && !coupon!!.exchangeLocationInfo!!.isInvisible()
                && "" != formatTelephone(coupon!!.exchangeLocationInfo)) {
                storeLayout.tel.text = formatTelephone(coupon!!.exchangeLocationInfo)
                storeLayout.tel.setOnClickListener(CouponClickListener(this, 10))
                storeLayout.tel.visibility = View.VISIBLE
            } else {
                storeLayout.tel.visibility = View.GONE
            }
            storeLayout.address.text = coupon!!.exchangeLocationInfo!!.getAddress()
            storeLayout.storeName.text = coupon!!.exchangeLocationInfo!!.getName()
            storeLayout.title.text = context.getString(StringIds.detail_store_info_store_title)
            val
                    layoutParams =
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT)
            layoutParams.bottomMargin =
                DisplayUtils.dpToPx(8f, resources.displayMetrics)
            contentContainer.addView(storeLayout, layoutParams)
        }
    }

    /**
     * Null is ignored. The view is inserted at index 0, so it sits above every row added earlier,
     * with 15dp top, 9dp bottom and 12dp side margins.
     */
    fun addSectionView(src: View?) {
        if (src == null) {
            return
        }
        val
                layoutParams =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.topMargin =
            DisplayUtils.dpToPx(15f, resources.displayMetrics)
        layoutParams.bottomMargin =
            DisplayUtils.dpToPx(9f, resources.displayMetrics)
        layoutParams.rightMargin =
            DisplayUtils.dpToPx(12f, resources.displayMetrics)
        layoutParams.leftMargin =
            DisplayUtils.dpToPx(12f, resources.displayMetrics)
        contentContainer.addView(src, 0, layoutParams)
    }

    /**
     * Writes `show` into `coupon.checked` whatever happens next; the row is added only for
     * online-only or offline-and-online coupons. Non-empty lines from `customInfo` are joined with
     * newlines and the last newline is dropped, so ["a", "", "b"] becomes "a\nb". The row shows at
     * most 4 lines and its check-detail action uses click code 11.
     */
    fun showGiftFeatures(show: Boolean) {
        coupon!!.checked = show
        if (CouponManager.isOnlineOnly(context, coupon!!) || CouponManager.isOfflineAndOnline(
                context,
                coupon!!
            )
        ) {
            val title =
                context.getString(StringIds.detail_item_title_gift_features)
            val strings = htmlToList(
                coupon!!.customInfo
            )
            val sb = StringBuilder()
            for (i in strings.indices) {
                if (!strings[i]
                        .isEmpty()
                ) {
                    sb.append(strings[i]).append("\n")
                }
            }
            if (sb.length > 1) {
                sb.delete(sb.length - 1, sb.length)
            }
            val value = sb.toString()

            val
                    detailView =
                CouponDetailItemView(
                    context
                )
            detailView.titleView.text = title
            detailView.contentView.text = value
            detailView.setContentMaxLines(4)
            detailView.setCheckDetail(
                CouponClickListener(
                    this,
                    11
                )
            )

            val
                    layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            contentContainer.addView(detailView, layoutParams)
        }
    }

    /**
     * Adds a row only when a minimum price applies, formatting it with the currency symbol.
     */
    fun showLimitation() {
        if (coupon!!.hasUsingMinPrice) {
            val priceFormat =
                PriceFormatHelper.getPriceFormatter(coupon!!.usingMinPrice)
            priceFormat.showCurrencySymbol = true
            val price = priceFormat.toString()
            addDetailItem(context.getString(StringIds.detail_item_title_limitation),
                context.getString(
                    StringIds.coupon_using_min_price,
                    price))
        }
    }

    /**
     * Picks one of four texts: minimum price present or absent, crossed with a zero or non-zero
     * maximum discount. `compareTo` is used instead of `equals` because `BigDecimal.equals` also
     * compares scale, so 0.00 would not equal `ZERO`.
     */
    fun showDiscountLimitation() {
        val maxDiscount =
            CyteRoUtil.getMaxDiscountLimitText(context,
                coupon!!)
        if (coupon!!.hasUsingMinPrice) {
            val priceFormat = PriceFormatHelper.getPriceFormatter(coupon!!.usingMinPrice)
            priceFormat.showCurrencySymbol = true
            val regularPrice = priceFormat.toString()
            if (coupon!!.getCyteRoMaxDiscountLimit()
                    .compareTo(BigDecimal.ZERO) == 0
            ) {
                addDetailItem(context.getString(StringIds.detail_item_title_limitation),
                    context.getString(StringIds.detail_item_content_limitation_no_limit,
                        regularPrice))
            } else {
                addDetailItem(context.getString(StringIds.detail_item_title_limitation),
                    context.getString(StringIds.detail_item_content_limitation,
                        regularPrice,
                        maxDiscount))
            }
        } else {
            if (coupon!!.getCyteRoMaxDiscountLimit()
                    .compareTo(BigDecimal.ZERO) == 0
            ) {
                addDetailItem(context.getString(StringIds.detail_item_title_limitation),
                    context.getString(StringIds.detail_item_content_limitation_zero_no_limit))
            } else {
                addDetailItem(context.getString(StringIds.detail_item_title_limitation),
                    context.getString(StringIds.detail_item_content_limitation_zero,
                        maxDiscount))
            }
        }
    }

    /**
     * Joins the tier card names with ", " and puts a space after the last, so [Gold, Silver] gives
     * "Gold, Silver ". A null or empty list gives "", and the row is still added whenever
     * `hasMemberTierLevel` is true.
     */
    fun showMemberTierLevel() {
        if (coupon!!.hasMemberTierLevel) {
            val crmList =
                StringBuilder()
            val couponInfo = coupon!!
            if (couponInfo.memberTierLevels != null) {
                for (index in 0 until couponInfo.memberTierLevels.size) {
                    crmList.append(couponInfo.memberTierLevels[index]
                        .crmCardName)
                    if (index == couponInfo.memberTierLevels.size - 1) {
                        crmList.append(" ")
                        break
                    }
                    crmList.append(", ")
                }
            } else {
                crmList.append("")
            }
            addDetailItem(context.getString(StringIds.gift_member_tier_level_title),
                context.getString(StringIds.gift_member_tier_level_content, crmList))
        }
    }

    /**
     * Skipped when the name is null or blank.
     */
    fun showName() {
        if (!coupon!!.name.isNullOrBlank()) {
            addDetailItem(context.getString(StringIds.detail_item_title_name),
                coupon!!.name!!)
        }
    }

    /**
     * The notice string resource is parsed as HTML, so its markup turns into styled spans in the
     * row.
     */
    fun showNotice() {
        val noticeStr = Html.fromHtml(context.getString(
            StringIds.detail_notice_pointexchagne_gift_coupon))
        addDetailItem(context.getString(StringIds.detail_item_title_notice),
            noticeStr)
    }

    /**
     * The safe call on `exchangeLocationInfo` means a missing location skips the row before the
     * `!!` is reached; the row is added only for offline-only or offline-and-online coupons with a
     * non-blank branch name.
     */
    fun showBranchStore() {
        val coupon = coupon!!
        if ((CouponManager.isOfflineOnly(context, coupon) || CouponManager.isOfflineAndOnline(
                context,
                coupon
            )) && !coupon.exchangeLocationInfo?.name.isNullOrBlankText()
        ) {
            addDetailItem(context.getString(StringIds.coupon_branch_store),
                coupon.exchangeLocationInfo!!.name)
        }
    }

    /**
     * Returns without a row when either end of the period is null. The title priority is: take
     * period when `isTakePeriod` is set, then percent discount, then point exchange, otherwise
     * take period.
     */
    fun showPeriod() {
        if (coupon!!.startDateTime == null || coupon!!.endDateTime == null) {
            return
        }
        addDetailItem(if (isTakePeriod)
            context.getString(StringIds.detail_item_title_take_period)
        else if (coupon!!.isPercentDiscount)
            context.getString(StringIds.detail_item_title_exchange_time_for_gift_coupon)
        else if (coupon!!.isPointExchange)
            context.getString(StringIds.detail_item_title_exchange_time)
        else
            context.getString(StringIds.detail_item_title_take_period),
            dateFormat.format(Date(coupon!!.startDateTime.timeLong)) + " - " + dateFormat.format(
                Date(coupon!!.endDateTime.timeLong)))
    }

    /**
     * Clearing the flag first makes `showPeriod` choose a type-based title; the use-period row is
     * then added directly below it.
     */
    fun resetAndShowPeriod() {
        isTakePeriod = false
        showPeriod()
        showUsePeriod()
    }

    fun showUseRange() {
        addDetailItem(context.getString(StringIds.detail_item_title_use_range),
            context.getString(StringIds.detail_item_content_use_range))
    }

    /**
     * Writes the argument into `coupon.checked`; percent-discount coupons get the gift title, and
     * the value is the coupon's tag text from `CouponManager`.
     */
    fun showUsablePlace(isNeedLogin: Boolean) {
        coupon!!.checked = isNeedLogin

        addDetailItem(if (coupon!!.isPercentDiscount)
            context.getString(StringIds.detail_item_title_usable_place_for_gift_coupon)
        else
            context.getString(StringIds.detail_item_title_usable_place),
            CouponManager.getCouponTag(context,
                coupon!!))
    }

    /**
     * Numbers the rules from 1 with a 13dp marker size, separating them with newlines but adding
     * none after the last. For ["A", "B"] the text is "A\nB", with span 1 over [0,2) and span 2
     * over [2,3). An empty list still adds a titled row with empty content.
     */
    fun showUseRule() {
        val useRules = coupon!!.useRules
        val textSize = DisplayUtils.dpToPx(13f, resources.displayMetrics).toFloat()
        val builder = SpannableStringBuilder()
        useRules.forEachIndexed { index, rule ->
            val start = builder.length
            builder.append(rule)
            if (index < useRules.size - 1) builder.append("\n")
            val span = NumberedListSpan(textSize, index + 1)
            builder.setSpan(span, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        addDetailItem(context.getString(StringIds.detail_item_title_use_rule),
            builder)
    }

    /**
     * "Absolute" shows the fixed using dates. "Relative" shows real dates once the coupon has
     * reached a status that has them, and otherwise a day-count template. Any other type, or
     * missing absolute dates, yields "" and no row.
     */
    fun showUsePeriod() {
        val title: String = if (coupon!!.isPercentDiscount) {
            context.getString(StringIds.detail_item_title_use_period_for_gift_coupon)
        } else {
            context.getString(StringIds.detail_item_title_use_period)
        }


        val time: String = if ("Absolute" == coupon!!.useDurationType) {
            if (coupon!!.usingStartDateTime != null && coupon!!.usingEndDateTime != null) {
                dateFormat.format(Date(coupon!!.usingStartDateTime.timeLong)) + " - " + dateFormat
                    .format(Date(coupon!!.usingEndDateTime.timeLong))
            } else ""
        } else if ("Relative" == coupon!!.useDurationType) {
            if (coupon!!.status == CouponInfo.CouponStatus.COLLECTED
                || coupon!!.status == CouponInfo.CouponStatus.EXCHANGED
                || coupon!!.status == CouponInfo.CouponStatus.BEFORE_USE_TIME
                || coupon!!.status == CouponInfo.CouponStatus.AFTER_USE_TIME
                || coupon!!.status == CouponInfo.CouponStatus.USED) {
                dateFormat.format(Date(coupon!!.usingStartDateTime.timeLong)) + " - " + dateFormat
                    .format(Date(coupon!!.usingEndDateTime.timeLong))
            } else {
                // The offset is shown one-based: `useAfterDay` 2 with duration 7 passes "3" and
                // "7" to the not-now text, while `useAfterDay` 0 uses the starts-now text with
                // just "7".
                if (coupon!!.useAfterDay + 1 > 1) {
                    context.getString(StringIds.coupon_detail_usingtime_not_now,
                        (coupon!!.useAfterDay + 1).toString(),
                        coupon!!.useDurationDay.toString())
                } else {
                    context.getString(StringIds.coupon_detail_usingtime_now,
                        coupon!!.useDurationDay.toString())
                }
            }
        } else ""
        // don't need to show "use period" when data is not valid.
        if (time.isNotEmpty()) {
            addDetailItem(title, time)
        }
    }

    /**
     * Builds the ticket from the coupon with no action, then swaps in an empty hidden button so
     * the ticket has no button of its own. Each call makes a fresh `CountdownManager`, and tapping
     * the image runs `performAction`.
     */
    fun getCouponTicketView(): View {

        val mapper = CouponTicketMapper(context)
        val view = CouponTicketView(context)
        val couponInfo = coupon!!
        val button = CouponTicketButton("", ButtonStyle.Gone)
        val viewInfo = mapper.buildUiState(couponInfo, CouponTicketAction.NoAction).copy(buttonInfo = button)
        view.setCountdownManager(CountdownManager())
        view.setup(viewInfo)

        view.setOnImageClick { performAction() }
        return view
    }

    /**
     * Tapping the ticket image uses the coupon, unless it is used or its use has not started.
     */
    fun performAction() {
        if (coupon!!.usingStartDateTime.timeLong > System.currentTimeMillis() || coupon!!.status == CouponInfo.CouponStatus.USED) {
            return
        }
        // Reuses the listener the offline buttons attach, so an image tap and a button tap go
        // through the same use flow.
        CouponUseClickListener(this).onClick(this)
    }

    /**
     * Exchanges the coupon's points on the given channel (after the exchange way was chosen).
     */
    fun exchangeCoupon(channelType: CouponManager.ChannelType) {
        // Relies on `presenter` having been set through `setPresenter`; the presenter drives the
        // dialog from here.
        presenter.showDialog(coupon!!, channelType)
    }


    fun setActionBarController(actionBarController: TitleSetter?) {
        this.actionBarController = actionBarController
    }

    fun setActivity(activity: FragmentActivity?) {
        this.activity = activity
    }

    fun setCouponAnalytics(couponAnalytics: CouponAnalytics?) {
        this.couponAnalytics = couponAnalytics
    }

    /**
     * Unknown or null keys get a new `ThreadPool`, which `setCoupon` does not treat as the default
     * strategy. "arg_from_gift_coupon_link" gets the shared `defaultStrategy`, which `setCoupon`
     * later replaces according to the coupon type. Two keys map to `PointExchangeCouponStrategy`.
     */
    fun setFrom(from: String?) {
        this.fromStrategy = when (from) {
            "arg_from_point_exchange" -> PointExchangeCouponStrategy(this)
            "arg_from_point_exchange_gift_coupon" -> CouponPresenter(this)
            "arg_from_my_gift_coupon" -> MyGiftCouponStrategy(this)
            "arg_from_shopping_cart_gift_coupon_point_exchange" -> PointExchangeCouponStrategy(this)
            "arg_from_shopping_cart_gift_coupon" -> CouponTicketItem(this, false)
            "arg_from_direct_gift_coupon_list" -> CouponTicketItem(this, true)
            "arg_from_gift_coupon_link" -> defaultStrategy
            else -> ThreadPool(this)
        }
    }

    /**
     * A non-empty `upperMsg` takes priority over `msg`; the dialog's single button has no
     * listener.
     */
    fun showMessage(msg: String, upperMsg: String?) {

        val showMsg = if (upperMsg != null && upperMsg.isNotEmpty()) upperMsg else msg

        AlertDialogUtils.showOkDialog(context, showMsg, null)
    }

    /**
     * Rows are appended at the bottom, so their order on screen is the order of the calls.
     */
    fun addDetailItem(title: String, value: CharSequence) {
        val detailView = CouponDetailItemView(context)
        detailView.titleView.text = title
        detailView.contentView.text = value
        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        contentContainer.addView(detailView, layoutParams)
    }

    override fun setPresenter(presenter: CouponItemActions) {
        this.presenter = presenter
    }

    companion object {

        const val EMPTY_INDEX: Int = 0
    }
}
