/*
 * Type tags for sidebar rows, one for section headers and one for normal entries.
 */
package sidebar

enum class SidebarItemType {
    Section, Normal
}
