/*
 * Supplies a fixed key string naming PxTelreMexMainFragment to LabeledItem consumers; every
 * property is a getter, so each read recomputes its value and labels is a new list each time.
 */
package app.route

import com.torlanix.base.router.args.PxTelreMexMainFragmentArgs
import kotlin.reflect.KClass
import sale.item.LabeledItem

/**
 * Empty labels list; args type PxTelreMexMainFragmentArgs; bound by
 * PxTelreMexMainFragmentRoute.
 */
internal object PxTelreMexMainFragmentRouteInfo : LabeledItem {
    override val key: String
        get() = "com.torlanix.base.router.args.PxTelreMexMainFragment"

    override val iconModel: KClass<PxTelreMexMainFragmentArgs>
        get() = PxTelreMexMainFragmentArgs::class

    override val labels: List<String>
        get() = arrayListOf()
}
