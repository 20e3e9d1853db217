/*
 * Route info for the PayLaterDeclarationFragment key, bound by PayLaterDeclarationFragmentRoute,
 * with PayLaterDeclarationFragmentArgs as iconModel and an empty labels list.
 */
package app.route

import com.torlanix.base.router.args.PayLaterDeclarationFragmentArgs
import kotlin.reflect.KClass
import sale.item.LabeledItem

internal object PayLaterDeclarationFragmentRouteInfo : LabeledItem {
    override val key: String
        get() = "com.torlanix.base.router.args.PayLaterDeclarationFragment"

    override val iconModel: KClass<PayLaterDeclarationFragmentArgs>
        get() = PayLaterDeclarationFragmentArgs::class

    override val labels: List<String>
        get() = arrayListOf()
}
