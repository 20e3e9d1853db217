/*
 * Drives a coupon detail screen. reset loads the coupon by id, keeps the first item as the current
 * coupon and tells the view which state and button to show. takeCoupon claims the coupon and
 * patches the item in place with the returned status and dates. A constructor flag doubles as the
 * CouponCache isEmpty and isLoading state, and while it is set, the next logged-in detail load
 * takes the coupon automatically. Rx subscriptions collect in one CompositeDisposable and the
 * share coroutine runs under one Job, and clear disposes and cancels both.
 */
package app.coupon6

import android.content.Context
import app.download.toLowerCaseDefault
import app.helpers.AuthHelper
import app.res2.AppContextHolder
import app.resources.StringIds
import app.resources3.CouponFilter
import app.theme.ScopeUtils
import com.torlanix.data.model.php.PhpCouponItem
import com.torlanix.data.model.php.PhpCouponList
import com.torlanix.data.model.php.PhpCouponTakeResponse
import coupon.ticket.store.Subscribers
import dynamiclinks.AnalyticsInfo
import dynamiclinks.DynamicLinkParameters
import dynamiclinks.ShortLinkCreator
import io.reactivex.disposables.CompositeDisposable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sharing.ShareDialogData

/**
 * isFirstDownloadCheck is cleared on the first detail load made while logged in, whether or not a
 * take follows.
 */
