/*
 * Shows an article, album or video detail page as a two-column grid, with a basket panel that
 * slides in and out over the list. In onCreate the fragment reads its arguments, attaches itself
 * to the presenter and calls create(); onCreateView wires the grid, adapter and listeners; onStart
 * and onResume set the analytics labels and start the fetch. The presenter answers through the
 * ProductListView methods: updateItems appends to allItems, the list the adapter and the scroll
 * listener both read. The view lookups read rootView, so they must not be touched before
 * onCreateView.
 */
package com.torlanix.module.infomodule.ui.detail

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import analytics.AnalyticsTracker

import app.action.FragmentAction
import app.clipboard.ClipboardHelper
import app.util2.CommonUtils2 as CommonUtils
import app.util2.Navigator
import content.ContentType
import app.download.lazyFindViewInRoot
import app.infomodule.InfoModuleItem
import app.infomodule.detail.BasketLayoutListener
import app.infomodule.detail.DetailFragmentListener
import app.infomodule.detail.InfoModuleAdapter
import app.infomodule.detail.InfoModuleComponent
import app.infomodule.detail.InfoModuleDefaults
import app.infomodule.detail.InfoModuleDetailPresenter
import app.infomodule.detail.InfoModuleSpanSizeLookup
import app.infomodule.detail.ItemGridDecoration
import app.infomodule.detail.LifecycleListener
import app.infomodule.detail.ProductListView
import app.infomodule.holder.InfoModuleDetailViewHolder
import app.menu.MenuItemFactory
import app.resource3.R

import com.torlanix.base.menu.MenuItemType
import com.torlanix.base.menu.shareview.ShareActionProvider
import com.torlanix.base.views.appcompat.ActionBarFragment
import com.torlanix.base.views.dialog.LoadingDialogFragment
import com.torlanix.brivanor.v2.loyaltypoint.ApiErrorException
import com.torlanix.module.infomodule.ui.detail.ui.LanteViaLayout
import com.torlanix.shopapp.theme.view.InfiniteAutoScrollViewPager

import java.util.ArrayList

import kotlin.jvm.JvmField

import kotlinx.coroutines.launch

import sharing.ShareContent
import sharing.ShareUtils

class InfoModuleDetailFragmentV2 : ActionBarFragment(), ProductListView {


    /**
     * Expected to be set by the injection call in onCreate; while null, every presenter call here
     * is skipped.
     */
    @JvmField
    var presenter: InfoModuleDetailPresenter? = null

    /**
     * While null, list updates, the grid adapter and the pager lookups are all skipped.
     */
    @JvmField
    var adapter: InfoModuleAdapter? = null

    /**
     * Assigned in onCreateView and read by the lazy view lookups below.
     */
    private lateinit var rootView: View

    /**
     * Used by the span lookup and by the scroll listener to find the last visible position.
     */
    lateinit var mManager: GridLayoutManager
     var  infomoduleType: ContentType? = null
     var  detailId = 0
    var title: String? = null
    private var favoriteCategory: String? = null
    private var analyticsEventName: String? = null
    /**
     * Only ever appended to. The scroll listener indexes it by layout position, so it must stay in
     * step with the adapter's rows.
     */
    val allItems = ArrayList<InfoModuleItem>()

    val basketLayout by lazyFindViewInRoot<LanteViaLayout>(R.id.info_detail_basket_layout) { rootView }
    private val recyclerView by lazyFindViewInRoot<RecyclerView>(R.id.infomodule_detail_recyclerview) { rootView }
    private val progressBar by lazyFindViewInRoot<ProgressBar>(R.id.infomodule_detail_progressbar) { rootView }

