/*
 * Binds one blog card in the list. It applies the space background and padding, then fills the
 * title, intro, tag and link row. It then puts a picture, a video thumbnail or a placeholder image
 * into the media container. Each clickable view gets a CmsBlogClickHandler carrying a click type,
 * and the handler sends that type back to the two listeners held here. Holders are reused for
 * other items, so bind resets every view it changes only under a condition.
 */
package app.cms.holder

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.cms.CmsAdapter
import app.cms.CmsImageHelper
import app.cms2.CmsBlogItemData
import app.download.ImageLoader
import app.helpers.ApiRepository
import app.helpers.YoutubeUrlParser
import app.res2.ColorRes
import app.res2.LayoutRes2
import app.resources.StringIds
import app.resources.ViewIds
import app.theme.ThemeManager
import app.util.DrawableUtil
import com.torlanix.cms.views.CmsImageView
import com.torlanix.product.secondscreen.ui.YoutubeThumbnailImageView

/**
 * The two listeners are public vals because CmsBlogClickHandler reads them from the holder on each
 * click.
 */
internal class CmsBlogViewHolder(
    itemView: View,
    val onCmsBlogClickListener: CmsAdapter.BlogClickListener,
    val onCmsYoutubeClickListener: CmsAdapter.BlogActionListener,
) : BaseViewHolder<Any>(itemView) {

    private val blogContainer: FrameLayout = itemView.findViewById(ViewIds.fl_cms_blog)
    /**
     * Inflated once per holder and not attached. bind clears blogContainer with removeAllViews
     * before re-adding it, so the same view never still has a parent when it is added again.
     */
    private val image: CmsImageView = LayoutInflater.from(itemView.context).inflate(LayoutRes2.cms_item_view_columns_img, blogContainer, false) as CmsImageView
    private val titleView: TextView = itemView.findViewById(ViewIds.tv_cms_blog_title)
    private val contentView: TextView = itemView.findViewById(ViewIds.tv_cms_blog_content)
    private val tagView: TextView = itemView.findViewById(ViewIds.tv_cms_blog_tag)
    private val linkView: TextView = itemView.findViewById(ViewIds.tv_cms_blog_link)
    private val linkLayout: LinearLayout = itemView.findViewById(ViewIds.ll_cms_blog_link)
    private val line: View = itemView.findViewById(ViewIds.cms_blog_line)

    override fun bind(cmsBlogA: Any) {
        val data = cmsBlogA as CmsBlogItemData

        val spaceInfo = data.spaceInfo
        // title.isTurnOn only decides whether the custom top padding can apply, and data.index
        // serves as the item count when finding the last item.
        val dateOrInvisibleFlag = data.title.isTurnOn
        val itemIndex: Int = data.blogItem.itemIndex
        val itemCount = data.index

        SpaceBackgroundBinder.applyBackground(spaceInfo, itemView)

        // Defaults are 10dp on the sides and 5dp top and bottom, each passed with the same -4
        // offset as the custom values below.
        var paddingLeft = DpOffsetConverter.dpToPxWithOffset(itemView, 10f, -4)
        var paddingRight = DpOffsetConverter.dpToPxWithOffset(itemView, 10f, -4)
        var paddingTop = DpOffsetConverter.dpToPxWithOffset(itemView, 5f, -4)
        var paddingBottom = DpOffsetConverter.dpToPxWithOffset(itemView, 5f, -4)

        if (spaceInfo.spacingSetting.equals("custom", true)) {
            val screenHeight = itemView.resources.displayMetrics.heightPixels
            val screenWidth = itemView.resources.displayMetrics.widthPixels

            // custom bottom padding only applies to the last item, custom top padding only to the first one
            val customPaddingBottom = spaceInfo.paddingBottom
            // With index 3, only the item whose itemIndex is 2 takes the custom bottom; the others
            // keep 5dp.
            if (customPaddingBottom != null && itemIndex == itemCount - 1) {
                paddingBottom = PercentOffsetUtils.scaleValueWithOffset(customPaddingBottom, screenHeight, 100, -4)
            }

            val customPaddingTop = spaceInfo.paddingTop
            // The first item also keeps its default top when title.isTurnOn is true.
            if (customPaddingTop != null && !dateOrInvisibleFlag && itemIndex == 0) {
                paddingTop = PercentOffsetUtils.scaleValueWithOffset(customPaddingTop, screenHeight, 100, -4)
            }

            val customPaddingLeft = spaceInfo.paddingLeft
            // Side paddings apply to every item and scale against screen width rather than height.
            if (customPaddingLeft != null) {
                paddingLeft = PercentOffsetUtils.scaleValueWithOffset(customPaddingLeft, screenWidth, 100, -4)
            }

            val customPaddingRight = spaceInfo.paddingRight
            if (customPaddingRight != null) {
                paddingRight = PercentOffsetUtils.scaleValueWithOffset(customPaddingRight, screenWidth, 100, -4)
            }
        }

        itemView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)

        // Clears media from the previous bind, so that exactly one view is added by whichever of
        // the three branches below runs.
        blogContainer.removeAllViews()

        val helper = CmsImageHelper()

        // Only a null title falls back to the default string; an empty one is shown as is.
        titleView.text = data.blogItem.articleTitle ?: itemView.context.getString(StringIds.cms_blog_default_article_title)

        // Visibility is set both ways on each bind, so a recycled holder never keeps the previous
        // item's state.
        if (data.blogItem.isEnableArticleIntro) {
            contentView.visibility = View.VISIBLE
            if (data.blogItem.articleIntro != null) {
                contentView.text = data.blogItem.articleIntro
            } else {
                contentView.text = itemView.context.getString(StringIds.cms_blog_default_article_intro)
            }
        } else {
            contentView.visibility = View.GONE
        }

        if (data.blogItem.isEnableTag) {
            tagView.visibility = View.VISIBLE
            ThemeManager.getInstance().applyFont(tagView)
            // A null tag and an empty tag both show the default tag text.
            if (data.blogItem.tagText != null) {
                val tagText = data.blogItem.tagText
                if (tagText != null && tagText.isNotEmpty()) {
                    tagView.text = tagText
                } else {
                    tagView.text = itemView.context.getString(StringIds.cms_blog_default_tag)
                }
            } else {
                tagView.text = itemView.context.getString(StringIds.cms_blog_default_tag)
            }
        } else {
            tagView.visibility = View.GONE
        }

        // The link row and its divider line are hidden only when linkUrl is null. Otherwise the
        // link text and its drawable get the same themed color.
        if (data.blogItem.linkUrl == null) {
            linkLayout.visibility = View.GONE
            line.visibility = View.GONE
        } else {
            linkView.setTextColor(ThemeManager.getInstance().getThemedColor(itemView.context.resources.getColor(ColorRes.cms_color_regularBlue)))
            DrawableUtil.setDrawableTint(
                linkView, ThemeManager.getInstance()
                    .getThemedColor(itemView.context.resources.getColor(ColorRes.cms_color_regularBlue))
            )
            linkLayout.visibility = View.VISIBLE
            line.visibility = View.VISIBLE
        }

        // Handlers are rebuilt on every bind so each click carries the item currently shown.
        titleView.setOnClickListener(CmsBlogClickHandler(this, data, CLICK_TITLE))
        contentView.setOnClickListener(CmsBlogClickHandler(this, data, CLICK_CONTENT))
        linkLayout.setOnClickListener(CmsBlogClickHandler(this, data, CLICK_LINK))
        image.setOnClickListener(CmsBlogClickHandler(this, data, CLICK_IMAGE))

        // The picture branch needs both mediaType "picture" and a non-null imageInfo. A nonzero
        // mobile height sets the explicit size and clears percentage, while a zero height falls
        // back to percentage 0.57.
        if (data.blogItem.mediaType == "picture" && data.blogItem.imageInfo != null) {
            // handle image model
            if (data.blogItem.imageInfo.mobileImageInfo.height != 0) {
                image.picWidth = data.blogItem.imageInfo.mobileImageInfo.width
                image.picHeight = data.blogItem.imageInfo.mobileImageInfo.height
                image.percentage = null
            } else {
                image.percentage = 0.57
            }
            helper.loadImage(itemView.context, image, data.blogItem.imageInfo.imageUrlMobile, ImageView.ScaleType.FIT_XY, false)
            blogContainer.addView(image)
        } else if (data.blogItem.mediaType == "video" && data.blogItem.videoInfo != null) {
            // handle youtube model
            val youtube = LayoutInflater.from(itemView.context).inflate(LayoutRes2.cms_blog_youtube_view, blogContainer, false)
            // The video view is inflated anew on each bind, so its icon and thumbnail start from
            // the layout's state.
            val youtubeIcon: ImageView = youtube.findViewById(ViewIds.cms_blog_youtube_icon)
            val youtubeImage: YoutubeThumbnailImageView = youtube.findViewById(ViewIds.cms_blog_youtube_img)
            // The play icon is hidden when checkFlag() is true, which is the same condition under
            // which CmsBlogClickHandler ignores the video click.
            if (ApiRepository.getHelper().checkFlag()) {
                youtubeIcon.visibility = View.GONE
            } else {
                youtubeIcon.visibility = View.VISIBLE
            }
            val videoUrl = data.blogItem.videoInfo.videoUrl
            // A null videoUrl yields an empty string, which is not null and so still reaches
            // loadBlurOrUrl. Loading is skipped only when the parser returns a null thumbnailUrl.
            val thumbnailUrl = if (videoUrl != null) {
                YoutubeUrlParser(videoUrl).thumbnailUrl
            } else {
                ""
            }

            if (thumbnailUrl != null) {
                ImageLoader.getInstance(itemView.context).loadBlurOrUrl(thumbnailUrl, youtubeImage)
            }

            youtube.setOnClickListener(CmsBlogClickHandler(this, data, CLICK_YOUTUBE))
            blogContainer.addView(youtube)
        } else {
            // Reached for any other mediaType, and for a picture or video whose info is null. The
            // image view is shown with no URL, CENTER scaling and percentage 0.57.
            image.percentage = 0.57
            helper.loadImage(itemView.context, image, null, ImageView.ScaleType.CENTER, false)
            blogContainer.addView(image)
        }
    }

    /**
     * Click types for CmsBlogClickHandler. CLICK_YOUTUBE has no branch of its own there and goes
     * through the else case.
     */
    companion object {
        const val CLICK_TITLE = 0
        const val CLICK_CONTENT = 1
        const val CLICK_LINK = 2
        const val CLICK_IMAGE = 3
        const val CLICK_YOUTUBE = 4
    }
}
