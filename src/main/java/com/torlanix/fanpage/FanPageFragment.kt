/*
 * Fragment that lists a Facebook page's posts in a pull-to-refresh RecyclerView and routes taps on
 * them. onCreate makes the token holder and onCreateView builds the views and an empty post list.
 * On resume an empty list triggers a chain that requests an access token, stores it, then loads
 * page posts, while pull-to-refresh reloads with the stored token. Both loads end in
 * populateFanPage, which filters posts and installs a new adapter. Click and redirect events
 * arrive through EventBus only between onStart and onStop, and lead to in-app routes, a web
 * fragment, a video player or a large-picture activity.
 */
package com.torlanix.fanpage

import fanpagelist.FanPageAdapter
import fanpagelist.FanPageLinkResolver
import fanpagelist.FanPageLinkTask

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.config.AppConfig
import app.config2.ShopSectionType
import app.helpers.YoutubeUrlParser
import app.modules.ServiceLocator
import app.navi.NaviInfoClassifier
import app.download.PointerCompat
import app.res.Layout2
import app.res2.DimenIds
import resids.LayoutIds
import app.resources.StringIds
import app.resources.ViewIds
import app.theme.DisplayUtils
import app.util.CommonUtils2
import app.util2.NotifyMessageParser
import app.util2.Navigator
import analytics.AnalyticsTracker
import actions.ContentRoute
import app.coupon.detail2.PhoneShareprefsHelper
import facebook.FacebookManager
import app.rx.FlowableWrapper
import coupon.ticket.store.SafeSubscriber

import com.torlanix.base.facebook.FacebookApiService
import com.torlanix.base.facebook.model.FBContainer
import com.torlanix.base.facebook.model.FBData
import com.torlanix.base.facebook.model.FBLogin
import com.torlanix.base.views.appcompat.PullToRefreshFragmentV3
import com.torlanix.base.views.custom.NySwipeRefreshLayout
import com.torlanix.event.FanPageRedirectEvent
import com.torlanix.fanpage.event.FanpageTextLinkClickEvent
import com.torlanix.fanpage.event.FanpageViewClickEvent
import com.torlanix.views.TorlanixEmptyView
import com.torlanix.web.FanPageWebFragment

import de.greenrobot.event.EventBus

import io.reactivex.Flowable
import io.reactivex.annotations.NonNull
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function

import java.util.regex.Pattern

class FanPageFragment : PullToRefreshFragmentV3() {
    lateinit var emptyView: TorlanixEmptyView
    lateinit var recyclerView: RecyclerView
    lateinit var progressBarContainer: FrameLayout

    /**
     * Created in onCreateView and set to null in onDestroyView; populateFanPage and onResume
     * dereference it with !!.
     */
    var fbDataList: MutableList<FBData>? = null

    /**
     * Created in onCreate. The token request in onResume writes the access token into it, and
     * onRefresh, the adapter and the large-picture intent read it.
     */
    lateinit var tokenHolder: PhoneShareprefsHelper

    /**
     * Shows the progress overlay first. A URL the classifier can map to an in-app route is opened
     * at once; any other URL is resolved on a background thread. The overlay is hidden in the
     * FanPageRedirectEvent handler, not here.
     */
    fun openLink(url: String?) {
        progressBarContainer.visibility = View.VISIBLE

        val routeResolver = ServiceLocator.getServiceProvider() ?: return
        val route = (routeResolver as NaviInfoClassifier).createRouteForUrl(url)
        if (route != null) {
            route.navigate(activity)
            return
        }
        val resolverTask = FanPageLinkResolver(requireContext())
        // Starts a plain thread and returns without waiting for the resolution to finish.
        Thread(FanPageLinkTask(resolverTask, url)).start()
    }

    fun isYoutubeUrl(url: String?): Boolean {
        val nonNullUrl = url ?: ""
        val urlObj = Uri.parse(nonNullUrl)
        val host = urlObj.host
        return (host != null) &&
                (
                        host.contains("youtube") ||
                                host.contains("youtu.be")
                        )
    }

