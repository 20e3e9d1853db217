package app.itemtag

/**
 * A tag group has multiple item tags.
 */
data class ItemTagGroup(
        val groupDisplayName: String,
        val groupId: String,
        /**
         * Whether [tags] holds only some of the group's tags
         */
        val areMoreTags: Boolean,
        val tags: List<ItemTag>
)
