package sidebar2

import app.navigation.SidebarFirstLayerData

/**
 * State of the multi-layer sidebar kept between openings: the first layer last shown and where its
 * two lists were scrolled to.
 */
object SidebarStatusHolder : SidebarStateStore {

    override var enable: Boolean = false

    /**
     * The first layer (items and selection) last built; null until one is built.
     */
    var pendingRequest: SidebarFirstLayerData? = null

    var primaryState = FirstVisibleSidebarStatus()

    var secondaryState = FirstVisibleSidebarStatus()

    val firstLayerData: SidebarFirstLayerData
        get() = pendingRequest ?: SidebarFirstLayerData()

    @JvmStatic
    fun getInstance(): SidebarStatusHolder = this

    override fun reset() {
        pendingRequest = null
        primaryState = FirstVisibleSidebarStatus()
        secondaryState = FirstVisibleSidebarStatus()
    }
}
