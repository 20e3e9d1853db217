/*
 * Describes a main activity route with no labels, MainActivityArgs as its argument type, and a
 * fixed lookup key string.
 */
package app.route

import androidx.compose.runtime.internal.StabilityInferred
import com.torlanix.base.router.args.MainActivityArgs
import kotlin.reflect.KClass
import sale.item.LabeledItem

@StabilityInferred(parameters = 0)
object MainActivityRoute2 : LabeledItem {

    override val labels: List<String>
        get() = ArrayList()

    override val iconModel: KClass<out Any>
        get() = MainActivityArgs::class

    override val key: String
        get() = "com.torlanix.base.router.args.MainActivity"
}
