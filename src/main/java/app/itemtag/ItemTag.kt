/*
 * Immutable pairing of a tag's display name and its ID.
 */
package app.itemtag

data class ItemTag(
        val displayName: String,
        val tagId: String
)
