package facebook

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.download.PointerCompat
import app.rx.FlowableWrapper
import com.torlanix.base.facebook.FacebookApiService
import com.torlanix.base.facebook.model.FBContainer
import io.reactivex.Flowable

/**
 * Reads the shop's Facebook fan page through the Graph API service and opens its links.
 */
class FacebookManager private constructor() {

    /** The Graph API service, once the API clients are built. */
    val serviceProvider: FacebookApiService?
        get() = PointerCompat.getInstance().facebookApiService

    /**
     * The posts of the fan page [pageId], read with [accessToken]; results arrive on the main
     * thread.
     */
    fun getPagePosts(pageId: String, accessToken: String?): Flowable<FBContainer> =
        FlowableWrapper.wrap(requireNotNull(serviceProvider).getPagePosts(pageId, POST_FIELDS, accessToken.orEmpty()))

    /**
     * Opens [url] in the app that handles it (the Facebook app, a browser); nothing without an
     * activity or a url.
     */
    fun openUrl(activity: Activity?, url: String?) {
        if (activity == null || url.isNullOrEmpty()) return
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    companion object {
        /** The post fields the fan page list shows. */
        const val POST_FIELDS = "id,message,link,name,type,status_type,created_time,full_picture"

        private val INSTANCE = FacebookManager()

        @JvmStatic
        fun getInstance(): FacebookManager = INSTANCE
    }
}