class ShopCouponDetailPresenter(
    private val view: CouponDetailView,
    private val repo: CouponRepo,
    private val couponId: Long,
    private var isFirstDownloadCheck: Boolean = false
) : CouponCache {

    /**
     * Holds the detail and take subscriptions so that clear can dispose them together.
     */
    private val disposables = CompositeDisposable()
    /**
     * Created on first use by showDialog or clear, and added to the context of each share scope so
     * that clear can cancel it.
     */
    private val job by lazy { Job() }
    /**
     * Stays null until a detail response with a non-empty feed arrives.
     */
    private var currentItem: PhpCouponItem? = null

    /**
     * The view gets showError before the request and onRetry once a response is delivered. An
     * empty feed calls navigateBack and leaves currentItem unchanged.
     */
    override fun reset() {
        view.showError()
        val subscription =
            repo.getCouponDetail(couponId).subscribeWith(Subscribers.createSubscriber<PhpCouponList> {
                view.onRetry()
                if (it!!.feed.isNotEmpty()) {
                    // Only the first feed entry is used.
                    val phpCouponItem: PhpCouponItem = it.feed[0]

                    currentItem = phpCouponItem

                    // The showEmpty and showNetworkError calls do not depend on the state chosen
                    // below, and both can fire for the same item.
                    if (CouponFilter.isMembershipCoupon(phpCouponItem)) {
                        view.showEmpty()
                    }
                    if (phpCouponItem.coupon.type_id == 0)
                        view.showNetworkError()


                    // A null origin type becomes empty and matches neither case. Either listed
                    // type calls finishView, yet the code below still runs and updates the view.
                    when (phpCouponItem.coupon?.serial_number_origin_type.orEmpty().toLowerCaseDefault()) {
                        "familyfamiport" -> {
                            view.finishView()
                        }
                        "familycoupon" -> {
                            view.finishView()
                        }
                    }
                    view.showQrCode(phpCouponItem)
                    view.showUseDialog(phpCouponItem)

                    // Branches are tried in order and only the first match runs, so a logged-in
                    // user who took and used the coupon gets showContent before the taken-only
                    // branch is checked. For example, taken true and used false reaches
                    // showCouponDetail. A logged-out user with type_id 1 and no remaining usage
                    // reaches hideLoading, if the coupon is not a membership coupon.
                    when {
                        CouponFilter.isMembershipCoupon(phpCouponItem) &&
                                phpCouponItem.coupon?.user_usage_status != true -> {
                            view.showCouponDetail(phpCouponItem)
                        }
                        /**
                         * User took and already used
                         */
                        AuthHelper.isLoggedIn() &&
                                phpCouponItem.coupon?.user_take_status == true &&
                                phpCouponItem.coupon?.user_usage_status == true -> {
                            view.showContent()
                        }
                        /**
                         * User take but not used
                         */
                        AuthHelper.isLoggedIn() &&
                                phpCouponItem.coupon?.user_take_status == true -> {
                            view.showCouponDetail(phpCouponItem)
                        }
                        phpCouponItem.coupon.type_id == 1 &&
                                !CouponFilter.hasRemainingUsage(phpCouponItem) -> {
                            view.hideLoading()
                        }
                        // A first-download coupon counts as done once this device has picked one,
                        // or when it is not available: its button is disabled (showLoading); any
                        // other coupon gets the take button (dismissDialog).
                        CouponFilter.isFirstDownloadKind(phpCouponItem.coupon.kind)
                                && (repo.isFirstDownloadPicked()
                                || !CouponFilter.isAvailable(phpCouponItem)) -> {
                            view.showLoading()
                        }
                        else -> {
                            view.dismissDialog()
                        }
                    }

                    /**
                     * Take the coupon once, if requested, when logged in and not taken yet
                     */
                    if (AuthHelper.isLoggedIn() && isFirstDownloadCheck) {
                        // Cleared before the take so that a later reset cannot start another take.
                        isFirstDownloadCheck = false
                        // Only an explicit false passes, so a null take status skips the automatic
                        // take.
                        if (phpCouponItem.coupon?.user_take_status == false) {
                            takeCoupon(phpCouponItem)
                        }
                    }

                } else {
                    view.navigateBack()
                }
            })

        disposables.add(subscription)
    }

    /**
     * 立即領取
     */
    override fun takeCoupon(item: PhpCouponItem) {
        // The request uses the presenter's couponId rather than an id from item. A null response
        // does nothing after onRetry.
        view.showError()
        val subscription = repo.takeCoupon2(couponId)
            .subscribeWith(Subscribers.createSubscriber<PhpCouponTakeResponse> { data ->
                view.onRetry()
                data?.let {
                    if (it.status == "success") {

                        /**
                         * Update the coupon in memory with the taken data.
                         */
                        item.coupon.apply {
                            // Fields are overwritten only when the response carries data. The
                            // dates pass through formatIsoDate, so they end up in the format that
                            // getValue parses.
                            it.data?.apply {
                                user_coupon_id = userCouponId
                                user_take_status = isTaken
                                user_usage_status = isUsed
                                use_start_date = formatIsoDate(useStartDate)
                                use_end_date = formatIsoDate(useEndDate)
                                location_coupon_use_duration_type = locationCouponUseDurationType
                            }
                        }

                        view.showRedeemDialog(item)
                        // The kind is compared lowercased, so any casing of appfirstdownload sets
                        // the flag. A null kind becomes empty and does not.
                        if ((item.coupon?.kind ?: "")
                                .toLowerCaseDefault() == "appfirstdownload"
                        ) {
                            repo.markFirstDownloadPicked(item)
                        }

                    } else {
                        /**
                         * A first-download coupon answered with APIC2001 is marked as picked.
                         */
                        if (((item.coupon?.kind ?: ""))
                                .toLowerCaseDefault() == "appfirstdownload"
                            && "APIC2001".equals(
                                it.returnCode,
                                ignoreCase = true
                            )
                        ) {
                            repo.markFirstDownloadPicked(item)
                            view.showLoading()
                        }
                        // Shown on every non-success response, after the APIC2001 check. A null
                        // message shows an empty string.
                        view.showMessage(it.message ?: "")
                    }
                }
            })

        disposables.add(subscription)
    }

    /**
     * These overrides reuse isFirstDownloadCheck as the state returned by isEmpty and set by
     * isLoading.
     */
    override val isEmpty: Boolean
        get() = isFirstDownloadCheck

    /**
     * Reflects the login state at the moment it is read.
     */
    override val isValid: Boolean
        get() = AuthHelper.isLoggedIn()

    override var isLoading: Boolean
        get() = isFirstDownloadCheck
        set(loading) {
            this.isFirstDownloadCheck = loading
        }

    override fun getExpireTime(): Long = couponId

    /**
     * Parses with the resource format named with seconds and re-formats with the one named with
     * minutes, both in the default locale. Input that fails to parse is returned unchanged.
     */
    override fun getValue(dateString: String): String {
        try {
            val inputFormat = SimpleDateFormat(
                AppContextHolder.getResources().getString(
                    StringIds.date_format_yyyy_mm_dd_hh_mm_ss
                ), Locale.getDefault()
            )
            val parsedDate = inputFormat.parse(dateString)
            val outputFormat = SimpleDateFormat(
                AppContextHolder.getResources().getString(
                    StringIds.date_format_yyyy_mm_dd_hh_mm
                ), Locale.getDefault()
            )
            return outputFormat.format(parsedDate)
        } catch (e: ParseException) {
            return dateString
        }
    }

    /**
     * Converts the API date into the format that getValue reads, so dates stored by takeCoupon can
     * later pass through getValue. Strings that fail to parse are kept as received.
     */
    private fun formatIsoDate(dateString: String): String {
        return try {
            val inputFormat = SimpleDateFormat(
                AppContextHolder.getResources().getString(
                    StringIds.date_format_yyyy_mm_dd_t_hh_mm_ss
                ), Locale.getDefault()
            )
            val parsedDate = inputFormat.parse(dateString)
            val outputFormat = SimpleDateFormat(
                AppContextHolder.getResources().getString(
                    StringIds.date_format_yyyy_mm_dd_hh_mm_ss
                ), Locale.getDefault()
            )
            outputFormat.format(parsedDate)
        } catch (e: ParseException) {
            dateString
        }
    }

    override fun showDialog(
        context: Context,
        description: String,
        link: String,
        couponIndex: Int
    ) {
        // hideProgress runs before the link request, and showProgress runs after it on both the
        // success and failure paths.
        view.hideProgress()
        val uiScope = ScopeUtils.createScope(job + Dispatchers.IO)
        uiScope.launch {
            try {
                // The third analytics value is the coupon-detail string with the index appended.
                // For example, couponIndex 3 appends [-3].
                val parameters = DynamicLinkParameters(
                    link, AnalyticsInfo(
                        context.getString(StringIds.fa_utm_app_sharing),
                        context.getString(StringIds.fa_utm_cpc),
                        context.getString(StringIds.fa_coupon_detail) + "[-$couponIndex]"
                    )
                )
                // Created on Dispatchers.IO; the share dialog is then built and shown on Main.
                val shortLink = ShortLinkCreator.createShortLink(parameters)

                withContext(Dispatchers.Main) {
                    view.showProgress()
                    ShareDialogData.Builder().apply {
                        this.description = description
                        this.link = shortLink
                    }.build().show(context)
                }
            } catch (e: Exception) {
                // Nothing is shared; the progress state is restored and the error is shown
                withContext(Dispatchers.Main) {
                    view.showProgress()
                    view.showMessage(e.message ?: "")
                }
            }
        }
    }

    override fun clear() {
        // Disposes pending Rx requests and cancels the share Job. Unlike dispose, clear keeps the
        // container open, so a later reset or takeCoupon can still add subscriptions.
        disposables.clear()
        job.cancel()
    }

    /**
     * Returns the item from the last non-empty detail load, including any fields takeCoupon
     * patched when given that same item.
     */
    override val coupon: PhpCouponItem?
        get() = currentItem
}
