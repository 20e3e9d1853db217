package app.web

/**
 * A web page screen the holding activity can ask to load its page again (the menu's reload).
 */
interface BackHandledFragment {
    fun reload()
}
