/*
 * Holds a video id and forwards it to webApiService.getVideoDetail when invoked.
 */
package api.client

class VideoDetail(private val videoId: Int) {

    suspend operator fun invoke() =
        webApiService.getVideoDetail(videoId)
}
