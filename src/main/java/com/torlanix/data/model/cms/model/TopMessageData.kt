/*
 * Turns a possibly null TopMessageResponse into a display model, filling in fallback values.
 */
package com.torlanix.data.model.cms.model

import response.TopMessageResponse

data class TopMessageData(
    val urlType: String = URL_TYPE_NONE,
    val linkUrl: String? = null,
    val backgroundColor: String? = null,
    val isTurnOn: Boolean = false,
    val color: String? = null,
    val text: String? = null
) {
    companion object {
        const val URL_TYPE_NONE = "none"
        const val URL_TYPE_INTERNAL = "internal"
        const val URL_TYPE_CUSTOM = "custom"

        /**
         * When the response or a field is null, from() uses urlType none, an empty link and text,
         * a black background, white text color and off. Unlike the constructor defaults, which are
         * null, this gives non-null link, colors and text.
         */
        fun from(data: TopMessageResponse?): TopMessageData {
            return TopMessageData(
                urlType = data?.urlType ?: URL_TYPE_NONE,
                linkUrl = data?.linkUrl ?: "",
                backgroundColor = data?.backgroundColor ?: "#000000",
                isTurnOn = data?.isTurnOn ?: false,
                color = data?.color ?: "#FFFFFF",
                text = data?.text ?: ""
            )
        }
    }
}