    /**
     * Registers a new scroll listener on each call, capturing this basket list as it stands at
     * that time.
     */
    override fun setItems(basketItemList: ArrayList<InfoModuleItem>) {
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val lastVisibleItem = mManager.findLastVisibleItemPosition()
                // A position of -1 means nothing is laid out, so the listener does nothing.
                if (lastVisibleItem >= 0) {
                    val viewType = allItems[lastVisibleItem].viewType
                    // View types 1 and 5 hide the basket, any other type brings it back
                    if (viewType == 1 || viewType == 5) {
                        // Example: if the last visible row has type 5 and the basket is visible
                        // and not already hidden, it plays AutoHide. If the row has type 2, an
                        // empty basket list makes the panel invisible. A non-empty list makes an
                        // invisible panel visible again and plays AutoShow.
                        if (basketLayout?.visibility == View.VISIBLE &&
                            basketLayout?.isHidden == false
                        ) {
                            basketLayout?.playAnimation(LanteViaLayout.AnimationType.AutoHide)
                        }
                    } else if (basketItemList.isEmpty()) {
                        basketLayout?.visibility = View.INVISIBLE
                    } else if (basketLayout?.visibility == View.INVISIBLE) {
                        basketLayout?.visibility = View.VISIBLE
                        basketLayout?.playAnimation(LanteViaLayout.AnimationType.AutoShow)
                    }
                }
            }
        })
    }

    override fun showMessage(message: String?) {
        val outdateMessage = getString(R.string.infomodule_detail_outdateMessage)
        // A null message falls back to the outdated-content text; either way the user is sent back
        // home after the toast.
        val alternativeMessage = message ?: outdateMessage
        CommonUtils.showLongToast(context, alternativeMessage)
        Navigator.openHome(requireActivity())
    }

    override fun hideLoading() {
        // Loading state is shown through the basket panel; the progress bar is hidden separately
        // in updateItems.
        basketLayout?.visibility = View.INVISIBLE
    }

    override fun showLoading() {
        basketLayout?.visibility = View.VISIBLE
    }

    override fun updateItems(
        allList: ArrayList<InfoModuleItem>,
        basketItemList: ArrayList<InfoModuleItem>
    ) {
        // Appends rather than replaces, so a second call adds its rows after the first batch.
        this.allItems.addAll(allList)
        basketLayout?.setupListItemData(basketItemList)

        adapter?.let {
            it.items = this.allItems
            it.notifyDataSetChanged()
        }
        val itemDecoration = ItemGridDecoration()
        recyclerView?.addItemDecoration(itemDecoration)
        // The position the adapter reports for view type 5 is stored as the decoration's
        // mHeaderCount.
        adapter?.indexOfViewType(5)?.let { itemDecoration.mHeaderCount = it }
        progressBar.visibility = View.GONE
    }

    override fun getItems(): ArrayList<InfoModuleItem> {
        return allItems
    }

    override fun showDialog(
        @StringRes titleStringId: Int,
        isInfoModuleDetail: Int,
        shareable: ShareContent.Shareable
    ) {
        val loadingFragment = LoadingDialogFragment()
        // The Int flag is logged as its decimal string as the last event argument.
        AnalyticsTracker.getInstance().logThemedTraceEvent(
            getString(titleStringId),
            getString(R.string.ga_action_share),
            isInfoModuleDetail.toString()
        )
        loadingFragment.show(parentFragmentManager, "")
        // Runs in the fragment's lifecycle scope, so the share link request is cancelled if the
        // fragment's lifecycle ends first. The share intent starts only after getShareLink returns
        // and its result is written back into the shareable.
        lifecycleScope.launch {
            shareable.shareLink = ShareUtils.getShareLink(
                loadingFragment = loadingFragment,
                shareable = shareable
            )
            startActivity(ShareUtils.getShareIntent(shareable))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1 with RESULT_OK is handled. The page index is applied to the pager
        // row (view type 3) only when that row is currently laid out as an
        // InfoModuleDetailViewHolder.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                val foundPosition = adapter?.indexOfViewType(3)
                if (foundPosition != null && foundPosition >= 0) {
                    val holder = recyclerView?.findViewHolderForLayoutPosition(foundPosition)
                    if (holder is InfoModuleDetailViewHolder) {
                        data?.let {
                            // A missing extra gives page 0; the adapter is refreshed even when no
                            // result intent arrived.
                            val position = it.getIntExtra(
                                "resultExtraPageIndex",
                                0
                            )
                            holder.viewPager?.setCurrentItem(position, true)
                        }
                        adapter?.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        InfoModuleComponent.inject(this)
        // Keeps this instance, with allItems and the presenter, across configuration changes
        // instead of recreating it.
        retainInstance = true
        setHasOptionsMenu(true)
        // requireArguments throws when the fragment was created without arguments; a missing
        // detail id becomes 0.
        infomoduleType = ContentType.getInfoModuleTypeByName(requireArguments().getString("infomoduleType"))
        detailId = requireArguments().getInt("infomoduleDetailId", 0)
        title = requireArguments().getString("com.torlanix.module.infomodule.ui.detail.title")
        presenter?.let {
            // The view is attached before create() so the presenter can call back into this
            // fragment straight away.
            it.view = this
            it.create()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        val menuItem = MenuItemFactory.create(requireActivity(), menu, MenuItemType.Share)
        (menuItem.actionProvider as? ShareActionProvider)?.listener = FragmentAction(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.infomodule_detail_layout, container, false)
        title?.let { setActionBarTitle(it) }

        // Two spans; InfoModuleSpanSizeLookup gets the fragment to decide how many spans each row
        // takes.
        mManager = GridLayoutManager(activity, 2)
        mManager.spanSizeLookup = InfoModuleSpanSizeLookup(this)
        recyclerView?.layoutManager = mManager
        recyclerView?.adapter = adapter
        adapter?.listener = DetailFragmentListener(this)
        basketLayout?.setOnLanteViaAnimateListener(BasketLayoutListener(this))
        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.let {
            it.destroy()
        }
    }

    override fun onPause() {
        super.onPause()
        // Forwards the pause to every laid-out row that implements LifecycleListener.
        recyclerView?.children?.forEach { child ->
            val childViewHolder = recyclerView?.getChildViewHolder(child)
            (childViewHolder as? LifecycleListener)?.onPause()
        }
        // Auto-scroll on the pager row is stopped only when isScrolling reports it running.
        findPagerViewHolder(recyclerView, adapter)?.viewPager?.apply {
            if (this.isScrolling) {
                this.stopAutoScroll()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        when (infomoduleType) {
            ContentType.Article -> AnalyticsTracker.getInstance().logViewPage(getString(R.string.fa_article_detail), title, detailId.toString(), false)
            ContentType.Album -> AnalyticsTracker.getInstance().logViewPage(getString(R.string.fa_album_detail), title, detailId.toString(), false)
            ContentType.Video -> AnalyticsTracker.getInstance().logViewPage(getString(R.string.fa_video_detail), title, detailId.toString(), false)
            else -> {}
        }
        // Load the detail data only while the list is still empty
        if (adapter?.itemCount == 0) {
            // An ApiErrorException shows its own message; any other exception shows the generic
            // data error and is logged when it carries a message.
            try {
                presenter?.fetchDataByType(infomoduleType, detailId)
            } catch (apiErrorException: ApiErrorException) {
                Toast.makeText(requireContext(), apiErrorException.message, Toast.LENGTH_SHORT).show()
            } catch (e: Exception) {
                Toast.makeText(requireContext(), requireContext().getString(R.string.data_error), Toast.LENGTH_SHORT).show()
                e.message?.let { message ->
                    InfoModuleDefaults.defaultValue
                    Log.e("InfoModuleDetailFragmentV2", message, e)
                }
            }
        }

        // Forwards the resume to every laid-out row that implements LifecycleListener.
        recyclerView?.children?.forEach { child ->
            val childViewHolder = recyclerView?.getChildViewHolder(child)
            (childViewHolder as? LifecycleListener)?.onResume()
        }

        // Auto-scroll is restarted only when isScrolling is true; paused pagers stay still.
        findPagerViewHolder(recyclerView, adapter)?.viewPager?.apply {
            if (this.isScrolling) {
                this.startAutoScroll()
            }
        }
        // Set on every resume, so the hosting activity stays portrait while this fragment is
        // shown.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onStart() {
        super.onStart()
        // onStart runs before onResume, so the adapter has its titles before the first fetch. For
        // any other content type the two labels keep their earlier values, which start as null.
        when (infomoduleType) {
            ContentType.Article -> {
                trackScreenName(getString(R.string.ga_infomodule_detail))
                favoriteCategory =
                    getString(R.string.ga_data_category_favorite_infomodule_article)
                analyticsEventName = getString(R.string.fa_article_detail)
            }
            ContentType.Album -> {
                trackScreenName(getString(R.string.ga_infomodule_album_detail))
                favoriteCategory = getString(R.string.ga_data_category_favorite_infomodule_album)
                analyticsEventName = getString(R.string.fa_album_detail)
            }
            ContentType.Video -> {
                trackScreenName(getString(R.string.ga_infomodule_video_detail))
                favoriteCategory = getString(R.string.ga_data_category_favorite_infomodule_video)
                analyticsEventName = getString(R.string.fa_video_detail)
            }
            else -> {}
        }
        adapter?.mainTitle = favoriteCategory
        adapter?.subTitle = analyticsEventName
    }

    override fun showToast(stringId: Int) {
        // The detail id is appended to the string, and the combined text is copied to the
        // clipboard while serial mode is on.
        val toastMessage = getString(stringId) + detailId
        // Example: if the string reads "ID: " and detailId is 42, the text copied is "ID: 42".
        ClipboardHelper.getInstance()
            .copyToClipboard(activity, toastMessage)
    }

    /**
     * Returns the holder at the position the adapter reports for view type 3. It returns null when
     * there is no adapter, the position is negative, the row is not laid out, or the holder has
     * another class.
     */
    private fun findPagerViewHolder(
        recyclerView: RecyclerView?,
        adapter: InfoModuleAdapter?
    ): InfoModuleDetailViewHolder? {

        adapter?.let {
            val foundPosition = adapter.indexOfViewType(3)
            if (foundPosition >= 0) {
                val viewHolder: RecyclerView.ViewHolder? =
                    recyclerView?.findViewHolderForLayoutPosition(foundPosition)
                return viewHolder as? InfoModuleDetailViewHolder
            }
        }
        return null
    }

    companion object {
        const val defaultValue = 0
    }
}
