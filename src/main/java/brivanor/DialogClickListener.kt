/*
 * Serves as one dialog button listener for three unrelated dialogs, picked by which constructor
 * was used. Each constructor stores a numeric kind plus three untyped values, and onClick casts
 * them back to the types that kind implies. Kind 0 reports the picked year and month, kind 1
 * starts a point exchange for a coupon, and kind 2 navigates a route. Because casts happen only on
 * click, the stored values must match the kind the constructor set.
 */
package brivanor

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.NumberPicker
import com.torlanix.membercard.MonthYearPickerDialog
import com.torlanix.module.coupon.model.CouponInfo
import com.torlanix.module.coupon.service.CouponManager
import com.torlanix.module.coupon.ui.point.CouponPointCallback
import com.torlanix.module.coupon.ui.point.CouponPointExchangeListActivity
import app.coupon.detail.CouponPointSubscriber
import com.torlanix.nineyirouter.RouteMeta
import coupon.ui.RouteCallback
import io.reactivex.disposables.Disposable

class DialogClickListener : DialogInterface.OnClickListener {
    /**
     * Only 0, 1 or 2 are ever assigned, one per constructor; onClick branches on it.
     */
    private val kind: Int
    private val target: Any
    private val first: Any
    private val second: Any

    constructor(dialog: MonthYearPickerDialog, yearPicker: NumberPicker, monthPicker: NumberPicker) {
        kind = 0
        target = dialog
        first = yearPicker
        second = monthPicker
    }
    
    constructor(activity: CouponPointExchangeListActivity, couponInfo: CouponInfo, channelType: CouponManager.ChannelType) {
        kind = 1
        target = activity
        first = couponInfo
        second = channelType
    }
    
    constructor(route: RouteMeta, context: Context, handler: (RouteMeta) -> Unit) {
        kind = 2
        target = route
        first = context
        second = handler
    }
    
    /**
     * The dialog and button index passed in are ignored; every button routed here does the same
     * work.
     */
    override fun onClick(di: DialogInterface?, i: Int) {
        when (kind) {
            // MonthYearPickerDialog
            0 -> {
                val dialog = target as MonthYearPickerDialog
                val yearPicker = first as NumberPicker
                val monthPicker = second as NumberPicker
                // The day is always 1 and no picker view is passed; if no listener is set, the
                // click does nothing.
                dialog.dateSetListener?.onDateSet(
                    null,
                    yearPicker.value,
                    monthPicker.value,
                    1
                )
            }
            // CouponPointExchangeListActivity
            1 -> {
                val activity = target as CouponPointExchangeListActivity
                val couponInfo = first as CouponInfo
                val channelType = second as CouponManager.ChannelType
                val presenter = activity.presenter
                
                (presenter.view as CouponPointExchangeListActivity).loadingView.visibility = View.VISIBLE
                
                val channelTypeDesc = channelType.toString()
                val locationInfo = couponInfo.exchangeLocationInfo
                val channelLocationId: Int?
                val channelLocationCode: String?
                val channelLocationName: String?
                if (locationInfo != null) {
                    channelLocationCode = locationInfo.outerLocationCode
                    channelLocationName = locationInfo.name
                    // Code and name come from the location info even when the id is dropped, e.g.
                    // id 0 gives null, id 12 is sent as 12.
                    val exchangeLocationId = couponInfo.exchangeLocationId
                    // Only a positive location id is sent
                    channelLocationId = if (exchangeLocationId != null && exchangeLocationId > 0) {
                        exchangeLocationId
                    } else {
                        null
                    }
                } else {
                    // Without location info all three location fields go out as null.
                    channelLocationId = null
                    channelLocationCode = null
                    channelLocationName = null
                }
                
                val exchanger = presenter
                val couponPointCallback = CouponPointCallback(presenter, couponInfo, channelTypeDesc)
                val disposable: Disposable = exchanger.repository.exchangePoint(
                    couponInfo.couponId,
                    channelLocationId,
                    channelLocationCode,
                    channelLocationName,
                    channelTypeDesc
                ).subscribeWith(CouponPointSubscriber(exchanger, couponPointCallback))
                // The subscription is kept in the presenter's disposable holder rather than
                // dropped.
                exchanger.disposableHolder.disposables.add(disposable)
            }
            // RouteMeta
            else -> {
                val route = target as RouteMeta
                val context = first as Context
                // The function type cannot be checked at runtime, so a wrong value would only fail
                // when the handler is called.
                val handler = second as (RouteMeta) -> Unit
                route.navigate(context, RouteCallback(handler))
            }
        }
    }
}
