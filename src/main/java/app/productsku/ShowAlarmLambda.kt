/*
 * Shows the alarm text view with a delivery-times message that contains the given count, the
 * reverse of HideAlarmLambda.
 */
package app.productsku

import android.view.View
import app.res2.StringRes2
import com.torlanix.product.sku.RegularOrderTimesLayout

internal class ShowAlarmLambda(
    private val layout: RegularOrderTimesLayout, private val times: Int
) : () -> Unit {

    override fun invoke() {
        layout.alarmTextLazy.value.text = layout.context.getString(
            StringRes2.product_sku_regular_order_delivery_times_alarm, times.toString()
        )
        layout.alarmTextLazy.value.visibility = View.VISIBLE
    }

}
