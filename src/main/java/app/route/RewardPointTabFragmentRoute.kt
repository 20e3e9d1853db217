/*
 * Registers RewardPointTabFragment under its Java class name, with RewardPointTabFragmentEntry,
 * the LabeledItem holding its key and labels, as info.
 */
package app.route

import app.router.dsl.RouteDestinationBuilder
import com.torlanix.reward.RewardPointTabFragment

object RewardPointTabFragmentRoute : (RouteDestinationBuilder) -> Unit {
    override fun invoke(builder: RouteDestinationBuilder) {
        builder.register(
            className = RewardPointTabFragment::class.java.name,
            info = RewardPointTabFragmentEntry,
        )
    }
}
