/*
 * Navigation variants that a promotion list item can carry in its navType field.
 */
package app.promotion.list

enum class NavType {
    V1,
    V3,
    V3DetailInfoPage
}
