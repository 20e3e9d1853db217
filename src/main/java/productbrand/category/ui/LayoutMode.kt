package productbrand.category.ui

/**
 * Product layout options: grid, big and list.
 */
internal enum class LayoutMode {
    Grid,
    Big,
    List,
}
