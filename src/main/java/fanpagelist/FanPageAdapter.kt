/*
 * Binds the fan page's Facebook posts into reused list rows and turns taps into events. Each bind
 * fills the row from the post and from the shop's FacebookPage section config, and hides the parts
 * a post lacks. It also sets fresh click listeners that post a FanpageViewClickEvent on the
 * default EventBus, carrying the post and a code for the tapped part. Subscribers to that event
 * decide what the tap does. The page picture url is built from the Graph API host, the page id and
 * the stored token.
 */
package fanpagelist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.config.AppConfig
import app.config2.ShopSectionType
import app.coupon.detail2.PhoneShareprefsHelper
import app.download.ImageLoader
import app.download.isAllowedHostUrl
import com.torlanix.R
import com.torlanix.base.facebook.model.FBData
import com.torlanix.fanpage.event.FanpageViewClickEvent
import de.greenrobot.event.EventBus
import fbcomponent.FbComponent

/**
 * The fan page's posts: the page's picture and name with the post time, the text, the picture
 * (with a play mark on videos) and the link's name. A tap posts a [FanpageViewClickEvent] telling
 * which part was tapped: [FanpageViewClickEvent.defaultViewId] the page, 1 the text, 3 the
 * picture, 4 a link to the shop's own site, 5 any other link.
 */
class FanPageAdapter(
    private val posts: List<FBData>?,
    private val tokenHolder: PhoneShareprefsHelper
) : RecyclerView.Adapter<FanPageAdapter.PostViewHolder>() {

    /**
     * A null post list counts as empty, so rows are never bound against it.
     */
    override fun getItemCount(): Int = posts?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.fanpage_list_item, parent, false)
        return PostViewHolder(view)
    }

    override fun onBindViewHolder(holder: PostViewHolder, position: Int) {
        // A null list or a null post at this position leaves the row as it was.
        val post = posts?.get(position) ?: return
        val context = holder.itemView.context
        val pageId = AppConfig.getShopTypeConfig(ShopSectionType.FacebookPage)?.value.orEmpty()
        // The stored preference value is cast to String; null ends up as an empty access_token in
        // the picture url.
        val token = tokenHolder.shareprefs as String?
        // The page picture is read from the Graph API with the same token as the posts.
        val pagePicture = "https://" + FbComponent.getInstance().graphApiDomain + "/" + pageId + "/picture?access_token=" + token.orEmpty()
        ImageLoader.getInstance(context).loadBlurOrUrl(pagePicture, holder.authorImage)
        holder.name.text = AppConfig.getShopTypeConfig(ShopSectionType.FacebookPage)?.displayName.orEmpty()
        holder.time.text = post.createdTime.orEmpty()
        holder.message.text = post.message
        holder.message.visibility = if (post.message.isEmpty()) View.GONE else View.VISIBLE
        // With no picture the container is hidden, which also removes the picture's tap target.
        if (post.fullPicture.isNullOrEmpty()) {
            holder.pictureContainer.visibility = View.GONE
        } else {
            holder.pictureContainer.visibility = View.VISIBLE
            ImageLoader.getInstance(context).loadBlurOrUrl(post.fullPicture, holder.picture)
        }
        // Visibility is set in both cases on every bind because holders are reused; otherwise a
        // row that once showed a video would keep its play mark.
        holder.playMark.visibility = if (post.type == "video") View.VISIBLE else View.GONE
        holder.linkName.text = post.name.orEmpty()
        holder.linkName.visibility = if (post.name.isNullOrEmpty()) View.GONE else View.VISIBLE

        holder.header.setOnClickListener { post(post, FanpageViewClickEvent.defaultViewId) }
        holder.message.setOnClickListener { post(post, 1) }
        holder.pictureContainer.setOnClickListener { post(post, 3) }
        // The code is chosen on each tap: 4 when isAllowedHostUrl accepts the link, otherwise 5.
        holder.linkName.setOnClickListener { post(post, if (isAllowedHostUrl(post.link)) 4 else 5) }
    }

    /**
     * The position argument carries the tapped-part code, not the row's adapter position.
     */
    private fun post(post: FBData, position: Int) {
        EventBus.getDefault().post(FanpageViewClickEvent(post, position))
    }

    class PostViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val header: View = view.findViewById(R.id.fanpage_relativeTop)
        val authorImage: ImageView = view.findViewById(R.id.fanpage_img_author)
        val name: TextView = view.findViewById(R.id.fanpage_txt_name)
        val time: TextView = view.findViewById(R.id.fanpage_time)
        val message: TextView = view.findViewById(R.id.fanpage_title)
        val pictureContainer: View = view.findViewById(R.id.fanpage_middle_container)
        val picture: ImageView = view.findViewById(R.id.fanpage_img)
        val playMark: ImageView = view.findViewById(R.id.fanpage_playimg)
        val linkName: TextView = view.findViewById(R.id.fanpage_author)
    }
}
