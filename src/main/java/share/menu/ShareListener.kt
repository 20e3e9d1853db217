package share.menu

/**
 * The menu package's name for [share.ShareListener].
 */
typealias ShareListener = share.ShareListener
