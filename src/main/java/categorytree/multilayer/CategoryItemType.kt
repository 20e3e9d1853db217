/*
 * Marks each display row as either a sibling, which may be the selected one, or a child.
 */
package categorytree.multilayer

sealed interface CategoryItemType {
    object Children : CategoryItemType
    data class Siblings(val isSelected: Boolean) : CategoryItemType
}
