package app.salepage.mvp

/**
 * A page of a tab pager that wants to know when the pager has brought it on screen, e.g. to hide
 * the floating toolbox or start its first load.
 */
interface PageLoadListener {
    fun onPageLoaded()
}
