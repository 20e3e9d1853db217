package close.menu

/**
 * The menu package's name for [close.CloseListener].
 */
typealias CloseListener = close.CloseListener
