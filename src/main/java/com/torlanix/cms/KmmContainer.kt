package com.torlanix.cms

import dynamiclinks.DynamicLinkParameters
import dynamiclinks.createShortLink
import sharing.ShareContent

/**
 * The shared (multiplatform) use cases the CMS pages call.
 */
object KmmContainer {
    val shareKmmUseCase: ShareUseCase = ShareUseCase()

    /**
     * Makes the short link a shared page is sent with.
     */
    class ShareUseCase {
        /**
         * The short link of content's web page; it is also kept as the content's share link.
         */
        suspend fun getShareUrl(content: ShareContent): String =
            createShortLink(DynamicLinkParameters(content.createLink())).also { content.shareLink = it }
    }
}
