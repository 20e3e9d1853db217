/*
 * Wraps the nullable main image video URL from the sale-page query.
 */
package salepage.bff.model

import com.torlanix.graphql.api.salePage.Android_salePageQuery

data class MainImageVideoData(
    val videoUrl: String?
) {
    constructor (video: Android_salePageQuery.MainImageVideo) : this(
        video.videoUrl
    )
}
