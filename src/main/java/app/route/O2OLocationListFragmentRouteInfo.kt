/*
 * Route info for the O2OLocationListFragment key, with O2OLocationListFragmentArgs as iconModel
 * and no labels; each read of labels returns a new empty list.
 */
package app.route

import com.torlanix.base.router.args.O2OLocationListFragmentArgs
import kotlin.reflect.KClass
import sale.item.LabeledItem

internal object O2OLocationListFragmentRouteInfo : LabeledItem {
    override val key: String
        get() = "com.torlanix.base.router.args.O2OLocationListFragment"

    override val iconModel: KClass<O2OLocationListFragmentArgs>
        get() = O2OLocationListFragmentArgs::class

    override val labels: List<String>
        get() = arrayListOf()
}
