/*
 * A LabeledItem for the RegularOrderInstructionFragment key with no labels and the shared
 * NavigationArgs class as iconModel.
 */
package app.route

import navigation.NavigationArgs
import sale.item.LabeledItem

object RegularOrderInstructionFragmentEntry : LabeledItem {
    override val labels: List<String>
        get() = ArrayList()

    override val key: String = "com.torlanix.base.router.args.RegularOrderInstructionFragment"

    override val iconModel = NavigationArgs::class
}
