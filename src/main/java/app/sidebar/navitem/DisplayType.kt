/*
 * Sidebar item style, text or image; the empty companion allows companion extensions.
 */
package app.sidebar.navitem

enum class DisplayType {
    Text, Image;

    companion object
}
