/*
 * Describes the location referee list route, with no labels, LocationRefereeListFragmentArgs as
 * its argument type, and a fixed key.
 */
package app.route

import androidx.compose.runtime.internal.StabilityInferred
import com.torlanix.base.router.args.LocationRefereeListFragmentArgs
import kotlin.reflect.KClass
import sale.item.LabeledItem

@StabilityInferred(parameters = 0)
object LocationRefereeListRoute : LabeledItem {

    /**
     * A new empty list is returned on each read.
     */
    override val labels: List<String>
        get() = ArrayList()

    override val iconModel: KClass<out Any>
        get() = LocationRefereeListFragmentArgs::class

    override val key: String
        get() = "com.torlanix.base.router.args.LocationRefereeListFragment"

}
