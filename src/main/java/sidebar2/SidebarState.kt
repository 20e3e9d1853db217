/*
 * Holds one shared sidebar state. reset restores every field except enable to its starting value,
 * with -1 meaning no index.
 */
package sidebar2

object SidebarState : SidebarStateStore {
    override var enable: Boolean = false

    var lastIndex: Int = -1

    var offset: Int = 0

    var currentIndex: Int = -1

    var items: MutableList<Int> = mutableListOf()

    @JvmStatic
    fun getInstance(): SidebarState = this

    override fun reset() {
        items = mutableListOf()
        offset = 0
        lastIndex = -1
        currentIndex = -1
    }
}
