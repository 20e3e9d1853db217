/*
 * Binds a video detail item: title, post date, a YouTube thumbnail that opens the clip on tap, and
 * an HTML introduction in a WebView. In preview mode the play icon and the tap handler are removed
 * and the WebView is hidden. Outside preview mode the tap is wired only when the clip link yields
 * a video id; otherwise icon and thumbnail are hidden. The holder is also a LifecycleListener, and
 * its onPause and onResume are forwarded to the WebView.
 */
package app.infomodule.holder

import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import app.clicklistener.ClickDispatcher
import app.download.ClickDebounce
import app.download.ImageLoader
import app.download.orDefaultEmpty
import app.helpers.ApiRepository
import app.helpers.YoutubeUrlParser
import app.infomodule.InfoModuleItem
import app.infomodule.VideoDetailItem
import app.infomodule.detail.GenericViewHolder
import app.infomodule.detail.InfoModuleAdapter
import app.infomodule.detail.LifecycleListener
import app.res2.UiUtils
import app.resource3.R
import com.torlanix.product.secondscreen.ui.YoutubeThumbnailImageView

class InfoModuleDetailViewHolder2(
    itemView: View,
    val listener: InfoModuleAdapter.InfoModuleListener
) : GenericViewHolder<InfoModuleItem>(itemView), LifecycleListener {

    private val titleText: TextView = itemView.findViewById(R.id.infomodule_detail_title_txt)
    private val postDateText: TextView = itemView.findViewById(R.id.infomodule_detail_post_date_txt)
    private val contentWebView: WebView = itemView.findViewById(R.id.infomodule_detail_content_webview)
    private val youtubeThumbnail: YoutubeThumbnailImageView = itemView.findViewById(R.id.infomodule_detail_youtube_thumbnail)
    private val youtubeIcon: ImageView = itemView.findViewById(R.id.infomodule_detail_youtube_icon)
    private val youtubeGroup: Group = itemView.findViewById(R.id.infomodule_detail_youtube_group)

    override fun bind(item: InfoModuleItem, position: Int) {
        val data = (item as VideoDetailItem).data
        titleText.text = data.title.orDefaultEmpty()
        postDateText.text = data.publishedDate.orDefaultEmpty()

        // A null clip link is parsed as an empty string, so the video id and thumbnail URL come
        // from the same parser.
        val youtubeUrlParser = YoutubeUrlParser(data.clipLink ?: "")
        if (ApiRepository.instance.isPreviewMode) {
            youtubeIcon.visibility = View.GONE
            // Passing null removes a tap handler left by an earlier bind, since RecyclerView
            // reuses holders.
            ClickDebounce.setOnClickListener(youtubeGroup, null)
        } else {
            youtubeIcon.visibility = View.VISIBLE
            val videoId = youtubeUrlParser.videoId
            if (videoId != null) {
                youtubeThumbnail.visibility = View.VISIBLE
                // ClickDispatcher gets this holder and the video id; ClickDebounce wraps it so
                // quick repeated taps are filtered.
                val clickDispatcher = ClickDispatcher(this, videoId)
                ClickDebounce.setOnClickListener(youtubeGroup, clickDispatcher)
            } else {
                youtubeIcon.visibility = View.GONE
                youtubeThumbnail.visibility = View.GONE
            }
        }
        // The thumbnail is requested whenever the parser gives a URL, even in preview mode or when
        // the thumbnail view is hidden.
        val thumbnailUrl = youtubeUrlParser.thumbnailUrl
        if (thumbnailUrl != null) {
            ImageLoader.getInstance(itemView.context).loadBlurOrUrl(thumbnailUrl, youtubeThumbnail)
        }

        val content: String = data.introduction
        if (ApiRepository.instance.isPreviewMode) {
            contentWebView.visibility = View.GONE
        } else {
            // Settings, content and client are applied again on every bind, so a reused holder
            // shows the new item's HTML.
            contentWebView.apply {
                visibility = View.VISIBLE
                settings.setBuiltInZoomControls(false)
                settings.setSupportZoom(false)
                settings.javaScriptEnabled = true
                // With null base and history URLs the introduction is loaded as UTF-8 HTML.
                loadDataWithBaseURL(null, content, "text/html", "UTF-8", null)
                webViewClient = InfoModuleWebViewClient(this@InfoModuleDetailViewHolder2)
                UiUtils.setupWebView(this, false)
            }
        }
    }

    /**
     * Pausing the WebView with the host stops its extra work while the screen is not active.
     */
    override fun onPause() {
        contentWebView.onPause()
    }

    override fun onResume() {
        contentWebView.onResume()
    }

    companion object {
        const val TYPE_DEFAULT = 0
    }
}
