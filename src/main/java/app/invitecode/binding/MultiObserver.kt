/*
 * Routes LiveData emissions to one of five view-update routines inside a single Observer class.
 * Each constructor stores its three arguments in first, second and third and records a kind tag
 * from 0 to 4. onChanged switches on that tag, casts the fields back to the types that constructor
 * took, and casts the emitted value to what that routine expects. The routines toggle invite-code
 * buttons, react to SKU UI states, build option-group views once, reapply a list layout mode while
 * keeping the scroll position, and move a pager to a selected service. An observer must therefore
 * be attached to a LiveData whose values match its constructor.
 */
package app.invitecode.binding

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.backinstock.BackInStockHelper
import app.categorytree.CategoryObserver
import app.dialog3.showMessageDialog
import app.productsku.OptionClickLambda
import app.productsku.ProductSkuView
import app.resources.StringIds
import app.sku.ProductSkuOptionWrapper
import app.sku2.SkuStockStatus
import app.sku2.SkuUiState
import com.torlanix.invitecode.InviteCodeFragment
import com.torlanix.product.sku.productskuoption.ProductSkuOptionView
import com.torlanix.px.telremex.PxTelreMexFragment
import com.torlanix.px.telremex.PxTelreMexMainFragment
import com.torlanix.px.telremex.PxTelreMexViewModel
import com.torlanix.px.telremex.data.ServicePageWrapper
import product.sale.ServiceType
import product.sku.ProductSkuOptionGroup

class MultiObserver : Observer<Any?> {
    private val first: Any
    private val second: Any
    private val third: Any
    /**
     * This is set by whichever constructor ran, and it is the only thing onChanged uses to decide
     * how to cast first, second, third and the value.
     */
    private val kind: Int

    /**
     * Kind 0: the emitted value enables or disables both the invite button and the copy button
     * through the fragment.
     */
    constructor(
        /*0*/
        fragment: InviteCodeFragment,
        inviteButton: TextView,
        copyButton: TextView,
    ) {
        this.kind = 0
        this.first = fragment
        this.second = inviteButton
        this.third = copyButton
    }

    /**
     * Kind 1: the value is a nullable SkuUiState, and the loading states toggle the progress bar
     * and the option container.
     */
    constructor(
        /*1*/
        skuView: ProductSkuView,
        progressBar: ProgressBar,
        optionContainer: LinearLayout,
    ) {
        this.kind = 1
        this.first = skuView
        this.second = progressBar
        this.third = optionContainer
    }

    /**
     * Kind 2: skuGroupList is shared with the caller and filled by onChanged with one
     * MediatorLiveData per option group.
     */
    constructor(
        /*2*/
        skuView: ProductSkuView,
        skuGroupList: MutableList<MediatorLiveData<List<ProductSkuOptionWrapper>>>,
        skuOptionContainer: LinearLayout,
    ) {
        this.kind = 2
        this.first = skuView
        this.second = skuGroupList
        this.third = skuOptionContainer
    }

    /**
     * Kind 3: the value is a ListLayoutMode, which is applied to the fragment's adapter and item
     * decoration.
     */
    constructor(
        /*3*/
        fragment: PxTelreMexFragment,
        gridLayoutManager: GridLayoutManager,
        recyclerView: RecyclerView,
    ) {
        this.kind = 3
        this.first = fragment
        this.second = gridLayoutManager
        this.third = recyclerView
    }

    /**
     * Kind 4: data is the page list whose order must match the ViewPager2 pages, because the page
     * index is found by searching it.
     */
    constructor(
        /*4*/
        fragment: PxTelreMexMainFragment,
        viewPager: ViewPager2,
        data: List<ServicePageWrapper>,
    ) {
        this.kind = 4
        this.first = fragment
        this.second = viewPager
        this.third = data
    }

