/*
 * Drives a coupon list screen: it fetches coupons through the cyteRo service, keeps those of this
 * presenter's type, sorts them into status groups and hands the resulting ticket items to the
 * view. onResume reloads the list and subscribes to the coupon manager's update subject so every
 * update reloads again; onStop clears the tracked disposables and that subscription. A coupon
 * tapped while logged out is stored as pending in shared preferences, and a later load with
 * autoClaim set acts on it. couponItems is the shared state: loads replace it, and collecting a
 * coupon patches its row in place.
 */
package com.torlanix.module.coupon.ui.list

import android.content.Context

import androidx.annotation.VisibleForTesting

import app.config.AppConfig
import app.config.CouponType

import app.coupon.rx.CouponRepository
import app.coupon.rx.CouponResponseMapper
import app.coupon.rx.CouponStepFunction
import app.coupon.rx.CyteRoCombiner
import app.coupon.rx.BrivaNorV2ViewModel

import app.coupon3.CouponListFlatMapper
import app.coupon3.CouponListView
import app.coupon3.CouponView

import app.datetime.DateRange

import app.helpers.AuthHelper

import app.res2.FlowableUtils
import app.res2.MemberPreferences
import app.res2.PreferenceUtil

import app.resources.StringIds


import com.torlanix.base.api.TorlaNixApiClientV2
import com.torlanix.data.model.apiresponse.ReturnCode
import com.torlanix.module.coupon.model.CouponInfo
import com.torlanix.module.coupon.service.CollectCouponException
import com.torlanix.module.coupon.service.CouponManager
import com.torlanix.module.coupon.service.GetCouponListException

import coupon.ticket.CouponItemType
import coupon.ticket.CouponTicketAction
import coupon.ticket.CouponTicketItem
import coupon.ticket.FixedViewType
import coupon.ticket.FourthViewType

import coupon.ticket.info.CouponTicketMapper

import coupon.ticket.store.DisposableHolder
import coupon.ticket.store.SafeSubscriber

import io.reactivex.disposables.Disposable
import org.reactivestreams.Publisher
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.subscribers.DisposableSubscriber

import api.ApiReturnCode

import java.util.Collections
import java.util.Comparator

/**
 * Registers itself with the view on construction. Each Rx subscription it starts goes into
 * disposables so that onStop can cancel it.
 */
