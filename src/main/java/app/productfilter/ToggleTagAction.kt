package app.productfilter

import wrapper.ProductFilterWrapper

/**
 * groupId is compared against OtherTagGroup.groupId; the caller passes optionType here.
 */
class ToggleTagAction(val groupId: String,
                      val tagId: String
) : (ProductFilterWrapper) -> ProductFilterWrapper {

    override fun invoke(input: ProductFilterWrapper): ProductFilterWrapper {
        // Only the matching OtherTagGroup changes; every other wrapper is returned as the same
        // instance.
        return if (input is ProductFilterWrapper.OtherTagGroup && input.groupId == groupId) {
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
