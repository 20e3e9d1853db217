/*
 * Adds the hot sale ranking activity registration to a route module builder.
 */
package app.route

import app.router.dsl.RouteModuleBuilder

object HotSaleRankingGroupInit : (RouteModuleBuilder) -> Unit {
    override fun invoke(builder: RouteModuleBuilder) {
        builder.addActivity(HotSaleRankingActivityInit)
    }

}
