/*
 * Suspends on webApiService.getAlbumList for a seller's page and returns its result without
 * calling unwrapBody.
 */
package api.client

internal suspend fun albumListContinuation(
    sellerId: Int,
    pageIndex: Int,
    pageSize: Int,
) = webApiService.getAlbumList(sellerId, pageIndex, pageSize)
