/*
 * Describes a route with no labels, ContentRedirectActivityArgs as its argument type, and a fixed
 * lookup key string.
 */
package app.route

import androidx.compose.runtime.internal.StabilityInferred
import com.torlanix.base.router.args.ContentRedirectActivityArgs
import kotlin.reflect.KClass
import sale.item.LabeledItem

@StabilityInferred(parameters = 0)
object ContentFragmentHolderRoute : LabeledItem {

    /**
     * Returns a new empty list on each read.
     */
    override val labels: List<String>
        get() = ArrayList()

    override val iconModel: KClass<out Any>
        get() = ContentRedirectActivityArgs::class

    override val key: String
        get() = "com.torlanix.ContentFragmentHolderActivity"
}
