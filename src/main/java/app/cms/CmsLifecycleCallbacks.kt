package app.cms

/**
 * What the CMS view asks of its presenter: load the next page (onResume), reload from the first
 * page (onPause), load the first page or refresh the module updaters (onDestroy), and cancel
 * running loads (cleanUp).
 */
interface CmsLifecycleCallbacks {
    fun onResume()

    fun onPause()

    fun onDestroy()

    fun cleanUp()
}
