package app.trace

import android.view.View
import app.favorite.model.FavoriteItem
import app.helpers.BrandSalePageRepository
import com.apollographql.apollo.api.Response
import com.torlanix.graphql.api.FavoriteListQuery
import com.torlanix.trace.TraceTelreMexFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * Puts each answer of the favourite list query into the fragment's list, keeps the favourite ids
 * on the device, and shows the empty view when nothing is traced.
 */
class TraceSalePageCollector(
    private val fragment: TraceTelreMexFragment,
) : FlowCollector<Response<FavoriteListQuery.Data>> {

    override suspend fun emit(value: Response<FavoriteListQuery.Data>) {
        val items = value.data?.favorite.orEmpty().filterNotNull().map { FavoriteItem(it) }
        fragment.mAdapter.items = items.toMutableList()
        fragment.mAdapter.notifyDataSetChanged()
        BrandSalePageRepository(fragment.activity).save(items)
        fragment.binding!!.emptyView.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
    }
}
