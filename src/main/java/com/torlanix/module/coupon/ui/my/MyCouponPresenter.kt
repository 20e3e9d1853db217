/*
 * Fetches the member's coupons for one shop and turns them into the ticket rows that a
 * CouponListView shows. Construction links the presenter to the view and reloads whenever the
 * CouponManager's update subject emits, and onResume also reloads. Each load runs one request and
 * reduces the stream to a single list. That list then shows the empty state, the error state, or
 * coupon rows framed by an UnlimitedTicket header and an ExpiredTicket footer. Every subscription
 * goes into the shared CompositeDisposable, so its owner decides when requests and the update
 * listener stop.
 */
package com.torlanix.module.coupon.ui.my

import app.config.CouponType
import app.coupon.list.CouponListView
import app.coupon.list.Presenter
import app.coupon.rx.CouponRepository
import app.coupon.rx.CouponResponseMapper
import app.resources.StringIds
import coupon.ticket.info.CouponTicketButton
import coupon.ticket.info.CouponTicketDateTime
import coupon.ticket.info.CouponTicketInfo
import coupon.ticket.info.CouponTicketMapper
import coupon.ticket.info.CouponTicketViewInfo
import coupon.ticket2.BaseTicket
import coupon.ticket2.DetailTarget
import coupon.ticket2.ExpiredTicket
import coupon.ticket2.MyCouponListTicket
import coupon.ticket2.UnlimitedTicket
import com.torlanix.module.coupon.model.CouponInfo
import com.torlanix.module.coupon.service.CouponManager
import com.torlanix.module.coupon.ui.view.ticket.ButtonStyle
import com.torlanix.module.coupon.ui.view.ticket.CountdownType
import com.torlanix.module.coupon.ui.view.ticket.TextStyle2
import com.torlanix.retrofit.TorlaNixApiClient
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import app.rx.FlowableWrapper

/**
 * queryParams supplies the shop id, the source type and the coupon service used by each request;
 * fragmentType's value, which may be null, is sent as the list filter.
 */
open class MyCouponPresenter(
    couponManager: CouponManager,
    val view: CouponListView,
    val disposables: CompositeDisposable,
    val fragmentType: CouponType?,
    val queryParams: CouponRepository,
) : Presenter {

    init {
        view.setPresenter(this)
        view.setFragmentType(fragmentType)
        // Each emission triggers a full reload, and the subscription is added to disposables only
        // when subscribe returns a non-null result.
        couponManager.updateSubject.subscribe {
            loadCoupons()
        }?.let { disposables.add(it) }
    }

    override fun onResume() {
        loadCoupons()
    }

    fun loadCoupons() {
        val couponService = queryParams.couponService

        // doOnError only passes failures to the service's error handler; the error still travels
        // on and ends in onError, which shows the error state. single turns a stream that
        // completes without items into an empty list, which shows the empty state, while more than
        // one emitted item makes single fail.
        disposables.add(
            FlowableWrapper.wrap(
                TorlaNixApiClient.cyteRoService.getMemberCyteRoList(
                    queryParams.shopId,
                    fragmentType?.value,
                    queryParams.sourceType
                )
            )
                .doOnError(couponService.errorHandler)
                .map(CouponResponseMapper(queryParams, 1))
                .map { it as List<CouponInfo> }
                .single(arrayListOf())
                .subscribeWith(object : DisposableSingleObserver<List<CouponInfo>>() {

                    override fun onSuccess(couponList: List<CouponInfo>) {
                        if (couponList.isEmpty()) {
                            view.showEmpty()
                        } else {
                            val tickets = mutableListOf<BaseTicket>()
                            // The header goes first and ExpiredTicket last, so n coupons become n
                            // + 2 rows; for example, 3 coupons give 5 rows.
                            tickets.add(UnlimitedTicket)

                            val mapper = CouponTicketMapper(view.context)
                            couponList.forEach {
                                // When isExpired returns true, the row gets the hollow "use
                                // immediately" button and normal text; otherwise it gets the
                                // disabled "not yet started" button and disabled text, because the
                                // same test decides both.
                                val buttonInfo = if (mapper.isExpired(it)) {
                                    CouponTicketButton(mapper.context.getString(StringIds.coupon_ticket_use_immediately), ButtonStyle.Hollow)
                                } else {
                                    CouponTicketButton(mapper.context.getString(StringIds.gift_coupon_not_yet_started), ButtonStyle.SolidDisable)
                                }
                                val ticketContentInfo = CouponTicketInfo(
                                    style = if (mapper.isExpired(it)) {
                                        TextStyle2.Normal
                                    } else {
                                        TextStyle2.Disable
                                    },
                                    typeName = mapper.getTitle(it),
                                    typeIcon = mapper.getTicketCategory(it),
                                    tag = CouponManager.getCouponTag(mapper.context, it),
                                    discountTitle = mapper.getDiscountText(it),
                                    title = it.ticketWording,
                                    subTitle = mapper.getValidityText(it),
                                    dateTime = CouponTicketDateTime(
                                        timeLong = it.usingEndDateTime?.timeLong,
                                        textType = CountdownType.Use,
                                    ),
                                    imageUrl = it.imageUrl,
                                    memberLevelThreshold = mapper.getSubtitle(it)
                                )
                                val ticketViewInfo = CouponTicketViewInfo(ticketContentInfo, buttonInfo)
                                val couponId = it.couponId
                                val slaveId = it.cyteRoSlaveId
                                // Price and fixed discounts are checked first and open a Link
                                // target. Only other coupons reach the percent-discount check, and
                                // a coupon that is none of these gets a null target.
                                val link = if (it.isPriceDiscount() || it.isFixedDiscount()) {
                                    DetailTarget.Link(
                                        couponId = couponId,
                                        slaveId = slaveId,
                                        analyticsLabel = "arg_from_my_coupon",
                                    )
                                } else {
                                    if (it.isPercentDiscount()) {
                                        // ticketDisplayText takes precedence over typeDef when
                                        // both are set. Member-event types and code coupons get
                                        // the direct-gift analytics label, and other percent
                                        // coupons get the gift-coupon label; both open a Page
                                        // target.
                                        val ticketType = it.ticketDisplayText ?: it.typeDef
                                        if (CouponManager.isMemberEventType(ticketType) || it.isCode) {
                                            DetailTarget.Page(
                                                couponId = couponId,
                                                slaveId = slaveId,
                                                analyticsLabel = "arg_from_direct_gift_coupon_list",
                                            )
                                        } else {
                                            DetailTarget.Page(
                                                couponId = couponId,
                                                slaveId = slaveId,
                                                analyticsLabel = "arg_from_my_gift_coupon",
                                            )
                                        }
                                    } else {
                                        null
                                    }
                                }
                                tickets.add(
                                    MyCouponListTicket(
                                        ticketInfo = ticketViewInfo,
                                        detailTarget = link,
                                    )
                                )
                            }
                            tickets.add(ExpiredTicket)
                            view.showCoupons(tickets)
                        }
                    }

                    override fun onError(e: Throwable) {
                        view.showError()
                    }
                })
        )
    }
}
