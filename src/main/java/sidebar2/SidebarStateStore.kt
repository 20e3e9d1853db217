package sidebar2

/**
 * Where the sidebar keeps its scroll and expansion state between openings; [enable] asks the
 * next opening to reload, [reset] forgets the state.
 */
interface SidebarStateStore {
    var enable: Boolean

    fun reset()

    companion object {
        @JvmStatic
        fun getInstance(): SidebarStateStore = SidebarState
    }
}
