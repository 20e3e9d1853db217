/*
 * Pairs display text and a first-view flag with a title style that defaults when omitted.
 */
package com.torlanix.data.model.cms.model.data

import response.TitleTextStyle

data class CmsContentInfo(
    val textStyle: TitleTextStyle = TitleTextStyle(),
    val text: String,
    val isFirstView: Boolean
)
