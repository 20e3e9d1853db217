/*
 * Supplies a LabeledItem for the brand list key whose labels are always empty, with
 * BrandListFragmentArg as iconModel.
 */
package app.route

import sale.item.LabeledItem

object BrandListFragmentEntry : LabeledItem {
    override val labels: List<String>
        get() = ArrayList()

    override val key: String = "com.torlanix.base.router.args.brands.BrandListFragment"

    override val iconModel = com.torlanix.base.router.args.brands.BrandListFragmentArg::class
}
