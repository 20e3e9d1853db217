/*
 * Holds the one process-wide SidebarDataImpl that merged sidebar updates are written into.
 */
package sidebar2

object SidebarCache {
    val data = SidebarDataImpl()
}
