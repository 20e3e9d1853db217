/*
 * Holds the more-info video URL, which is empty when the query object or its URL is null.
 */
package salepage.bff.model

import com.torlanix.graphql.api.salePage.Android_salePage_extraQuery

data class MoreInfoVideoData(
    val videoUrl: String,
) {
    constructor(video: Android_salePage_extraQuery.MoreInfoVideo?) : this(
        videoUrl = video?.videoUrl ?: ""
    )
}
