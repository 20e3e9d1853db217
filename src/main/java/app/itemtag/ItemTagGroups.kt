package app.itemtag

/**
 * Top-level list of tag groups; each group may itself be partial.
 */
data class ItemTagGroups(
        /**
         * Whether [groups] holds only some of the tag groups
         */
        val areMoreGroups: Boolean,
        val groups: List<ItemTagGroup>
)