    /**
     * A null link is replaced by "". Navigation happens only when YoutubeUrlParser yields a video
     * id; otherwise the tap does nothing.
     */
    fun openFacebookPost(fbData: FBData) {
        val link = if (fbData.link == null) "" else fbData.link
        val youtubeUrlHelper = YoutubeUrlParser(link)
        val youtubeLink = youtubeUrlHelper.videoId
        if (youtubeLink != null) {
            Navigator.openFanPageVideo(activity, youtubeLink)
        }
    }

    /**
     * With withLink the post's own link is opened. Without it the URL is built from the post id,
     * as facebook.com/<id>.
     */
    fun openFacebookWebPage(fbData: FBData, withLink: Boolean) {
        val bundle = Bundle()
        if (withLink) {
            bundle.putString("com.torlanix.extra.url", fbData.link)
        } else {
            bundle.putString("com.torlanix.extra.url", "https://www.facebook.com/" + fbData.id)
        }
        // The !! throws if contentRedirectRoute returns null.
        val route = Navigator.contentRedirectRoute(FanPageWebFragment::class.java, bundle) as ContentRoute?
        route!!.navigate(activity)
    }

    fun openWebPage(url: String?) {
        val bundle = Bundle()
        bundle.putString("com.torlanix.extra.url", url)
        val route = Navigator.contentRedirectRoute(FanPageWebFragment::class.java, bundle) as ContentRoute?
        route!!.navigate(activity)
    }