    override fun onChanged(value: Any?): Unit {
        when (this.kind) {
            /*0*/
            0 -> {
                val fragment = this.first as InviteCodeFragment
                val inviteButton = this.second as TextView
                val copyButton = this.third as TextView
                // A null emission fails this cast, so the source must only emit true or false.
                val isEnabled = value as Boolean
                if (isEnabled) {
                    fragment.enableCopyButton(inviteButton)
                    fragment.enableCopyButton(copyButton)
                } else {
                    fragment.disableCopyButton(inviteButton)
                    fragment.disableCopyButton(copyButton)
                }
            }
            /*1*/
            1 -> {
                val skuView = this.first as ProductSkuView
                val progressBar = this.second as ProgressBar
                val optionContainer = this.third as LinearLayout
                // A null value, or any state not matched below, leaves the views unchanged.
                val skuUiState = value as SkuUiState?
                if (skuUiState is SkuUiState.ShowSkuTitle) {
                    val message = skuView.context.getString(StringIds.sku_please_select_first_level, skuUiState.skuTitle)
                    // The previous toast is cancelled and the new one is stored on skuView, so
                    // rapid states replace the message instead of queuing several toasts. The two
                    // add-to-cart states below repeat this pattern.
                    val toast = skuView.toast
                    if (toast != null) {
                        toast.cancel()
                    }
                    val newToast = Toast.makeText(skuView.context.applicationContext, message, Toast.LENGTH_SHORT)
                    newToast.show()
                    skuView.toast = newToast
                } else if (skuUiState is SkuUiState.SetSetupLoading) {
                    // During setup loading the container becomes INVISIBLE rather than GONE, so it
                    // keeps its space while the spinner shows. Hiding the spinner reveals the
                    // options again.
                    if (skuUiState.visible) {
                        progressBar.visibility = View.VISIBLE
                        optionContainer.visibility = View.INVISIBLE
                    } else {
                        progressBar.visibility = View.GONE
                        optionContainer.visibility = View.VISIBLE
                    }
                } else if (skuUiState is SkuUiState.SetLoading) {
                    // Plain loading only toggles the spinner and leaves the option container as it
                    // is.
                    if (skuUiState.visible) {
                        progressBar.visibility = View.VISIBLE
                    } else {
                        progressBar.visibility = View.GONE
                    }
                } else if (skuUiState is SkuUiState.AddToCartLoading) {
                    val message = skuView.context.getString(StringIds.add_cart_choose_correct_prop_and_qty)
                    val toast = skuView.toast
                    if (toast != null) {
                        toast.cancel()
                    }
                    val newToast = Toast.makeText(skuView.context.applicationContext, message, Toast.LENGTH_SHORT)
                    newToast.show()
                    skuView.toast = newToast
                } else if (skuUiState is SkuUiState.AddToCartIdle) {
                    val message = skuView.context.getString(StringIds.add_cart_success)
                    val toast = skuView.toast
                    if (toast != null) {
                        toast.cancel()
                    }
                    val newToast = Toast.makeText(skuView.context.applicationContext, message, Toast.LENGTH_SHORT)
                    newToast.show()
                    skuView.toast = newToast
                } else if (skuUiState is SkuUiState.ShowErrorMessage) {
                    // The dialog's callback dismisses the SKU view, so closing the error message
                    // also closes the sheet.
                    showMessageDialog(skuView.context, skuUiState.msg) { _, _ -> skuView.dismiss() }
                } else if (skuUiState is SkuUiState.CartAction) {
                    skuView.dismiss()
                } else if (skuUiState is SkuUiState.BuyNowAction) {
                    // Nothing happens when skuView.dialog is null.
                    val qtyActionListener = skuView.dialog
                    if (qtyActionListener != null) {
                        qtyActionListener.onDecrease()
                    }
                } else if (skuUiState is SkuUiState.ShowSkuSelected) {
                    // The helper is given the value derived from the action and a cleared sku id
                    // before either request is made.
                    val backInStockHelper = BackInStockHelper(skuView.context)
                    backInStockHelper.pendingSalePageId = skuUiState.skuAction.getAddToCartTypeForFA(skuView.context)
                    backInStockHelper.pendingSkuId = null
                    // The current footer status picks the call. SoldOut goes to checkEmail,
                    // Subscribed goes to deleteBackInStock, and any other status makes no call.
                    when (skuView.viewModel.footerState.value.status) {
                        SkuStockStatus.SoldOut -> {
                            backInStockHelper.checkEmail(skuUiState.salePageId, skuUiState.skuId, null)
                        }
                        SkuStockStatus.Subscribed -> {
                            backInStockHelper.deleteBackInStock(skuUiState.salePageId, skuUiState.skuId, null)
                        }
                        else -> {

                        }
                    }
                    // Dismissal happens for every footer status, after any request has been
                    // started.
                    skuView.dismiss()
                }
            }
            /*2*/
            2 -> {
                val skuView = this.first as ProductSkuView
                val skuGroupList = this.second as MutableList<MediatorLiveData<List<ProductSkuOptionWrapper>>>
                val skuOptionContainer = this.third as LinearLayout
                val groups = value as List<ProductSkuOptionGroup>
                // Views are built only while skuGroupList is empty. After a first emission with,
                // say, two groups, it holds two entries, so later emissions add nothing. An empty
                // group list adds nothing and keeps the list empty, so building waits for the next
                // emission.
                if (skuGroupList.isEmpty()) {
                    groups.forEachIndexed { index, group ->
                        val productSkuOptionView = ProductSkuOptionView(skuView.context)
                        skuOptionContainer.addView(productSkuOptionView)
                        productSkuOptionView.setTitle(group.groupName)
                        productSkuOptionView.setOnOptionClick(OptionClickLambda(skuView))
                        val skuGroup = MediatorLiveData<List<ProductSkuOptionWrapper>>()
                        // Each group's MediatorLiveData follows the shared viewModel.groups
                        // through a CategoryObserver given that group's index, for example 0 for
                        // the first group and 1 for the second.
                        skuGroup.addSource(skuView.viewModel.groups, CategoryObserver(skuGroup, index))
                        skuGroupList.add(skuGroup)
                        // Binding with skuView.lifecycleOwner ties the option view's updates to
                        // that owner's lifecycle.
                        productSkuOptionView.bind(skuView.lifecycleOwner, skuGroup)
                    }
                }
            }
            /*3*/
            3 -> {
                val fragment = this.first as PxTelreMexFragment
                val gridLayoutManager = this.second as GridLayoutManager
                val recyclerView = this.third as RecyclerView
                val listLayoutMode = value as PxTelreMexViewModel.ListLayoutMode
                // The position is read before the adapter is reset. For example, 12 is saved here
                // and scrolled back to after the rebind. If no item is completely visible,
                // RecyclerView returns NO_POSITION (-1).
                fragment.firstVisiblePosition = gridLayoutManager.findFirstCompletelyVisibleItemPosition()
                // Reassigning the adapter and then calling notifyDataSetChanged makes every row
                // rebind with the new viewMode.
                recyclerView.adapter = fragment.salePageAdapter
                fragment.itemDecoration.layoutType = listLayoutMode
                fragment.salePageAdapter.viewMode = listLayoutMode
                fragment.salePageAdapter.notifyDataSetChanged()
                recyclerView.scrollToPosition(fragment.firstVisiblePosition)
            }
            /*4*/
            4 -> {
                val fragment = this.first as PxTelreMexMainFragment
                val viewPager = this.second as ViewPager2
                val data = this.third as List<ServicePageWrapper>
                val newServiceType = value as ServiceType
                fragment.binding.serviceDropDownView.selectServiceType(newServiceType)
                // With data types [A, B, C] and B emitted, the index is 1. A type that is not in
                // data gives -1.
                val newItemIndex = data.indexOfFirst(apply@{
                    val result = it.type == newServiceType
                    return@apply result
                })
                viewPager.setCurrentItem(newItemIndex, false)
                fragment.mainViewModel().onServiceSelected(fragment.pageKey(), newServiceType, false)
                // The first emission only clears isInitialSelection, so onServiceChanged runs from
                // the second emission on.
                if (fragment.isInitialSelection) {
                    fragment.isInitialSelection = false
                } else {
                    fragment.onServiceChanged()
                }
            }
        }
    }
}
