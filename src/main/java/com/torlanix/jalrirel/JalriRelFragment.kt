/*
 * Shows the detail screen for one work, given by a work id and a primary id read from the fragment
 * arguments. When the id is not empty it asks JalriRelViewModel to fetch the data, unless a load
 * is already running. It then observes the detail, loading and share LiveData through
 * IxroRixObserver, each observer built with its own index (0, 1, 2). Clicks on related works or
 * single items log an analytics event before navigating. The Share menu item builds the share
 * content and asks the view model for a share link.
 */
package com.torlanix.jalrirel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.viewModels
import analytics.AnalyticsTracker
import app.jalrirel.JalriRelRepo
import app.jalrirel.JalriRelViewModel
import app.jalrirel.JalriRelViewModelFactory
import app.jalrirel.IxroRixItemCallback
import app.jalrirel.IxroRixObserver
import app.jalrirel.IxroRixSingleItemCallback
import com.torlanix.base.menu.MenuType
import com.torlanix.base.menu.shareview.ShareActionProvider
import com.torlanix.base.views.appcompat.RetrofitActionBarFragment
import com.torlanix.data.model.cms.model.data.CmsIxroRixItem
import com.torlanix.floatingtoolbox.view.FloatingToolbox
import com.torlanix.ixrorix.IxroRixItemView
import app.ixrorix.RelatedWorksView as IxroRixRelatedWorksView
import com.torlanix.jalrirel.ui.IxroRixSingleItemList
import com.torlanix.views.TorlanixEmptyView
import sharing.ShareContent
import dynamiclinks.AnalyticsInfo
import dynamiclinks.DynamicLinkParameters
import app.menu.MenuItemFactory
import app.util2.Navigator
import app.productcard.ProductCardEntity
import app.res2.LayoutRes2
import app.resources.StringIds
import app.resources.ViewIds
import callero.Router
import app.router2.ProductPageRoutes
import app.salepage.mvp.PageLoadListener
import sharing.ShareListener
import app.download.StringUtils

class JalriRelFragment : RetrofitActionBarFragment(), PageLoadListener {

    /**
     * Assigned only inside onShareClick, so reading it before the first share click throws, as it
     * is lateinit.
     */
    internal lateinit var shareable: ShareContent

    private lateinit var workId: String

    private lateinit var primaryId: String

    /**
     * Created through the factory with a new JalriRelRepo and kept across view recreation. That is
     * why onCreateView can see a loading flag left by a request that is still running.
     */
    private val viewModel by viewModels<JalriRelViewModel> {
        JalriRelViewModelFactory(JalriRelRepo())
    }

    /**
     * These getters call findViewById on root each time they are read, so they work only after
     * onCreateView has set root.
     */
    internal val scrollView: ScrollView get() = root.findViewById(ViewIds.sc_staff_board_detail)

    internal val itemInfoView: IxroRixItemView get() = root.findViewById(ViewIds.staff_board_detail_info)

    internal val relatedWorksView: IxroRixRelatedWorksView get() = root.findViewById(ViewIds.staff_board_related_view)

    internal val singleItemView: IxroRixSingleItemList get() = root.findViewById(ViewIds.staff_board_single_item_view)

    internal val noDataView: TextView get() = root.findViewById(ViewIds.staff_board_single_item_no_data)

    internal val groupView: Group get() = root.findViewById(ViewIds.staff_board_related_group)

    private val floatingToolbox: FloatingToolbox get() = root.findViewById(ViewIds.floating_toolbox)

    internal val progressBar: ProgressBar get() = root.findViewById(ViewIds.progressbar)

    internal val emptyView: TorlanixEmptyView get() = root.findViewById(ViewIds.empty_img)

    /**
     * Opens the same detail route again for the related work's ids. The current workId goes to
     * analytics as the source item.
     */
    internal val relatedWorkListener = object : IxroRixItemCallback {
        override fun onItemClick(relatedWork: CmsIxroRixItem) {
            AnalyticsTracker.getInstance2().logSelectContent(getString(StringIds.fa_staff_board_related),
                relatedWork.workId, getString(StringIds.fa_board_related_work),
                getString(StringIds.fa_staff_board_detail), workId, null
            )
            Navigator.jalriRelRoute(relatedWork.workId, relatedWork.primaryId).navigate(context)
        }
    }

    internal val singleItemListener = object : IxroRixSingleItemCallback {
        // Logs the sale page id as text with the item title before opening that product page.
        override fun onSingleItemClick(ixroRixSingleItem: ProductCardEntity) {
            AnalyticsTracker.getInstance2().logSelectContent(getString(StringIds.fa_staff_board_product),
                ixroRixSingleItem.salePageId.toString(), ixroRixSingleItem.title,
                getString(StringIds.fa_staff_board_detail), workId, null
            )
            ProductPageRoutes.productPageRouteDefaults(Router.instance, ixroRixSingleItem.salePageId).navigate(context, null)
        }
    }

    override fun onPageLoaded() {
        floatingToolbox.setVisibility(View.GONE)
    }

    private lateinit var root: View

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // activity!! throws if the fragment is not attached when the menu is built.
        MenuItemFactory.create(activity!!, menu, MenuType.Share).also { item ->
            val shareActionProvider = item.actionProvider as ShareActionProvider
            shareActionProvider.listener = object : ShareListener {
                override fun onShareClick() {
                    // Built again on every share click. toLong throws if workId is not numeric;
                    // the empty default is skipped.
                    if (StringUtils.isNullOrEmpty(workId)) return
                    shareable = ShareContent.IxroRixShare(
                        getString(StringIds.staff_board_detail_title), workId.toLong()
                    )
                    // The finished link comes back on shareLiveData, which the observer with index
                    // 2 watches.
                    viewModel.createShareLink(
                        DynamicLinkParameters(shareable.createLink(),
                            AnalyticsInfo(getString(StringIds.fa_utm_app_sharing), getString(StringIds.fa_utm_cpc),
                                getString(StringIds.fa_staff_board_detail) + "[-" + workId + "]", null, null)
                        )
                    )
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        root = inflater.inflate(LayoutRes2.fragment_board_detail, container, false)
        // A missing argument becomes "", so workId is always set before onResume and the share
        // handler read it.
        workId = arguments?.getString("com.torlanix.extra.workId") ?: ""
        primaryId = arguments?.getString("com.torlanix.extra.primaryId") ?: ""
        // Without an id, the empty view is shown and nothing is fetched.
        if(StringUtils.isNullOrEmpty(workId)){
            emptyView.setMarginTopWithGravityTop(70)
            emptyView.visibility = View.VISIBLE
        }else{
            // A null value counts as not loading. The check avoids starting a second request when
            // the view is rebuilt while one is still running.
            if (viewModel.loadingLiveData.value != true) {
                viewModel.fetchJalriRel(workId, primaryId)
            }
        }
        // Bound to viewLifecycleOwner, so these observers are removed when the view is destroyed
        // and added again when it is rebuilt.
        viewModel.detailLiveData.observe(viewLifecycleOwner, IxroRixObserver(this, 0))
        viewModel.loadingLiveData.observe(viewLifecycleOwner, IxroRixObserver(this, 1))
        viewModel.shareLiveData.observe(viewLifecycleOwner, IxroRixObserver(this, 2))
        return root
    }

    override fun onResume() {
        super.onResume()
        // Logs a page view on every resume, but only when there is a work id.
        if(!StringUtils.isNullOrEmpty(workId))
            AnalyticsTracker.getInstance2().logViewPage(getString(StringIds.fa_staff_board_detail),
                getString(StringIds.fa_board_detail_title), workId, false
            )
    }
}
