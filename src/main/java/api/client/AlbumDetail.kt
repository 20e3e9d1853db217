/*
 * Holds an album id and forwards it to webApiService.getAlbumDetail when invoked.
 */
package api.client

class AlbumDetail(private val albumId: Int) {

    suspend operator fun invoke() =
        webApiService.getAlbumDetail(albumId)
}
