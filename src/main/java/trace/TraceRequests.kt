package trace

import api.client.DeleteTraceItem
import api.client.InsertTraceSalePageItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

/**
 * Adds the sale page [salePageId] to the trace (favourites) list of shop [shopId]; the flow gives
 * the server's answer once, or fails with the response message.
 */
fun insertTraceSalePageItem(salePageId: String, shopId: String): Flow<String> = channelFlow {
    InsertTraceSalePageItem(salePageId, shopId)(channel)
}

/** Removes the sale page [salePageId] from the trace list of shop [shopId]. */
suspend fun deleteTraceItem(salePageId: Int, shopId: Int) = DeleteTraceItem(salePageId, shopId)()
