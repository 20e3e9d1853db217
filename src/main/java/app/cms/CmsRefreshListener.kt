package app.cms

/**
 * Told by the CMS view when a load has finished, so the host page can stop its refresh spinner.
 */
interface CmsRefreshListener {
    fun onRefresh2()
}