open class CouponListPresenter(val context: Context, val couponService: CouponManager,
                               val view: CouponListView, val disposables: DisposableHolder,
                               val pendingCouponStore: BrivaNorV2ViewModel,
                               val couponType: CouponType, val repository: CouponRepository) : CouponView {

    var resumeSubscription: Disposable? = null
    /**
     * Rows currently shown by the view. A load without a pending coupon replaces the whole list,
     * and collectCouponById swaps single rows in place.
     */
    var couponItems = mutableListOf<CouponItemType>()

    /**
     * Set once the first cyteRo scroll happens and never reset, so later reloads keep the user's
     * scroll position.
     */
    var availableCountReported = false
    /**
     * One mapper shared by every row built in buildListItems; collectCouponById creates a fresh
     * mapper for its replacement row instead.
     */
    val ticketMapper = CouponTicketMapper(context)

    init {
        view.setPresenter(this)
    }

    /**
     * Only a logged-in user triggers the claim request, after a view refresh, and its disposable
     * is tracked for onStop. A logged-out user only gets the login prompt hidden.
     */
    override fun showLoading() {
        if (AuthHelper.isLoggedIn()) {
            view.refresh()
            val d = TorlaNixApiClientV2.claimAllCoupon(
                AppConfig.instance.getShopId(),
                MemberPreferences().getGuid(),
                "AndroidApp",
                4,
                CouponType.CYTERO.value
            ).subscribeWith(object : SafeSubscriber<ReturnCode>() {
                // A failed request hides the empty state and clears the title by passing null.
                override fun onError(t: Throwable) {
                    view.hideEmpty()
                    view.showTitle(null)
                }
                override fun onNext(returnCode: ReturnCode) {
                    // API0001 shows the login prompt and reloads through setClaimable(false),
                    // which lists coupons without acting on a pending one. Any other return code
                    // shows the server message as the title.
                    when (ApiReturnCode.from(returnCode.ReturnCode)) {
                        ApiReturnCode.API0001 -> {
                            view.showLoginPrompt()
                            setClaimable(false)
                        }
                        else -> {
                            view.showTitle(returnCode.Message)
                        }
                    }
                }
            })
            disposables.compositeDisposable.add(d)
        } else {
            view.hideLoginPrompt()
        }
    }

    override fun isLoggedIn(): Boolean {
        return AuthHelper.isLoggedIn()
    }

    /**
     * A logged-in user collects at once. Otherwise the id and first-download flag are stored under
     * fixed keys, so a later loadCoupons(true) can find them, and showError is called.
     */
    override fun showCoupon(couponInfo: CouponInfo) {
        if (AuthHelper.isLoggedIn()) {
            collectCouponById(couponInfo.couponId, couponInfo.isFirstDownload)
        } else {
            // Each key is written through its own editor. clearPendingCoupon removes the same two
            // keys.
            val idEditor = pendingCouponStore.sharedPreferences.edit()
            idEditor.putLong("com.torlanix.module.coupon.pending_coupon_id", couponInfo.couponId)
            idEditor.apply()
            val firstDownloadEditor = pendingCouponStore.sharedPreferences.edit()
            firstDownloadEditor.putBoolean("com.torlanix.module.coupon.pending_coupon_is_first_download", couponInfo.isFirstDownload)
            firstDownloadEditor.apply()
            view.showError()
        }
    }

    /**
     * Refreshes the view, then reloads. The flag decides whether the load tries to act on a
     * pending coupon.
     */
    override fun setClaimable(isClaimable: Boolean) {
        view.refresh()
        loadCoupons(isClaimable)
    }

    /**
     * Read once by onResume. True skips that resume's reload and is reset to null; false or null
     * let the reload run.
     */
    var pendingResumeFlag: Boolean? = null

    override fun setUsable(isUsable: Boolean) {
        pendingResumeFlag = isUsable
    }

    /**
     * Removes both keys written by showCoupon. onResume compares getPendingCouponId() with -1 to
     * decide whether a coupon is pending.
     */
    fun clearPendingCoupon() {
        val idEditor = pendingCouponStore.sharedPreferences.edit()
        idEditor.remove("com.torlanix.module.coupon.pending_coupon_id")
        idEditor.apply()
        val firstDownloadEditor = pendingCouponStore.sharedPreferences.edit()
        firstDownloadEditor.remove("com.torlanix.module.coupon.pending_coupon_is_first_download")
        firstDownloadEditor.apply()
    }

    /**
     * Runs the repository's collect flow through CouponListFlatMapper, which gets this presenter
     * and the id, and tracks the subscription. Each emitted result turns the matching rows into
     * Use tickets.
     */
    fun collectCouponById(couponId: Long, isFirstDownload: Boolean) {
        view.refresh()

        val d = repository.collectCoupon(couponId, isFirstDownload, couponType).flatMap(CouponListFlatMapper(this, couponId)).subscribeWith(object : DisposableSubscriber<String>() {
            override fun onComplete() {}

            override fun onNext(result: String) {
                view.hideEmpty()
                // Pairs each row with its index and keeps only ticket rows whose coupon id
                // matches, so every row with that id is replaced. Example: a match at index 2
                // replaces couponItems[2], pushes the whole list and calls setCount(2).
                couponItems.mapIndexed { index, couponItem ->
                    couponItem to index
                }.mapNotNull { (couponItem, couponIndex) ->
                    if (couponItem is CouponTicketItem && couponItem.coupon.couponId == couponId) {
                        Pair(couponItem.coupon, couponIndex)
                    } else null
                }.forEach { (coupon, couponIndex) ->
                    couponItems[couponIndex] = CouponTicketItem(
                            CouponTicketAction.Use,
                            coupon,
                            CouponTicketMapper(context).buildUiState(coupon, CouponTicketAction.Use)
                    )
                    view.setCouponList(couponItems)
                    view.setCount(couponIndex)
                }
            }

            override fun onError(t: Throwable) {
                view.hideEmpty()
                // A collect error picks its dialog by type. The two first-download cases format
                // dates from t.data and require it to be non-null; other types show the fail title
                // with the exception's message. Any other throwable only sets a subtitle.
                if (t is CollectCouponException) {
                    when (t.type) {
                        // Each date is wrapped in a DateRange with withDateTime applied, then
                        // passed to the format string in this order: first download, start, end.
                        CollectCouponException.ErrorType.FIRST_DOWNLOAD_INVALID -> view.showDialog("", context.getString(
                            StringIds.coupon_collect_first_download_error_not_in_date,
                            DateRange(t.data!!.firstDownloadDateTime).apply { withDateTime() }.toString(),
                            DateRange(t.data!!.startDateTime).apply { withDateTime() }.toString(),
                            DateRange(t.data!!.endDateTime).apply { withDateTime() }.toString()
                        ))
                        CollectCouponException.ErrorType.FIRST_DOWNLOAD_ALREADY_COLLECTED -> view.showDialog(
                            "",
                            context.getString(
                                StringIds.coupon_collect_first_download_error_already_collect,
                                DateRange(t.data!!.firstDownloadDateTime).apply { withDateTime() }.toString(),
                                DateRange(t.data!!.takenDateTime).apply { withDateTime() }.toString()
                            )
                        )
                        else -> view.showDialog(
                            context.getString(StringIds.cytero_get_fail_title),
                            t.errorMessage
                        )
                    }
                } else {
                    view.showSubtitle(context.getString(StringIds.cytero_get_fail_title))
                }
            }
        })

        disposables.compositeDisposable.add(d)
    }

    override fun getType(): CouponType {
        return couponType
    }

    /**
     * Builds rows in a fixed order: an optional FixedViewType header, then available (Collect),
     * collected (Use), collected but not started (NoAction), and last unqualified and invalid
     * (NoAction). HIDDEN coupons never appear, so an empty input or an all-HIDDEN input both give
     * an empty list.
     */
    @VisibleForTesting
    open fun buildListItems(couponList: List<CouponInfo>): List<CouponItemType> {
        val resultList = mutableListOf<CouponItemType>()
        if (couponList.isEmpty()) {
            return resultList
        }

        val couponGroups = groupByStatus(couponList)
        // groupByStatus seeds an entry for every status, so each lookup finds a list, possibly
        // empty.
        val availableCouponList = couponGroups[CouponStatus.AVAILABLE]!!
        val collectedCoupons = couponGroups[CouponStatus.COLLECTED]!!
        val collectedNotStartedCouponList = couponGroups[CouponStatus.COLLECTED_NOT_STARTED]!!
        val unqualifiedCouponList = couponGroups[CouponStatus.UNQUALIFIED]!!
        val invalidCouponList = couponGroups[CouponStatus.INVALID]!!

        // Reached when every coupon was grouped as HIDDEN. For example, three hidden coupons give
        // an empty list rather than a FourthViewType row.
        if (availableCouponList.isEmpty() &&
                collectedCoupons.isEmpty() &&
                collectedNotStartedCouponList.isEmpty() &&
                unqualifiedCouponList.isEmpty() &&
                invalidCouponList.isEmpty()) {
            return resultList
        }

        // 若沒有可領取的或已領取的票券，只顯示不可領取的類型值
        if (availableCouponList.isEmpty() &&
                collectedCoupons.isEmpty() &&
                collectedNotStartedCouponList.isEmpty()) {
            // The FourthViewType row comes first, and the unqualified and invalid rows appended
            // further down follow it.
            resultList.add(FourthViewType())
        } else {
            if (availableCouponList.isNotEmpty()) {
                // Sorts the group's own list in place, earliest start time first.
                Collections.sort(availableCouponList, StartTimeComparator())

                if (repository.isEnableClaimAll && couponType == CouponType.CYTERO) {
                    // The header carries the available count, e.g. 3 available coupons give
                    // FixedViewType(3), and it appears only for CYTERO with cyteRo enabled.
                    resultList.add(FixedViewType(availableCouponList.size))
                }

                availableCouponList.forEach {
                    resultList.add(CouponTicketItem(
                        CouponTicketAction.Collect,
                        it,
                        ticketMapper
                    ))
                }
            }
            if (collectedCoupons.isNotEmpty()) {
                // Sorted by using end time, so the coupon that expires soonest comes first.
                Collections.sort(collectedCoupons, EndTimeComparator())

                collectedCoupons.forEach {
                    resultList.add(
                        CouponTicketItem(
                            CouponTicketAction.Use,
                            it,
                            ticketMapper
                        )
                    )
                }
            }
            if (collectedNotStartedCouponList.isNotEmpty()) {
                Collections.sort(collectedNotStartedCouponList, EndTimeComparator())

                collectedNotStartedCouponList.forEach {
                    resultList.add(
                        CouponTicketItem(
                            CouponTicketAction.NoAction,
                            it,
                            ticketMapper
                        )
                    )
                }
            }
        }

        // 不可領取的票券 -> UNQUALIFIED, INVALID
        if (unqualifiedCouponList.isNotEmpty()) {
            // Unqualified and invalid rows keep their input order and are not sorted.
            unqualifiedCouponList.forEach {
                resultList.add(
                    CouponTicketItem(
                        CouponTicketAction.NoAction,
                        it,
                        ticketMapper
                    )
                )
            }
        }
        if (invalidCouponList.isNotEmpty()) {
            invalidCouponList.forEach {
                resultList.add(
                    CouponTicketItem(
                        CouponTicketAction.NoAction,
                        it,
                        ticketMapper
                    )
                )
            }
        }
        return resultList
    }

    /**
     * Each type keeps only one discount kind: CYTERO price, SHIPPING_COUPON fixed, GIFT_COUPON
     * percent; any other type returns an empty list.
     */
    open fun filterByType(list: List<CouponInfo>, type: CouponType): List<CouponInfo> {
        // Builds a new list in input order and leaves the argument unchanged.
        val result = ArrayList<CouponInfo>()
        when (type) {
            CouponType.CYTERO -> for (couponInfo in list)
                if (couponInfo.isPriceDiscount())
                    result.add(couponInfo)
            CouponType.SHIPPING_COUPON -> for (couponInfo in list)
                if (couponInfo.isFixedDiscount())
                    result.add(couponInfo)
            CouponType.GIFT_COUPON -> for (couponInfo in list)
                if (couponInfo.isPercentDiscount())
                    result.add(couponInfo)
            else -> {}
        }

        return result
    }

    /**
     * Display groups of this presenter, separate from CouponInfo.CouponStatus. HIDDEN collects
     * coupons that buildListItems leaves out.
     */
    enum class CouponStatus {
        COLLECTED,
        COLLECTED_NOT_STARTED,
        AVAILABLE,
        INVALID,
        UNQUALIFIED,
        HIDDEN,
    }

    /**
     * Maps each coupon's CouponInfo status to a display group. Login state and the first-download
     * flag both change the mapping.
     */
    fun groupByStatus(couponList: List<CouponInfo>): Map<CouponStatus, List<CouponInfo>> {
        // Every group starts as an empty list, so the lookup below and the callers' lookups always
        // find an entry.
        val resultMap = HashMap<CouponStatus, MutableList<CouponInfo>>()
        resultMap[CouponStatus.COLLECTED] = ArrayList()
        resultMap[CouponStatus.COLLECTED_NOT_STARTED] = ArrayList()
        resultMap[CouponStatus.AVAILABLE] = ArrayList()
        resultMap[CouponStatus.UNQUALIFIED] = ArrayList()
        resultMap[CouponStatus.INVALID] = ArrayList()
        resultMap[CouponStatus.HIDDEN] = ArrayList()

        for (couponInfo in couponList) {
            val status = if (couponInfo.isFirstDownload) {
                when {
                    // For a logged-in user, a first-download coupon that is collected, before use
                    // time or after use time all count as COLLECTED, so a first-download coupon
                    // never becomes COLLECTED_NOT_STARTED.
                    AuthHelper.isLoggedIn() -> when (couponInfo.status) {
                        CouponInfo.CouponStatus.COLLECTED,
                        CouponInfo.CouponStatus.BEFORE_USE_TIME,
                        CouponInfo.CouponStatus.AFTER_USE_TIME -> CouponStatus.COLLECTED
                        CouponInfo.CouponStatus.AVAILABLE -> CouponStatus.AVAILABLE
                        CouponInfo.CouponStatus.UNQUALIFIED -> CouponStatus.UNQUALIFIED
                        CouponInfo.CouponStatus.NO_MORE_COUPONS -> CouponStatus.INVALID
                        else -> CouponStatus.HIDDEN
                    }
                    else -> when (couponInfo.status) {
                        // For a logged-out user, an unqualified first-download coupon still shows
                        // as AVAILABLE, and collected states fall to HIDDEN.
                        CouponInfo.CouponStatus.AVAILABLE,
                        CouponInfo.CouponStatus.UNQUALIFIED -> CouponStatus.AVAILABLE
                        CouponInfo.CouponStatus.NO_MORE_COUPONS -> CouponStatus.INVALID
                        else -> CouponStatus.HIDDEN
                    }
                }
            } else {
                // For ordinary coupons, AFTER_USE_TIME and any unlisted status fall to HIDDEN.
                when (couponInfo.status) {
                    CouponInfo.CouponStatus.BEFORE_USE_TIME -> CouponStatus.COLLECTED_NOT_STARTED
                    CouponInfo.CouponStatus.COLLECTED -> CouponStatus.COLLECTED
                    CouponInfo.CouponStatus.AVAILABLE -> CouponStatus.AVAILABLE
                    // The group depends on login: the same unqualified coupon is UNQUALIFIED for a
                    // member but AVAILABLE for a guest.
                    CouponInfo.CouponStatus.UNQUALIFIED -> when {
                        AuthHelper.isLoggedIn() -> CouponStatus.UNQUALIFIED
                        else -> CouponStatus.AVAILABLE
                    }
                    CouponInfo.CouponStatus.NO_MORE_COUPONS -> CouponStatus.INVALID
                    else -> CouponStatus.HIDDEN
                }
            }

            resultMap[status]!!.add(couponInfo)
        }
        return resultMap
    }

    /**
     * Fetches the list for the repository's shop and source and this presenter's type, then maps
     * the response and combines each item with the status step's result. The chain takes a single
     * list and defaults to an empty one when nothing is emitted. onSuccess then either shows the
     * list or acts on a pending coupon.
     */
    open fun loadCoupons(autoClaim: Boolean) {
        // Built fresh for each load from the repository and this presenter's type.
        val statusStep = CouponStepFunction(repository, couponType)
        val d = with(FlowableUtils) {
            TorlaNixApiClientV2.cyteRoService
                .getCyteRoList(repository.shopId, couponType.value, repository.sourceType)
                .composeWithTransformer("cyteRoService.getECoupo\u2026ils.schedulersHandling())")
        }
            .doOnError(repository.couponService.errorHandler)
            .map(CouponResponseMapper(repository, 0))
            .flatMap({ statusStep.apply(it) as Publisher<Any> }, CyteRoCombiner(repository))
            .map { it as List<CouponInfo> }
            .single(ArrayList<CouponInfo>())
            .subscribeWith(object : DisposableSingleObserver<List<CouponInfo>>() {

                override fun onSuccess(couponInfoList: List<CouponInfo>) {
                    // autoClaim comes from setClaimable, and onResume passes true when a pending
                    // id is stored.
                    if (autoClaim) {
                        // Taken when the pending coupon is marked first-download but no listed
                        // coupon matches its id as a first-download coupon that is still
                        // uncollected by both member and device. The pending data is then dropped
                        // and the list is shown.
                        if (pendingCouponStore.sharedPreferences.getBoolean("com.torlanix.module.coupon.pending_coupon_is_first_download", false) &&
                                couponInfoList.none { couponInfo ->
                                    pendingCouponStore.getPendingCouponId() == couponInfo.couponId &&
                                            couponInfo.isFirstDownload &&
                                            CouponInfo.CouponStatus.COLLECTED != couponInfo.status &&
                                            CouponInfo.CouponStatus.FIRST_DOWNLOAD_DEVICE_COLLECTED != couponInfo.status }) {
                            clearPendingCoupon()
                            couponItems = buildListItems(
                                filterByType(couponInfoList, couponType)
                            ).toMutableList()
                            view.setCouponList(couponItems)
                            view.showClaimDialog()
                        } else {
                            // Otherwise the pending coupon is acted on and no list is rebuilt, so
                            // couponItems keeps its earlier rows.
                            when {
                                AuthHelper.isLoggedIn() -> {
                                    val pendingCouponId = pendingCouponStore.getPendingCouponId() // 取得暫存的 CouponId
                                    val pendingCouponIsFirstDownload =
                                        pendingCouponStore.sharedPreferences.getBoolean(
                                            "com.torlanix.module.coupon.pending_coupon_is_first_download",
                                            false
                                        ) // 取得暫存的 CouponId是否為首次下載
                                    if (pendingCouponIsFirstDownload) { // 確認該 CouponId是否為首次下載
                                        // A true host preference is consumed, reset to false, and
                                        // collecting is skipped; this branch leaves the pending
                                        // keys in place.
                                        val canAutoCollect =
                                            repository.memberPreferences.preferences!!.getBoolean(
                                                "com.cytero.is.firstdownload.can.auto.draw",
                                                false
                                            )
                                        if (canAutoCollect) {
                                            PreferenceUtil.saveBooleanPreference(
                                                repository.memberPreferences.preferences!!,
                                                "com.cytero.is.firstdownload.can.auto.draw",
                                                false
                                            ) // 將是否可領取首次下載券host pref更新為false
                                            view.hideEmpty()
                                        } else {
                                            // The id and flag were already read into locals, so
                                            // clearing the pending keys right after starting the
                                            // collect does not affect it.
                                            collectCouponById(
                                                pendingCouponId,
                                                true
                                            )
                                            clearPendingCoupon() // 清除pendingCoupon
                                        }
                                    } else {
                                        collectCouponById(pendingCouponId, false)
                                        clearPendingCoupon() // 清除pendingCoupon
                                    }
                                }
                                else -> {
                                    // 非會員模式 清除該 暫存的 CouponId
                                    clearPendingCoupon()
                                    // The claim dialog is shown without rebuilding the list.
                                    view.showClaimDialog()
                                }
                            }
                        }
                    } else {
                        // Without auto claim, the filtered and grouped list always replaces
                        // couponItems.
                        couponItems = buildListItems(filterByType(couponInfoList, couponType)).toMutableList()
                        view.setCouponList(couponItems)
                        view.showClaimDialog()
                    }

                    // 若為eCoupon則自動滑到可使用區塊
                    if (repository.isEnableClaimAll && couponType == CouponType.CYTERO) {
                        // Only the first non-empty available group triggers a scroll, to a
                        // position equal to that group's size; for example, four available coupons
                        // scroll to position 4. The groups come from the unfiltered list, so
                        // coupons of other discount kinds count too.
                        if (!availableCountReported) {
                            val availableCouponGroup =
                                groupByStatus(couponInfoList)[CouponStatus.AVAILABLE]
                            if (availableCouponGroup?.isNotEmpty() == true) {
                                availableCountReported = true
                                view.scrollToPosition(availableCouponGroup.size)
                            }
                        }
                    }
                }

                override fun onError(t: Throwable) {
                    // Only a GetCouponListException of type EMPTY shows the empty state. Any other
                    // error, including other throwable types, calls showProgress.
                    if (GetCouponListException.ErrorType.EMPTY == (t as? GetCouponListException)?.errorType) {
                        view.showEmpty()
                    } else {
                        view.showProgress()
                    }
                }
            })
        disposables.compositeDisposable.add(d)
    }

    /**
     * Ascending by start time. Collections.sort is stable, so coupons with equal times keep their
     * relative order.
     */
    @VisibleForTesting
    class StartTimeComparator : Comparator<CouponInfo> {
        /**
         * Compares explicitly rather than subtracting, so a large difference between long values
         * cannot overflow the Int result.
         */
        override fun compare(o1: CouponInfo, o2: CouponInfo): Int {
            val time1 = o1.startDateTime.timeLong
            val time2 = o2.startDateTime.timeLong
            return if (time1 < time2) {
                -1
            } else if (time1 == time2) {
                0
            } else {
                1
            }
        }
    }

    /**
     * Same ordering scheme as StartTimeComparator, but applied to usingEndDateTime.
     */
    @VisibleForTesting
    class EndTimeComparator : Comparator<CouponInfo> {
        override fun compare(o1: CouponInfo, o2: CouponInfo): Int {
            val time1 = o1.usingEndDateTime.timeLong
            val time2 = o2.usingEndDateTime.timeLong
            return if (time1 < time2) {
                -1
            } else if (time1 == time2) {
                0
            } else {
                1
            }
        }
    }

    /**
     * A true pendingResumeFlag, set through setUsable, skips one reload and is then cleared.
     * Otherwise the list reloads, with auto claim only when the stored pending id is not -1.
     */
    override fun onResume() {
        if (pendingResumeFlag != null && pendingResumeFlag == true) {
            pendingResumeFlag = null
        } else {
            setClaimable(pendingCouponStore.getPendingCouponId() != -1L)
        }

        // This subscription is replaced on every resume; onStop disposes it, so resume and stop
        // calls must stay paired.
        // Any coupon update reloads the list.
        resumeSubscription = couponService.updateSubject.subscribe { loadCoupons(false) }
    }

    override fun onStop() {
        // clear disposes the tracked subscriptions but keeps the composite usable, so later loads
        // can still add to it.
        disposables.compositeDisposable.clear()
        resumeSubscription?.dispose()
    }
}
