package sharing

import android.content.Context

/**
 * Something the user can share: its [title] and the web page [createLink] gives for it. The short
 * link made from that page for sharing is kept in [shareLink].
 */
sealed class ShareContent {

    interface Shareable {
        val title: String?

        /** The short link made for sharing, once it is created. */
        var shareLink: String?

        /** The web page of the content. */
        fun createLink(): String
    }

    abstract val title: String?

    /** The short link made for sharing, once it is created. */
    var shareLink: String? = null

    /** The web page of the content. */
    abstract fun createLink(): String

    /** The text shared with the link. */
    open fun getShareContent(): String? = title

    protected val urlBuilder: ShareUrlBuilder
        get() = ShareUrlBuilder()

    /** A tag category page. */
    class Data(override val title: String?, private val tagId: Int) : ShareContent(), Shareable {
        override fun createLink(): String = urlBuilder.buildShareUrl(ShareType.TagCategoryList, tagId.toString())
    }

    /** An info-module article, album or video, shared by its own [url]. */
    class EventShareItem(override val title: String?, private val url: String?, val id: Int) : ShareContent(), Shareable {
        override fun createLink(): String = url.orEmpty()
    }

    /** An activity page. */
    class Builder(override val title: String?, private val activityId: Int?) : ShareContent(), Shareable {
        override fun createLink(): String =
            urlBuilder.buildShareUrl(ShareType.ActivityDetail, activityId?.toString().orEmpty())
    }

    /** The staff board list. */
    class Title(override val title: String?) : ShareContent(), Shareable {
        override fun createLink(): String = urlBuilder.buildShareUrl(ShareType.BoardList, "")
    }

    /** A CMS custom page, by its hash code; its [content] is shared as the title. */
    class Page(private val pageHashCode: String?, private val content: String?) : ShareContent(), Shareable {
        override val title: String?
            get() = content

        override fun createLink(): String = urlBuilder.buildShareUrl(ShareType.CmsCustomPage, pageHashCode.orEmpty())
    }

    /** A shop coupon. */
    class ShareableCoupon(
        private val context: Context?,
        private val shopTitle: String?,
        private val couponName: String?,
        private val couponId: Int
    ) : ShareContent(), Shareable {
        override val title: String?
            get() = couponName

        /** The shop and the coupon name, such as "My Shop Coupon 100". */
        fun createDescription(): String = listOfNotNull(shopTitle, couponName).joinToString(" ")

        override fun getShareContent(): String = createDescription()

        override fun createLink(): String = urlBuilder.buildShareUrl(ShareType.CouponDetail, couponId.toString())
    }

    /** A staff board post. */
    class IxroRixShare(override val title: String?, private val workId: Long) : ShareContent(), Shareable {
        override fun createLink(): String = urlBuilder.buildShareUrl(ShareType.BoardDetail, workId.toString())
    }

    /** A product (sale page), shared from its page's toolbar. */
    class SalePage(override val title: String?, private val salePageId: Int) : ShareContent(), Shareable {
        override fun createLink(): String = urlBuilder.buildShareUrl(ShareType.SalePageShare, salePageId.toString())
    }

    /** The brand list, opened from the brand tag [brandTagKey]. */
    class Link(private val brandTagKey: String) : ShareContent(), Shareable {
        override val title: String?
            get() = null

        override fun createLink(): String = urlBuilder.buildShareUrl(ShareType.BrandList, brandTagKey)
    }
}
