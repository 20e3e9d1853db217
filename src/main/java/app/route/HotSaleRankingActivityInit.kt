/*
 * Registers HotSaleRankingActivity as a route destination under its qualified class name, paired
 * with HotSaleRankingRoute. HotSaleRankingGroupInit adds it to a module.
 */
package app.route

import com.torlanix.module.hotsale.HotSaleRankingActivity
import app.router.dsl.RouteDestinationBuilder

object HotSaleRankingActivityInit : (RouteDestinationBuilder) -> Unit {
    override fun invoke(builder: RouteDestinationBuilder) {
        builder.applyEntry(
            HotSaleRankingActivity::class.java.name,
            HotSaleRankingRoute
        )
    }
}
