package app.productfilter

import filteritems.ProductFilterItem

/**
 * groupId is compared against TagItem.value; the caller passes optionType here.
 */
class ToggleTagAction(val groupId: String,
                      val tagId: String
) : (ProductFilterItem) -> ProductFilterItem {

    override fun invoke(input: ProductFilterItem): ProductFilterItem {
        // Only the matching TagItem changes; every other wrapper is returned as the same
        // instance.
        return if (input is ProductFilterItem.TagItem && input.value == groupId) {
            input.copy(tags = input.tags.map {
                if (it.tagId == tagId) {
                    // Toggles with no selection limit, unlike onTagSelected which caps at 20.
                    it.copy(isSelected = !it.isSelected)
                } else {
                    it
                }
            })
        } else {
            input
        }
    }

}
