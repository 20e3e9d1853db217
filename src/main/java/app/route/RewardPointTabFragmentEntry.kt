/*
 * Describes the reward point tab destination as a LabeledItem with a constant key,
 * RewardPointTabFragmentArgs as iconModel, and the LoginInterceptor class name as its only label.
 */
package app.route

import app.route.ClassNameCollector.appendClassName
import com.torlanix.base.router.args.RewardPointTabFragmentArgs
import sale.item.LabeledItem

object RewardPointTabFragmentEntry : LabeledItem {
    override val labels: List<String>
        get() = ArrayList<String>().apply {
            appendClassName(com.torlanix.base.router.LoginInterceptor::class.java, "com.torlanix.base.router.L\u2026erceptor::class.java.name")
        }

    override val key: String = "com.torlanix.base.router.args.RewardPointTabFragment"

    override val iconModel = RewardPointTabFragmentArgs::class
}
