package share

import sharing.ShareType
import sharing.ShareUrlBuilder

/**
 * A page of the shop the user can share; [createLink] gives its web page.
 */
sealed class Shareable {

    abstract fun createLink(): String

    /** A brand's sale page list, with its sort mode and shop category. */
    class BrandLink(
        val brandId: String,
        private val sortMode: String?,
        val brandName: String,
        private val categoryId: Int,
    ) : Shareable() {
        override fun createLink(): String =
            ShareUrlBuilder().buildShareUrl(ShareType.BrandTelreMex, brandId, sortMode.orEmpty(), categoryId)
    }
}
