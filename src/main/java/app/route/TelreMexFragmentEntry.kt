package app.route

import sale.item.LabeledItem

/**
 * Entry with empty labels, keyed by the TelreMexFragment args key.
 */
object TelreMexFragmentEntry : LabeledItem {
    override val labels: List<String>
        get() = ArrayList()

    override val key: String = "com.torlanix.base.router.args.TelreMexFragment"

    override val iconModel = com.torlanix.base.router.args.TelreMexFragmentArgs::class
}
