package sidebar2

import com.apollographql.apollo.api.Response
import com.torlanix.graphql.api.sidebar.Android_getSidebarQuery

/**
 * Keeps the last sidebar answer that carried data. An answer with errors is logged; one without
 * data is replaced by the kept answer (null before any arrived).
 */
object CacheManager : (Response<Android_getSidebarQuery.Data>) -> Android_getSidebarQuery.Data? {

    private var cached: Android_getSidebarQuery.Data? = null

    override fun invoke(response: Response<Android_getSidebarQuery.Data>): Android_getSidebarQuery.Data? {
        if (response.hasErrors()) {
            SidebarErrorLogger2(response.errors.orEmpty(), response.data)
        }
        response.data?.let { cached = it }
        return response.data ?: cached
    }
}
