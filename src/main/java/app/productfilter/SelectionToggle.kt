/*
 * Function object for mapping filter items: in the expandable tag group whose value equals
 * targetId, it flips isSelected on the tag whose tagId is itemKey and writes the new state into
 * toggledFlag. Other items and tags come back unchanged, and with no matching tag the flag is left
 * untouched.
 */
package app.productfilter

import filteritems.ProductFilterItem
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class SelectionToggle(val targetId: String, val itemKey: String, val toggledFlag: Ref.BooleanRef) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        var item = o as ProductFilterItem
        val groupItem = item as? ProductFilterItem.ExpandableTagItem ?: return item
        if (groupItem.value != targetId) return item
        val updatedTags = groupItem.tags.map { tag ->
            if (tag.tagId == itemKey) {
                // If several tags share itemKey, each one is flipped and the flag keeps the last
                // one's new state.
                toggledFlag.element = !tag.isSelected
                tag.copy(isSelected = toggledFlag.element)
            } else tag
        }
        return groupItem.copy(tags = updatedTags)
    }
}
