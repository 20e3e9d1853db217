/*
 * Lists the three product layouts: Grid, Big and List.
 */
package productbrand.category.ui

enum class LayoutMode {
    Grid,
    Big,
    List,
}
