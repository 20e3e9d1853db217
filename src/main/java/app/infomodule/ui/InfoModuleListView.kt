package app.infomodule.ui

import infomodel.InfoModuleItem

/**
 * The info module list screen as its presenter drives it.
 */
interface InfoModuleListView {
    /** Shows the first page. */
    fun init(list: List<InfoModuleItem>)

    /** Appends a further page; null adds nothing. */
    fun add(list: List<InfoModuleItem>?)

    /** The first page had nothing. */
    fun showEmpty()

    /** A page failed to load, with the server's message when there is one. */
    fun popError(message: String?)
}
