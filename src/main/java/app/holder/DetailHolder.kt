package app.holder

import android.os.Parcelable
import com.torlanix.data.model.infomodule.albumdetailv2.InfoModuleAlbumDetailData
import com.torlanix.data.model.infomodule.articledetailv2.InfoModuleArticleDetailData
import com.torlanix.data.model.infomodule.videodetailv2.InfoModuleVideoDetailData
import content.ContentType
import sharing.ShareType
import sharing.ShareUrlBuilder

/**
 * The detail of an article, album or video last shown, with its [contentType]: what sharing it
 * needs (its id, title and web page).
 */
class DetailHolder(val data: Parcelable, val contentType: ContentType?) {

    val id: Int?
        get() = when (data) {
            is InfoModuleArticleDetailData -> data.id
            is InfoModuleAlbumDetailData -> data.id
            is InfoModuleVideoDetailData -> data.id
            else -> null
        }

    val title: String?
        get() = when (data) {
            is InfoModuleArticleDetailData -> data.title
            is InfoModuleAlbumDetailData -> data.title
            is InfoModuleVideoDetailData -> data.title
            else -> null
        }

    /**
     * The web page of the detail, e.g. "https://{site}/Article/Detail/12"; null for another type.
     */
    val url: String?
        get() {
            val shareType = when (contentType) {
                ContentType.Article -> ShareType.ArticleInfoDetail
                ContentType.Album -> ShareType.AlbumInfoDetail
                ContentType.Video -> ShareType.VideoInfoDetail
                else -> return null
            }
            return ShareUrlBuilder().buildShareUrl(shareType, id?.toString().orEmpty())
        }
}
