/*
 * A no-argument callback that hides the alarm text view of a RegularOrderTimesLayout.
 */
package app.productsku

import android.view.View
import com.torlanix.product.sku.RegularOrderTimesLayout

internal class HideAlarmLambda(private val layout: RegularOrderTimesLayout) : () -> Unit {

    override fun invoke() {
        layout.alarmTextLazy.value.visibility = View.GONE
    }

}
