/*
 * Implements both LabeledItem and SelectableItem for the BrivaNorSettingActivity key, pairing
 * BrivaNorSettingActivityArgs with a single LoginInterceptor label.
 */
package app.route

import com.torlanix.base.router.LoginInterceptor
import com.torlanix.base.router.args.BrivaNorSettingActivityArgs
import app.res.AnimationResources
import kotlin.reflect.KClass
import sale.item.LabeledItem
import sale.item.SelectableItem

internal object BrivaNorSettingActivityRouteInfo : LabeledItem, SelectableItem {
    override val key: String
        get() = "com.torlanix.base.router.args.BrivaNorSettingActivity"

    override val iconModel: KClass<BrivaNorSettingActivityArgs>
        get() = BrivaNorSettingActivityArgs::class

    override val labels: List<String>
        get() = arrayListOf(LoginInterceptor::class.java.name)

    /**
     * position and isSelected both return Int fields from AnimationResources, none_anim and
     * enter_bottom, read again at each access.
     */
    override val position: Int
        get() = AnimationResources.none_anim

    override val isSelected: Int
        get() = AnimationResources.enter_bottom
}
