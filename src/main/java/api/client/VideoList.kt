/*
 * Invoking requests one page of an album's videos, passing page and pageSize unchanged.
 */
package api.client

class VideoList(private val albumId: Int,
                private val page: Int,
                private val pageSize: Int) {

    suspend operator fun invoke() =
        webApiService.getVideoList(albumId, page, pageSize)
}
