/*
 * Describes the catering reservation detail route: its label list carries LoginInterceptor's class
 * name, CateringReservationDetailArgs is its argument type, and key is its fixed lookup string.
 */
package app.route

import androidx.compose.runtime.internal.StabilityInferred
import com.torlanix.base.router.LoginInterceptor
import com.torlanix.base.router.args.CateringReservationDetailArgs
import kotlin.reflect.KClass
import sale.item.LabeledItem

@StabilityInferred(parameters = 0)
object CateringReservationDetailRoute : LabeledItem {

    override val labels: List<String>
        get() = ArrayList<String>().apply {
            add(LoginInterceptor::class.java.name)
        }

    override val iconModel: KClass<out Any>
        get() = CateringReservationDetailArgs::class

    override val key: String
        get() = "com.torlanix.base.router.args.CateringReservationDetail"
}
