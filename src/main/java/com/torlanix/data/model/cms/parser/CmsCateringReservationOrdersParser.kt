/*
 * Builds the reservation orders module from orders held by the parser, not from the item's data.
 * The order list and the isModuleEnable flag come in through the constructor, and only spacing,
 * title and module key come from the item. Each parse filters the list against the time of the
 * call. It keeps takeout or delivery orders and table reservations that are not yet past and have
 * recognised type and state values. The title is hidden when no order survives, and the result is
 * one wrapped CmsCateringReservationOrders.
 */
package com.torlanix.data.model.cms.parser

import app.order.OrderStatus
import app.order.OrderType
import app.order.ServiceType
import app.order.TableStatus
import allavo.CateringReservationOrdersAttributesResponse
import cms.CmsModuleItem
import calvorio.CalvoRioFactory
import com.torlanix.data.model.cms.CmsModuleEnum
import com.torlanix.data.model.cms.model.CmsModuleWrapper
import com.torlanix.data.model.cms.model.data.CmsCateringReservationOrders
import com.torlanix.data.model.cms.model.data.CmsItemCateringReservationOrder
import com.torlanix.data.model.cms.model.data.CmsSpaceInfo
import com.torlanix.data.model.cms.model.data.CalvoRio
import com.torlanix.data.model.cms.model.data.CalvoRioTextStyle
import com.torlanix.graphql.api.catering.Android_reservationOrderListQuery
import java.util.Date

/**
 * data is read on every parse call, so changes to the list between calls change the result.
 * isModuleEnable defaults to false and reaches the model unchanged.
 */
class CmsCateringReservationOrdersParser(
    val data: MutableList<Android_reservationOrderListQuery.ReservationOrder>,
    val isModuleEnable: Boolean = false,
) : ICmsDataParser<Any?, Any?, CmsCateringReservationOrders> {

    override fun parse(response: CmsModuleItem<out Any?, out Any?>): List<CmsModuleWrapper<CmsCateringReservationOrders>> {
        val attributes = response.attributes as CateringReservationOrdersAttributesResponse

        val orders = arrayListOf<CmsItemCateringReservationOrder>()
        // The current time is taken once, so every order is compared against the same instant.
        val dateNowMillis = Date().time
        data.forEach {
            // Service types other than these two are dropped. So are orders whose orderInfo or
            // matching variant is null, since the safe call skips the block.
            when {
                ServiceType.fromValue(it.serviceType) == ServiceType.TAKEOUT_OR_DELIVERY -> {
                    it.orderInfo?.asTakeoutOrDeliveryOrder?.run {
                        // A null dateTime becomes 0L, which is earlier than now, so such an order
                        // is dropped. An order at exactly the current millisecond is kept, because
                        // the test is >=.
                        val dateTimeToMillis = dateTime?.getMillis() ?: 0L
                        // 只留下尚未送達且為外送的訂單
                        if (dateTimeToMillis >= dateNowMillis &&
                            OrderType.fromValue(orderType) != OrderType.UNDEFINED &&
                            OrderStatus.fromValue(state) != OrderStatus.UNDEFINED
                        ) {
                            orders.add(CmsItemCateringReservationOrder.from(this))
                        }
                    }
                }
                ServiceType.fromValue(it.serviceType) == ServiceType.RESERVATION_TABLE -> {
                    it.orderInfo?.asTableReservationOrder?.run {
                        // The same time rule applies here, but only the table state must be
                        // recognised; there is no order type check.
                        val dateTimeToMillis = dateTime?.getMillis() ?: 0L
                        // 只留下時間未過且為預約入座的訂單
                        if (dateTimeToMillis >= dateNowMillis &&
                            TableStatus.fromValue(state) != TableStatus.UNDEFINED
                        ) {
                            orders.add(CmsItemCateringReservationOrder.from(this))
                        }
                    }
                }
            }
        }

        val spaceInfo = attributes.spaceInfo?.run {
            CmsSpaceInfo(
                spacingSetting = spacingSetting ?: "default",
                backgroundColor = backgroundColor,
                paddingTop = paddingTop,
                paddingBottom = paddingBottom,
            )
        } ?: CmsSpaceInfo()

        // isHide relies on the finished filtering above, so this must come after the loop. If
        // attributes.title is null, the factory default is used and the empty-orders hide is not
        // applied.
        val title = attributes.title?.run {
            CalvoRio.Builder()
                .title(text)
                .isHide(orders.isEmpty())
                .isTurnOn(isTurnOn)
                .textStyle(
                    CalvoRioTextStyle(
                        heading = textStyle.heading,
                        color = textStyle.color,
                        align = textStyle.align
                    )
                )
                .cmsSpaceInfo(spaceInfo)
                .build()
        } ?: CalvoRioFactory.newCalvoRio()

        val moduleKey = response.moduleKey.orEmpty()

        val cmsReservationOrdersModel = CmsCateringReservationOrders(
            title = title,
            orders = orders,
            moduleKey = moduleKey,
            cmsSpaceInfo = spaceInfo,
            isModuleEnable = isModuleEnable
        )

        val cmsModuleWrapper = CmsModuleWrapper(
            data = cmsReservationOrdersModel,
            enum = CmsModuleEnum.CateringReservationOrders
        )

        return listOf(cmsModuleWrapper)
    }
}
