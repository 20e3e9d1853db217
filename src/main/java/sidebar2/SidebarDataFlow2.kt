/*
 * Merges each partial SidebarDataSource from the upstream flow into the single shared
 * SidebarCache.data and passes that object downstream. Collecting this flow starts collecting the
 * upstream with a SidebarDataFlowCollector that wraps the downstream collector. Merges and
 * emissions therefore happen one value at a time, in upstream order.
 */
package sidebar2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SidebarDataFlow2 (private val upstream: Flow<SidebarDataSource>) : Flow<SidebarDataImpl> {


    // Collector for the upstream
    class SidebarDataFlowCollector(private val downStream: FlowCollector<SidebarDataImpl>) : FlowCollector<SidebarDataSource> {

        override suspend fun emit(value: SidebarDataSource) {
            // Only non-null values overwrite the cached ones

            value.sidebarInfo?.let { sidebarInfo ->
                SidebarCache.data.sidebarInfo = sidebarInfo
            }

            value.couponList?.let { couponList ->
                SidebarCache.data.couponList = couponList
            }

            // eCoupons is written into the cache's coupons field.
            value.eCoupons?.let { eCoupons ->
                SidebarCache.data.coupons = eCoupons
            }

            value.categories?.let { categories ->
                SidebarCache.data.categories = categories
            }

            value.promotions?.let { promotions ->
                SidebarCache.data.promotions = promotions
            }

            value.activities?.let { activities ->
                SidebarCache.data.activities = activities
            }

            value.refereeEnabled?.let { refereeEnabled ->
                SidebarCache.data.refereeEnabled = refereeEnabled
            }

            // The same cache instance is emitted every time, so anything holding an earlier
            // emission also sees later merges.
            downStream.emit(SidebarCache.data)
        }
    }

    override suspend fun collect(collector: FlowCollector<SidebarDataImpl>) {
        upstream.collect(SidebarDataFlowCollector(collector))
    }
}
