/*
 * A fragment that shows one CMS page, picked by the hash key in its arguments, inside a
 * swipe-refresh layout. It runs either as a standalone page (no parent fragment) or embedded in
 * another fragment. onCreateView builds a CmsView2, registers this fragment as its refresh and
 * custom-page listener, and stores it in mCmsView; onRefresh, onResume and onStop then forward to
 * it. Title, subtitle and footer callbacks update the action bar, show a turn-back dialog, or
 * store the text the share action sends. When retail-store mode applies, the status bar, action
 * bar and store status section are restyled and store data is loaded. binding is valid only
 * between onCreateView and onDestroyView.
 */
package com.torlanix.cms

import app.cms.PxRetailStoreContinuation
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.theme.ActionBarElevation
import app.permission.ActivityCallback
import app.cms.CmsOutlineProvider
import app.cms.CmsRefreshListener
import app.cms.CmsView2
import app.cms.DialogDismissListener
import app.cms.PageLifecycleListener
import app.cms.TitleCallback
import com.torlanix.base.helper.RxPermissionChecker
import com.torlanix.base.menu.MenuType
import com.torlanix.base.menu.shareview.ShareActionProvider
import com.torlanix.base.views.appcompat.PullToRefreshFragmentV3
import com.torlanix.px.PxRetailStoreHelper
import app.res.Layout2
import app.config.AppConfig
import app.databinding.StoreStatusBinding
import app.dialog3.AlertDialogUtils
import app.ui.bubble.HtmlParser
import kotlinx.coroutines.launch
import unnamed.ClickHandler
import app.menu.MenuItemFactory
import app.galdatec.GaldaTecTypeStore
import app.res2.DrawableIds
import app.res2.LayoutRes2
import app.resources.StringIds
import app.salepage.mvp.PageLoadListener
import product.sale.ServiceType
import share.ShareListener
import sharing.ShareContent
import shophome.ActionBarRetailStoreView

class CustomPageFragment : PullToRefreshFragmentV3(), CmsRefreshListener, TitleCallback, PageLoadListener {
    /**
     * Current Custom Page's hash key.
     */
    var pageHashCode: String? = null
    /**
     * true, if want to hide floating toolbox
     */
    private var shouldHideFloatingToolbox = false
    /**
     * Defaults to false here, but onCreate reads it with a default of true whenever the hash key
     * is present.
     */
    private var shouldSetActionBarTitle = false
    @set:JvmName("titleValue")
    var title: String? = null
    private var description: String? = null
    /**
     * Set by setSubtitle so that an embedded page that is not yet visible shows the dialog later
     * from setUserVisibleHint; nothing in this class resets it.
     */
    private var pendingTurnBackDialog = false
    private var userVisible = false
    /**
     * Assigned in onCreateView; the refresh, resume and stop forwarding needs it to be set first.
     */
    internal lateinit var mCmsView: PageLifecycleListener

    private var _binding: StoreStatusBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView.
     */
    val binding: StoreStatusBinding get() = _binding!!

    /**
     * Refresh-completed callback from the CMS view: it only stops the swipe indicator started by
     * onRefresh.
     */
    override fun onRefresh2() {
        finishRefreshing()
    }

    override fun setTitle(title: String) {
        // The title is stored and shown only when the arguments allowed it and the page is not a
        // retail store page; the action bar is touched only while the fragment is attached.
        if (shouldSetActionBarTitle && !isRetailStoreMode) {
            this.title = title
            if (isAdded) {
                actionBarHelper.showTitle(title, appCompatActivity)
            }
        }
    }

    /**
     * 此 function 之作用是顯示離開時的提示訊息
     */
    override fun setSubtitle(message: String) {
        pendingTurnBackDialog = true
        // Standalone pages get a dialog whose button finishes the activity. Embedded pages show
        // the turn-back dialog now if visible; otherwise the pending flag defers it.
        if (parentFragment == null) {
            // the parent fragment is null, so displays as a page
            // shows the message with a turn back button
            AlertDialogUtils.showDialog(
                context,
                null,
                message,
                getString(StringIds.hiddenpage_turn_back_dialog_button),
                { _, _ -> requireActivity().finish() },
                null,
                null,
                false,
                null
            )
        } else if (userVisible) {
            // it is an embedded page
            // should show turn back dialog when it is visible
            showTurnBackDialog()
        }
    }

