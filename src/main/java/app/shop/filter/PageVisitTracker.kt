/*
 * Keeps one shared record of which page names have been visited and which have been shown, in two
 * separate maps. A flag only ever turns true, nothing clears it, and an unknown name reads as
 * false.
 */
package app.shop.filter

class PageVisitTracker private constructor() {
    private val visitedPages: MutableMap<String, Boolean> = mutableMapOf()
    private val shownPages: MutableMap<String, Boolean> = mutableMapOf()

    fun isPageVisited(pageName: String): Boolean =
        visitedPages[pageName] ?: false


    fun isPageShown(pageName: String): Boolean =
        shownPages[pageName] ?: false

    fun alterVisitedPages(pageName: String) {
        visitedPages[pageName] = true
    }

    fun alterShownPages(pageName: String) {
        shownPages[pageName] = true
    }

    companion object {
        @JvmStatic
        fun getInstance(): PageVisitTracker {
            return lazyInstance.value
        }

        /**
         * By default, lazy initializes under a lock, so concurrent first calls to getInstance get
         * the same tracker.
         */
        private val lazyInstance = lazy {
            PageVisitTracker()
        }

    }
}
