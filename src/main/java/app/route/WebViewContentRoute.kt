/*
 * Describes the web view content route with no labels and WebActivityArgs as its argument type.
 * Its key string equals WebViewContentActivity's qualified class name.
 */
package app.route

import androidx.compose.runtime.internal.StabilityInferred
import com.torlanix.base.router.args.WebActivityArgs
import kotlin.reflect.KClass
import sale.item.LabeledItem

@StabilityInferred(parameters = 0)
object WebViewContentRoute : LabeledItem {

    override val labels: List<String>
        get() = ArrayList()

    override val iconModel: KClass<out Any>
        get() = WebActivityArgs::class

    override val key: String
        get() = "com.torlanix.web.WebViewContentActivity"
}