    /**
     * Insets every row by 16dp on both sides and 12dp at the bottom; only the first row also gets
     * the mmiddle_space dimension on top. At density 2 that is 32px per side and 24px below.
     */
    class FanPageChildItemDecoration(resources: Resources) : RecyclerView.ItemDecoration() {
        val horizontalSpacing: Int = DisplayUtils.dpToPx(12f + 4f, resources.displayMetrics)
        val firstItemTopSpacing: Int = resources.getDimension(DimenIds.mmiddle_space).toInt()
        var itemBottomSpacing: Int = DisplayUtils.dpToPx(12f, resources.displayMetrics)
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // RecyclerView reports NO_POSITION (-1) for views whose adapter position is unknown,
            // so those get the non-first offsets.
            val itemPosition: Int = parent.getChildAdapterPosition(view)
            if (itemPosition == 0) {
                outRect.set(horizontalSpacing, firstItemTopSpacing, horizontalSpacing, itemBottomSpacing)
            } else {
                outRect.set(horizontalSpacing, 0, horizontalSpacing, itemBottomSpacing)
            }
        }
    }

    /**
     * Same offsets as FanPageChildItemDecoration; onCreateView picks this one when the fragment
     * has no parent fragment.
     */
    class FanPageItemDecoration(resources: Resources) : RecyclerView.ItemDecoration() {
        val horizontalSpacing: Int = DisplayUtils.dpToPx(12f + 4f, resources.displayMetrics)
        val firstItemTopSpacing: Int = resources.getDimension(DimenIds.mmiddle_space).toInt()
        var itemBottomSpacing: Int = DisplayUtils.dpToPx(12f, resources.displayMetrics)
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            val itemPosition: Int = parent.getChildAdapterPosition(view)
            if (itemPosition == 0) {
                outRect.set(horizontalSpacing, firstItemTopSpacing, horizontalSpacing, itemBottomSpacing)
            } else {
                outRect.set(horizontalSpacing, 0, horizontalSpacing, itemBottomSpacing)
            }
        }
    }

    /**
     * EventBus finds handlers by the onEventMainThread name and calls them on the main thread.
     */
    fun onEventMainThread(event: FanpageTextLinkClickEvent) {
        openLink(event.linkUrl)
    }

    /**
     * Reuses the token saved by the initial load rather than requesting a new one. Unlike the load
     * in onResume, this path calls stopProgress before populating. The subscription goes to
     * addDisposable.
     */
    override fun onRefresh() {
        val disposable: Disposable =
            FacebookManager.getInstance().getPagePosts(
                AppConfig.getShopTypeConfig(ShopSectionType.FacebookPage)!!.value,
                tokenHolder.shareprefs as String?
            )
                .subscribeWith(object : SafeSubscriber<FBContainer>() {
                    override fun onNext(fbContainer: FBContainer) {
                        stopProgress()
                        populateFanPage(this@FanPageFragment, fbContainer)
                    }
                })
        addDisposable(disposable)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here so it exists before onResume or onRefresh read or write the token.
        tokenHolder = PhoneShareprefsHelper(1)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The fanpage layout is inflated with attachToRoot true, so inflate returns the root, the
        // swipe layout itself. That is why mView can be cast to NySwipeRefreshLayout below.
        swipeRefreshLayout = inflater.inflate(Layout2.swipe_refresh_widget, container, false) as SwipeRefreshLayout
        val mView: View = inflater.inflate(LayoutIds.fanpage_layout, swipeRefreshLayout, true)
        setUpSwipeRefreshLayout()
        emptyView = mView.findViewById(ViewIds.fanpage_emptyview)
        recyclerView = mView.findViewById(ViewIds.fanpage_recyclerview)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        (mView as NySwipeRefreshLayout).setScrollableChild(recyclerView)
        progressBarContainer = mView.findViewById(ViewIds.fan_page_progressbar_container)
        // A new empty list for each created view, so onResume loads again after the view is
        // recreated.
        fbDataList = ArrayList()
        // A standalone fragment and one nested in a parent fragment get different decorations.
        if (parentFragment == null) {
            recyclerView.addItemDecoration(FanPageItemDecoration(resources))
        } else {
            recyclerView.addItemDecoration(FanPageChildItemDecoration(resources))
        }
        return mView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released along with the view; onCreateView creates a new list.
        fbDataList = null
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the register call in onStart, so events are delivered only while the fragment
        // is started.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // A page view is logged only when the fragment is not nested.
        if (parentFragment == null) {
            AnalyticsTracker.getInstance2().logViewPage(
                getString(StringIds.fa_fan_page), null, null, false
            )
        }
        // Locks the host activity to portrait each time the fragment resumes.
        activity!!.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // requireArguments throws when no arguments were set. The action bar title changes only
        // when this flag is true.
        if (requireArguments().getBoolean("bundle.ismodifytitle")) {
            setActionBarTitle(StringIds.sidebar_fanpage)
        }
        // An empty list starts the chain: token request, save the token, page posts request,
        // populate. A filled list, for example on resume with the view kept, is only shown.
        if (fbDataList!!.size <= 0) {
            addDisposable(
                FlowableWrapper.wrap(
                    (PointerCompat.getInstance().facebookApiService as FacebookApiService)
                        .getFBToken("YOUR_FACEBOOK_APP_ID", "YOUR_FACEBOOK_APP_SECRET", "client_credentials")
                )
                    .flatMap(object : Function<FBLogin, Flowable<FBContainer>> {
                        override fun apply(@NonNull fbLogin: FBLogin): Flowable<FBContainer> {
                            // The token is stored before the posts request, so later refreshes,
                            // the adapter and the photo intent reuse it.
                            tokenHolder.shareprefs = fbLogin.accessToken
                            return FacebookManager.getInstance().getPagePosts(
                                AppConfig.getShopTypeConfig(ShopSectionType.FacebookPage)!!.value,
                                tokenHolder.shareprefs as String?
                            )
                        }
                    }).subscribeWith(object : SafeSubscriber<FBContainer>() {
                        override fun onNext(fbContainer: FBContainer) {
                            populateFanPage(this@FanPageFragment, fbContainer)
                        }
                    })
            )
        } else {
            // Data is already present, so the overlay is hidden and the list is shown without a
            // reload.
            progressBarContainer.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered on every start and unregistered in onStop.
        EventBus.getDefault().register(this)
        if (parentFragment == null) {
            trackScreenName(getString(StringIds.ga_fanpage_list_page))
        }
    }

    /**
     * event.position picks the action. The post id is split on "_" into page and post parts, so id
     * "123_456" leads to facebook.com/123/posts/456.
     */
    fun onEventMainThread(event: FanpageViewClickEvent) {
        val selectFbData = event.fbData
        val selectFbDataIdParts = selectFbData!!.id.split("_").toTypedArray()
        val position = event.position
        when (position) {
            // For a status post, the first http(s) URL found in the message is opened; with none,
            // the post's own Facebook URL is built. Every other type opens the post link.
            1 -> if (selectFbData.type.equals("status")) {
                val POSSIBLE_REGEX_FOR_URLS = "\\b(https?|http)://[-a-zA-Z0-9\u4e00-\u9fa5+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9\u4e00-\u9fa5+&@#/%=~_|]"
                val pattern = Pattern.compile(POSSIBLE_REGEX_FOR_URLS)
                val m = pattern.matcher(selectFbData.message)
                if (m.find()) {
                    val url = selectFbData.message.substring(m.start(), m.end())
                    FacebookManager.getInstance().openUrl(activity, url)
                } else {
                    FacebookManager.getInstance().openUrl(
                        activity,
                        "https://www.facebook.com/" + selectFbDataIdParts[0] + "/posts/" + selectFbDataIdParts[1]
                    )
                }
            } else if (selectFbData.type.equals("link") || selectFbData.type.equals("video")) {
                FacebookManager.getInstance().openUrl(activity, selectFbData.link)
            } else {
                FacebookManager.getInstance().openUrl(activity, selectFbData.link)
            }
            // Opens the configured page itself in the in-app web fragment.
            FanpageViewClickEvent.defaultViewId -> openWebPage("http://www.facebook.com/" + AppConfig.getShopTypeConfig(ShopSectionType.FacebookPage)!!.value)
            4 -> openLink(selectFbData.link)
            // YouTube links play as video; any other link opens in the web fragment.
            5 -> if (isYoutubeUrl(selectFbData.link)) {
                openFacebookPost(selectFbData)
                // open a youtube post
            } else {
                // open a page post
                openFacebookWebPage(selectFbData, true)
            }

            // Link and video posts play YouTube links as video and otherwise open
            // facebook.com/<id>. Photo posts open the large-picture activity with the token and
            // post id. Other types do nothing.
            3 -> if (selectFbData.type.equals("link") || selectFbData.type.equals("video")) {
                if (isYoutubeUrl(selectFbData.link)) {
                    openFacebookPost(selectFbData)
                    // open a youtube post
                } else {
                    openFacebookWebPage(selectFbData, false)
                }
            } else if (selectFbData.type.equals("photo")) {
                val intent = Intent(activity, FanPageLargePicActivity::class.java)
                intent.putExtra("token", tokenHolder.shareprefs as String?)
                intent.putExtra("id", selectFbData.id)
                startActivity(intent)
            }
        }
    }

    /**
     * An in-app route is tried first, then a ref URL goes to CommonUtils2.openUrl, and anything
     * else opens in the web fragment. The overlay is hidden in every case, even without a
     * provider.
     */
    fun onEventMainThread(event: FanPageRedirectEvent) {
        val redirectUrl = event.redirectUrl
        val routeResolver = ServiceLocator.getServiceProvider()
        if (routeResolver != null) {
            val route = (routeResolver as NaviInfoClassifier).createRouteForUrl(redirectUrl)
            if (route != null) {
                route.navigate(activity)
            } else if (NotifyMessageParser.isRefUrl(redirectUrl, false)) {
                CommonUtils2.openUrl(requireActivity(), redirectUrl)
            } else {
                openWebPage(redirectUrl)
            }
        }
        progressBarContainer.visibility = View.GONE
    }

    companion object {
        @JvmStatic
        fun populateFanPage(fragment: FanPageFragment, fbContainer: FBContainer) {
            fragment.fbDataList!!.clear()
            if (fbContainer.data.size == 0) {
                if (fragment.parentFragment == null) {
                    fragment.emptyView.setCenterGravity()
                } else {
                    // Inside a parent fragment the empty view sits 100 from the top instead of
                    // centered.
                    fragment.emptyView.setMarginTopWithGravityTop(100)
                }
                fragment.emptyView.visibility = View.VISIBLE
                fragment.progressBarContainer.visibility = View.GONE
            } else {
                fragment.emptyView.visibility = View.GONE
                for (i in fbContainer.data.indices) {
                    if (fbContainer.data[i].statusType != null) {
                        fragment.fbDataList!!.add(fbContainer.data[i])
                    }
                }
                val adapter = FanPageAdapter(fragment.fbDataList, fragment.tokenHolder)
                fragment.recyclerView.adapter = adapter
                fragment.progressBarContainer.visibility = View.GONE
                fragment.recyclerView.visibility = View.VISIBLE
            }
        }
    }
}
