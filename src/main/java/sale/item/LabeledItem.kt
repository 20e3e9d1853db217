/*
 * Contract for items that expose a key, text labels and an icon model class.
 */
package sale.item

import kotlin.reflect.KClass

interface LabeledItem {
    val key: String
    val labels: List<String>

    val iconModel: KClass<out Any>
}
