/*
 * Holds one filter chip's id, displayed name and selection state.
 */
package shop.filtertag

data class FilterTag(val tagId: String, val tagName: String, val isSelected: Boolean)