    override fun setFooterText(desc: String) {
        description = desc
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The options menu, and with it the share item or the retail action bar, exists only for
        // standalone pages.
        if (parentFragment == null) {
            setHasOptionsMenu(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // All three values are read only when the hash key is present; otherwise both flags stay
        // false.
        arguments?.let { args ->
            if (args.containsKey(KEY_PAGE_HASHCODE)) {
                pageHashCode = args.getString(KEY_PAGE_HASHCODE)
                shouldHideFloatingToolbox =
                    args.getBoolean(KEY_SHOULD_HIDE_FLOATING_TOOLBOX, false)
                shouldSetActionBarTitle = args.getBoolean(KEY_SHOULD_SET_ACTION_BAR_TITLE, true)
            }
        }
    }

    override fun getActionBarElevation(): ActionBarElevation {
        // Retail mode is checked first, so an embedded retail page still gets LevelZero rather
        // than DontChange.
        return if (isRetailStoreMode) {
            ActionBarElevation.LevelZero
        } else if (parentFragment != null) {
            ActionBarElevation.DontChange
        } else {
            ActionBarElevation.LevelOne
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // In retail mode a custom action-bar view replaces the share item, and the method returns
        // before the share item is created.
        if (isRetailStoreMode) {
            requireContext()
                .let { ActionBarRetailStoreView(context = it) }
                .apply {
                    setCustomBackgroundColor(Color.parseColor("#DAF7FF"))
                    setCustomLogo(DrawableIds.px_retail_store_delivery_logo)
                    setLogoHeight(36)
                }.also {
                    if (isAdded) {
                        actionBarHelper.setCustomViewLeft(it, appCompatActivity)
                    }
                }
            return
        }
        val listener = object : ShareListener {
            override fun onShare() {
                // If no footer text has been received, sharing does nothing.
                description?.let { description ->
                    binding.progressBar.visibility = View.VISIBLE

                    // If HTML parsing throws, the raw description is shared instead.
                    var content = try {
                        HtmlParser().parse(description).toString()
                    } catch (e: Exception) {
                        description
                    }
                    val shareContent = ShareContent.Page(pageHashCode, content)
                    lifecycleScope.launch {
                        val url = KmmContainer.shareKmmUseCase.getShareUrl(shareContent)
                        // The view may have been destroyed while the URL was fetched, so binding
                        // is read only if it is still set.
                        if (!isDetached && _binding != null) {
                            CmsUtils.share(url, binding.progressBar, requireContext())
                        }
                    }
                }
            }
        }
        val item = MenuItemFactory.create(requireActivity(), menu, MenuType.Share)
        (item.actionProvider as ShareActionProvider).listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        swipeRefreshLayout = inflater.inflate(Layout2.swipe_refresh_widget, container, false) as SwipeRefreshLayout
        // The page layout becomes the swipe layout's child, and the binding is bound to it.
        inflater.inflate(LayoutRes2.invisible_sale_page, swipeRefreshLayout, false).also {
            swipeRefreshLayout?.addView(it)
            _binding = StoreStatusBinding.bind(it)
            binding.topBtn.setOnClickListener(ClickHandler(this))

            // isRetailStoreMode reads binding.root, so this check must come after _binding is
            // assigned above.
            if (isRetailStoreMode) {
                // Launched in the view lifecycle scope, so it is cancelled when the view is
                // destroyed.
                viewLifecycleOwner.lifecycleScope.launch {
                    if (!isDetached) {
                        initializePageCacheData()
                    }
                }

                // 按照設計稿調整狀態列與 ActionBar 顏色與 ActionBar 陰影
                requireActivity().window.run {
                    // Android applies statusBarColor only while the window draws system bar
                    // backgrounds, so this flag is set first.
                    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    statusBarColor = Color.parseColor("#DAF7FF")
                }
                Color.parseColor("#DAF7FF").let {
                    if (isAdded) {
                        actionBarHelper.getCustomActionBar(appCompatActivity)?.setBackgroundDrawable(ColorDrawable(it))
                    }
                }
                // 設置自定義陰影
                binding.topContainer.run {
                    // The custom outline supplies the container's shadow, and clipToOutline clips
                    // its children to that outline.
                    outlineProvider = CmsOutlineProvider(this)
                    clipToOutline = true
                }
            }

            val rxPermissionChecker = RxPermissionChecker(ActivityCallback(this))
            // pageHashCode was already read from the arguments in onCreate, which runs before
            // onCreateView.
            val cmsView = CmsView2(requireContext(), CmsPageType.CustomPage, pageHashCode, rxPermissionChecker)
            cmsView.setOnCmsViewRefreshedListener(this)
            cmsView.setCustomPageListener(this)
            val cmsViewLayoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            binding.topContainer.addView(cmsView, cmsViewLayoutParams)
            mCmsView = cmsView
            // Called after swipeRefreshLayout is assigned at the top of this method.
            initSwipeRefreshLayout()
        }

        return swipeRefreshLayout
    }

    override fun onDestroyView() {
        // Cleared in onDestroyView, so the binding is not held while the fragment waits on the
        // back stack.
        _binding = null
        super.onDestroyView()
    }

    /**
     * A swipe refresh is forwarded to the CMS view; the indicator stops when it calls back
     * onRefresh2.
     */
    override fun onRefresh() {
        mCmsView.onRefresh()
    }

    override fun onResume() {
        super.onResume()
        // If a retail store page resumes while the current service type is no longer RetailStore,
        // the activity is closed.
        if (isRetailStoreMode && GaldaTecTypeStore.getCurrentType() != ServiceType.RetailStore) {
            requireActivity().finish()
        }
        updateStoreStatusSection()
        mCmsView.onResume()
    }

    override fun onStop() {
        super.onStop()
        mCmsView.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbox is hidden when the arguments ask for it or when retail store support is
        // enabled app-wide; onPageLoaded also hides it later.
        if (shouldHideFloatingToolbox || AppConfig.isRetailStoreEnabled()) {
            binding.floatingToolbox.visibility = View.GONE
        } else {
            binding.floatingToolbox.visibility = View.VISIBLE
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        userVisible = isVisibleToUser
        // Replays a turn-back dialog that setSubtitle deferred while this embedded page was not
        // visible.
        if (userVisible && pendingTurnBackDialog) {
            showTurnBackDialog()
        }
    }

    // 關閉 CustomPage 時要顯示的提示訊息
    private fun showTurnBackDialog() {
        AlertDialogUtils.showDialog(
            context,
            null,
            getString(StringIds.hiddenpage_turn_back_dialog_message),
            getString(StringIds.ok),
            DialogDismissListener.CUSTOM_PAGE_CLOSER,
            null,
            null,
            false,
            null
        )
    }

    override fun onPageLoaded() {
        binding.floatingToolbox.visibility = View.GONE
    }

    fun hideProgressBar() {
        binding.progressBar.visibility = View.GONE
    }

    /**
     * 判斷目前頁面是否為 Retail store page
     */
    private val isRetailStoreMode: Boolean get() = AppConfig.isRetailStoreEnabled() &&
            PxRetailStoreHelper(binding.root.context).isRetailStorePage(pageHashCode.orEmpty())

    /**
     * Retail-store mode: loads the member's store, then shows its once-a-day popup and the store
     * status section (PxRetailStoreContinuation).
     */
    internal suspend fun initializePageCacheData() {
        PxRetailStoreContinuation(true, this).invoke()
    }

    fun updateStoreStatusSection() {
        if (isRetailStoreMode) {
            binding.storeStatusSection.visibility = View.VISIBLE
            val storeStatusSection = binding.storeStatusSection
            // Posted so setDimension runs on a later main-thread pass, after the section has been
            // made visible.
            storeStatusSection.post {
                storeStatusSection.setDimension()
            }
            // The bottom container is shown and hidden together with the store status section.
            binding.bottomContainer.visibility = View.VISIBLE
        } else {
            binding.storeStatusSection.visibility = View.GONE
            binding.bottomContainer.visibility = View.GONE
        }
    }

    companion object {
        private const val KEY_PAGE_HASHCODE = "CustomPageHashCode"
        private const val KEY_SHOULD_HIDE_FLOATING_TOOLBOX = "CustomPageShouldHideFloatingToolbox"
        private const val KEY_SHOULD_SET_ACTION_BAR_TITLE = "CustomPageShouldSetActionBarTitle"

        @JvmStatic
        fun newInstance(
            pageHashCode: String?,
            shouldHideFloatingToolbox: Boolean,
            shouldSetActionBarTitle: Boolean
        ): CustomPageFragment = CustomPageFragment().apply {
            // newInstance always stores the hash key, even when it is null, so containsKey
            // succeeds and onCreate reads both boolean flags.
            arguments = Bundle().apply {
                putString(KEY_PAGE_HASHCODE, pageHashCode)
                putBoolean(KEY_SHOULD_HIDE_FLOATING_TOOLBOX, shouldHideFloatingToolbox)
                putBoolean(KEY_SHOULD_SET_ACTION_BAR_TITLE, shouldSetActionBarTitle)
            }
        }
    }
}
