/*
 * Holds a trace and item id pair, passed to webApiService.deleteTraceItem on invoke.
 */
package api.client

class DeleteTraceItem(private val traceId: Int, private val itemId: Int) {

    suspend operator fun invoke() =
        webApiService.deleteTraceItem(traceId, itemId)
}
