/*
 * Hosts the promotion list screen. After the view is created, it fetches the first 50 newest
 * discounts and, based on the result, shows an empty view, shows an error dialog or adds a child
 * fragment into frame_layout. The result also decides how much the action bar is raised. The child
 * is either the fragment class named in the arguments or PromoteTabFragment by default.
 */
package com.torlanix.module.promotion.ui.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.torlanix.base.views.appcompat.ActionBarFragment
import com.torlanix.views.TorlanixEmptyView
import app.resources.StringIds
import app.global.GlobalRef
import app.dialog3.AlertDialogUtils
import coupon.ticket.store.ErrorHandler
import kotlinx.coroutines.launch
import navigation.FragmentLauncher
import promotion.PromotionListPageType
import app.promotion.PromotionDiscountList
import promotionres.LayoutRes
import app.resources.ViewIds as ResourceId
import app.resources.StringIds as StringResources
import api.ApiReturnCode
import promotion.model.SortOrder
import app.theme.ActionBarElevation

class PromotionListFragment : ActionBarFragment() {

    /**
     * Starts as DontChange and keeps its last value when the response code is neither API0001 nor
     * API0002.
     */
    private var level: ActionBarElevation = ActionBarElevation.DontChange
    private lateinit var promotionManager: PromotionDiscountList
    private var emptyView: TorlanixEmptyView? = null
    private var childFragmentName: String? = null

    override fun getActionBarElevation(): ActionBarElevation {
        return level
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Empty or missing means the default PromoteTabFragment is used, and in that case onStart
        // sets the title and screen name.
        childFragmentName = arguments?.getString("com.torlanix.module.promotion.ui.list.PromotionListFragment.childFragmentName")

        promotionManager = GlobalRef.promotionComponent.factory().provide(
            requireActivity(),
        )

        this.setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(LayoutRes.promote_list_fragment, container, false).also { rootView ->
            emptyView = rootView.findViewById(ResourceId.promotion_discount_empty_view)
        }
    }

    override fun onStart() {
        super.onStart()

        // Sets the title and sends the analytics screen only when this fragment is standalone and
        // no custom child was requested. Otherwise it leaves both to others.
        if (parentFragment == null) {
            when {
                childFragmentName == null || childFragmentName?.isEmpty() == true -> {
                    setActionBarTitle(StringResources.promotion_discount_actionbar_title)
                    this.sendGaScreenName(getString(StringIds.ga_page_promote_discount))
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lifecycleScope.launch {
            try {
                // This request is used only to decide between the empty state and the child list.
                // The child then does its own loading.
                val response = promotionManager.fetchDiscounts(
                    SortOrder.Newest.name,
                    0,
                    50,
                    "All",
                    "AndroidApp",
                    null,
                    PromotionListPageType.PromotionListPage,
                )

                when (ApiReturnCode.from(response.returnCode)) {
                    ApiReturnCode.API0001 -> {
                        level = when (
                            response.data?.promotionList.isNullOrEmpty()
                        ) {
                            true -> {
                                emptyView?.isVisible = true
                                ActionBarElevation.LevelOne
                            }
                            else -> {
                                emptyView?.isVisible = false
                                // The list has data, so the child is added and the action bar
                                // stays flat at level zero.
                                addChildFragmentIfAbsent(this@PromotionListFragment)
                                ActionBarElevation.LevelZero
                            }
                        }
                    }
                    ApiReturnCode.API0002 -> {
                        // The server message is shown in an OK dialog, and the level is left
                        // unchanged.
                        AlertDialogUtils.showOkDialog(
                            context,
                            response.message,
                            ErrorDialogClickListener(this@PromotionListFragment),
                        )
                    }

                    else -> {}
                }
                // Skipped when the action bar view is null, and also skipped when the request
                // throws.
                actionBarView?.let { ActionBarElevation.elevate(it, level) }
            } catch (throwable: Throwable) {
                ErrorHandler.handleError(throwable)
            }
        }
    }

    companion object {
        fun addChildFragmentIfAbsent(fragment: PromotionListFragment) {
            // Returns early if frame_layout already holds a fragment, so creating the view again
            // does not stack duplicate children.
            if (fragment.parentFragmentManager.findFragmentById(ResourceId.frame_layout) != null) {
                return
            }

            val childFragment = fragment.parentFragmentManager.fragmentFactory.instantiate(
                fragment.requireContext().classLoader,
                fragment.childFragmentName.takeIf { it.isNullOrEmpty().not() } ?: PromoteTabFragment::class.java.name,
            ).also {
                // The child receives this fragment's arguments bundle, including the child
                // fragment name entry.
                it.arguments = fragment.arguments
            }

            FragmentLauncher().apply {
                this.fragment = childFragment
                this.containerId = ResourceId.frame_layout
            }.launch(fragment.requireActivity())
        }
    }
}
