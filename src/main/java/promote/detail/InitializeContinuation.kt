/*
 * Loads the promotion engine detail and sets up the presenter state and view for it. A successful
 * response is first checked against the promotion's start and end times. The presenter's sale page
 * map and group list are then reset and rebuilt, either as several tagged group tabs or as one
 * default group with a category list, before the detail is bound and the first sale pages are
 * loaded. Other return codes lead to a dialog or an error message. On every outcome the finally
 * block marks a pending refresh and hides loading.
 */
package promote.detail

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import api.ApiReturnCode
import app.commonres.CommonStringIds
import app.datetime.DateUtils
import app.dialog3.AlertDialogUtils
import app.helpers.AuthHelper
import app.infomodule.item.InfoModuleItem
import app.resources.StringIds as StringResources
import app.theme.DisplayUtils
import com.torlanix.data.model.promotion.v3.PromotionEngineGroup
import com.torlanix.data.model.promotion.v3.PromotionEngineTypeEnum
import com.torlanix.module.promotion.ui.v2.PromotionTargetType
import coupon.ticket.store.handleError
import promote.tab.PromoteTabType

class InitializeContinuation(
    private val logErrors: Boolean,
    private val presenter: PromoteDetailPresenter,
) {
    suspend fun run() {
        try {
            val response = presenter.repository.fetchPromotionEngineDetail(presenter.promotionId)
            when (ApiReturnCode.from(response.returnCode)) {
                ApiReturnCode.API0001 -> {
                    val nowTimeStamp = DateUtils.currentTimeMillis()
                    // A missing start time becomes 0, which is never after now, so the promotion
                    // counts as started.
                    val startTimeStamp = response.data?.startDateTime?.timeLong ?: 0L
                    if (startTimeStamp > nowTimeStamp) {
                        val msg =
                            presenter.view.getString(StringResources.promotion_has_not_yet_begun)
                        presenter.view.showErrorMessage(msg)
                        return
                    }
                    // A missing end time becomes 0, which is always before the current time, so
                    // such a response takes the ended branch.
                    val endTimeStamp = response.data?.endDateTime?.timeLong ?: 0L
                    if (endTimeStamp < nowTimeStamp) {
                        val msg =
                            presenter.view.getString(StringResources.strings_promotion_discount_is_end)
                        presenter.view.showErrorMessage(msg)
                        return
                    }
                    presenter.showTagPrompts(
                        response.data?.promotionId ?: 0,
                        response.data?.prompts ?: emptyList()
                    )
                    // Both are cleared before rebuilding so that groups and wrappers from an
                    // earlier run do not pile up when run is called again.
                    presenter.salePageMap.clearAll()
                    presenter.groups.clear()
                    presenter.mPromotionTargetType = PromotionTargetType.PromotionSalePage
                    presenter.view.setPromotionEngineType(PromotionEngineTypeEnum.from(response.data?.promotionEngineType))
                    // A non-empty member tier list with no logged-in user posts true to
                    // mutableLoading. A null or empty list, or a logged-in user, posts false.
                    val hasLimitIdentity = response.data?.promotionEngineMemberTierList?.let {
                        it.isNotEmpty()
                    } ?: false
                    presenter.mutableLoading.postValue(
                        hasLimitIdentity && !AuthHelper.isLoggedIn()
                    )
                    val tabType = PromoteTabType.fromPromotionEngineType(response.data?.promotionEngineType)
                    if (tabType != null)
                        presenter.mutablePromotionEngineType.postValue(tabType)

                    val groupSize = response.data?.groupList?.size ?: 0

                    // Tabs are built only for DiscountReachGroupsPiece with at least two groups.
                    // For example, one group of that type, or three groups of another type, both
                    // fall to the single default group branch.
                    if (groupSize > 1 && response.data?.promotionEngineType == PromotionEngineTypeEnum.DiscountReachGroupsPiece.value) {
                        response.data?.groupList?.let { presenter.groups.addAll(it) }
                        // The first group's tag becomes the selected tag, which later sale page
                        // fetches and map lookups use.
                        presenter.selectedTagId = presenter.groups.firstOrNull()?.tagId ?: ""
                        presenter.salePageMap.setupGroups(presenter.groups)
                        // the tab hint is shown until it has been seen once
                        val showHint = presenter.repository.sharedPreferences?.let {
                            // The flag is only read here. When no SharedPreferences is available,
                            // the hint is shown.
                            !it.getBoolean("com.torlanix.promotion.tabhint.haveshown", false)
                        } ?: true
                        if (showHint) {
                            presenter.view.showTabHint()
                        } else {
                            presenter.view.hideTabHint()
                        }
                        presenter.view.setGroupTabs(presenter.groups)
                        presenter.view.showGroupTabs()
                    } else {
                        // A single synthetic group stands in for the whole promotion, so the rest
                        // of the presenter can still work per tag.
                        presenter.groups.add(PromotionEngineGroup("", "defaultGroup", ""))
                        presenter.selectedTagId = presenter.groups[0].tagId
                        presenter.salePageMap.setupGroups(presenter.groups)
                        presenter.view.hideTabHint()

                        presenter.view.setGroupTabs(presenter.groups)
                        val layoutParams =
                            presenter.view.getTelreMexView().layoutParams as ConstraintLayout.LayoutParams
                        // Sets the bottom margin of the sale page list to 0 px, since dpToPx of 0
                        // is 0, while the group tab container is hidden.
                        layoutParams.setMargins(
                            0, 0, 0,
                            DisplayUtils.dpToPx(
                                0f,
                                presenter.view.resources.displayMetrics
                            )
                        )
                        presenter.view.groupTabContainer.visibility = View.GONE
                        // The category item is built from selectedCategory after showCategories
                        // has run, and is stored under the selected tag in the sale page map.
                        presenter.showCategories(response)

                        presenter.salePageMap.addWrapper(
                            presenter.selectedTagId, InfoModuleItem(
                                presenter.selectedCategory
                            )
                        )
                    }
                    presenter.bindDetail(response.data)
                    presenter.loadTelreMex()
                }
                // API0004 shows the server message in a single OK dialog, whose click is handled
                // by PromoteDialogClickListener. Every other code shows the message as an error.
                ApiReturnCode.API0004 -> AlertDialogUtils.showSingleButtonDialog(
                    presenter.view.requireActivity(),
                    response.message,
                    false,
                    presenter.view.requireActivity().getString(CommonStringIds.ok),
                    PromoteDialogClickListener(presenter.view)
                )
                else -> presenter.view.showErrorMessage(response.message)
            }
        } catch (e: Throwable) {
            if (logErrors) e.handleError()
        } finally {
            // This also runs after the early returns for a promotion that has not begun or has
            // ended, so pendingRefresh is set and loading is hidden on every path.
            presenter.pendingRefresh = true
            presenter.view.hideLoading()
        }
    }
}
