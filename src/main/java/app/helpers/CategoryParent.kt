package app.helpers

/**
 * Holds the connectivity [receiver] a page registers while it is shown, so the page can
 * unregister it when it pauses.
 */
class CategoryParent {

    @JvmField
    var receiver: CategoryItem? = null

    /**
     * The event posted on the EventBus when the connection drops while the page is shown; pages
     * subscribe to it to close what needs the network.
     */
    open class CloseEventInstance
}
