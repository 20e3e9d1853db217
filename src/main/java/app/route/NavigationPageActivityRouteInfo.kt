/*
 * LabeledItem and SelectableItem data for the NavigationPageActivity key, with NavigationArgs as
 * iconModel and an empty labels list.
 */
package app.route

import app.res.AnimationResources
import kotlin.reflect.KClass
import navigation.NavigationArgs
import sale.item.LabeledItem
import sale.item.SelectableItem

internal object NavigationPageActivityRouteInfo : LabeledItem, SelectableItem {
    override val key: String
        get() = "com.torlanix.base.router.args.NavigationPageActivity"

    override val iconModel: KClass<NavigationArgs>
        get() = NavigationArgs::class

    override val labels: List<String>
        get() = arrayListOf()

    /**
     * position is none_anim and isSelected is activity_enter_left, both Int fields of
     * AnimationResources.
     */
    override val position: Int
        get() = AnimationResources.none_anim

    override val isSelected: Int
        get() = AnimationResources.activity_enter_left
}
