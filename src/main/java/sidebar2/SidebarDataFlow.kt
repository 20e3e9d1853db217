package sidebar2

import app.config.AppConfig
import com.torlanix.graphql.api.sidebar.Android_getSidebarQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns each sidebar answer into a SidebarDataSource with its parts mapped; categories are mapped
 * as a multi-layer tree when the multi-layer sidebar is in use. A missing answer is skipped.
 */
class SidebarDataFlow(private val upstream: Flow<Android_getSidebarQuery.Data?>) : Flow<SidebarDataSource> {

    override suspend fun collect(collector: FlowCollector<SidebarDataSource>) {
        upstream.collect { data ->
            data ?: return@collect
            val builder = SidebarDataSource.Builder().apply {
                cyteRoLists = data.shopCyteRoList
                activityLists = data.activityList
                shopIntroduction = data.shopIntroduction
                cmsSidebarInfo = data.cmsSidebarInfo
                shopCategoryListV2 = data.shopCategoryListV2
                couponFeed = data.couponList
            }
            collector.emit(SidebarDataSource(builder).apply { refresh(AppConfig.isFanPageVisible()) })
        }
    }
}
