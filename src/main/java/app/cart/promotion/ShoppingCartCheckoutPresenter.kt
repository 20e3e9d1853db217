/*
 * Runs the checkout page of a shopping cart. It reacts to view events by asking CartActions to
 * edit the cart, or the CheckoutDelegate to reload or recalculate it, and it turns the returned
 * ShoppingCartV4 and its return code into calls on CheckSaleView. Loading follows a step read from
 * getSelectedSalePage(). resetState moves GetShoppingCart or Calculate to FromJson before starting
 * work, and the FromJson step passes the stored cart to handleApiResult, which for several codes
 * ends in updateCartView. The repo holds the last cart, the adapter rows and any cached promotion
 * response, which refresh, findWrapperIndexByType and the footer code all read.
 */
package app.cart.promotion

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import api.ApiReturnCode
import app.res2.AppContextHolder
import app.res2.IdManager
import cart.salepage.CartActions
import cart.salepage.CartSalePageItem
import cart.salepage.SalePageSlot
import app.click.DispatchingClickListener
import com.torlanix.base.api.TorlaNixApiClientV2
import com.torlanix.data.model.apiresponse.ReturnCode
import com.torlanix.data.model.shoppingcart.BuyTypeOption
import com.torlanix.data.model.shoppingcart.v4.NextStepAlert
import com.torlanix.data.model.shoppingcart.v4.SaleProductShippingTypeDef
import com.torlanix.data.model.shoppingcart.v4.SelectedDeliveryPeriod
import com.torlanix.data.model.shoppingcart.v4.SelectedMaxDeliveryCount
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4
import com.torlanix.module.shoppingcart.ui.checksalepage.loyaltypoint.LoyaltyPointDisplay
import com.torlanix.px.PxRetailStoreHelper
import app.config.AppConfig
import app.config.CouponType
import app.config.DefaultValues
import app.shoppingcart.CheckoutDelegate
import app.footer.ShowDownIcon
import app.footer.ShowUpIcon
import app.footer.WrapperSelectHandler
import io.reactivex.Flowable
import java.math.BigDecimal
import app.location.wrapper.MemberLocationWrapper
import app.clicks.LoyaltyPointViewData
import app.prefs.PromoCodePrefs
import app.prefs.RetailStorePrefs
import app.shoppingcart.promotion.AlertDialogInfo
import promotion.CartStateChecker
import app.shoppingcart.promotion.CyteRoUtils
import app.shoppingcart.promotion.PromotionInfo
import app.shoppingcart.promotion.PromotionWrapperFactory
import app.shoppingcart.promotion.ShoppingCartAction
import app.resources.ColorRes
import app.resources.StringIds
import coupon.ticket.store.SafeSubscriber
import coupon.ticket.store.Subscribers
import shipping.ShippingType
import shipping.wrapper.ShippingAreaListViewDataWrapper

/**
 * dataProvider may be null. Then setCheckoutEnabled and refreshView start no load, and
 * subscriptions from clearSelections and updateCartView are not added to any disposable holder.
 * repo is a var with a default instance, so another one can be put in its place.
 */
class ShoppingCartCheckoutPresenter(
    val view: CheckSaleView,
    val shoppingCartDataManager: CartActions,
    val dataProvider: CheckoutDelegate?,
    var repo: ShoppingCartRepo = ShoppingCartRepo(),
) : CheckSalePresenter {

    /**
     * Only API5014 in handleApiResult changes this, and each time it flips it. The first 5014
     * closes the page and sets it to false. The next one clears the list and sets it back to true,
     * so the two reactions alternate.
     */
    var isFirstLoad = true
    /**
     * updateCartView reads and clears this, but only after the null and empty-cart checks pass, so
     * a true value acts on one drawn cart only.
     */
    var needsRefresh = false

    /**
     * Shows progress, then claims all coupons of the CYTERO type with the configured max count and
     * the device guid. The fixed client type and code are passed as they stand.
     * ShoppingCartSubscriber hides the progress when the result arrives.
     */
    override fun clearSelections() {
        this.view.showProgress()

        val maxCount = AppConfig.getMaxCount()
        val memberCode: String = IdManager().guid
        val clientType = "AndroidApp"
        val clientCode = 4
        val couponType = CouponType.CYTERO.value

        val subscriber = TorlaNixApiClientV2.claimAllCoupon2(
            maxCount,
            memberCode,
            clientType,
            clientCode,
            couponType
        ).subscribeWith(this.ShoppingCartSubscriber())

        // The request is already subscribed at this point, so it runs even when there is no
        // delegate or holder to keep the subscription.
        this.dataProvider?.getDisposableHolder()?.disposables?.add(subscriber)
    }

    /**
     * Inner class, so it can reach the view and the outer presenter. On API0001 it reports the
     * coupons and calls setCheckoutEnabled(true), which shows progress again and asks the delegate
     * for checkout. Any other code shows the server message (empty when null) with listener id 7.
     * A stream error shows a confirm dialog with id 6.
     */
    private inner class ShoppingCartSubscriber : SafeSubscriber<ReturnCode?>() {
        override fun onError(e: Throwable) {
            view.hideProgress()
            view.showConfirmDialog(CheckSaleDialogClickListener(this@ShoppingCartCheckoutPresenter, 6))
        }

        override fun onNext(returnCode: ReturnCode?) {
            view.hideProgress()
            val code = ApiReturnCode.from(returnCode?.ReturnCode)
            if (code == ApiReturnCode.API0001) {
                view.showCouponReceived()
                setCheckoutEnabled(true)
            } else {
                view.showAlert(returnCode?.Message ?: "", CheckSaleDialogClickListener(this@ShoppingCartCheckoutPresenter, 7))
            }
        }
    }

    override fun handleSalePageItem(position: Int, item: SalePageSlot) {
        // Inserts the slot at the given index and shifts later rows down. As with a standard list,
        // the position may range from 0 to the current size.
        this.repo.shoppingCartDataList.add(position, item)
    }

    /**
     * Only Redirect and GoToNext do anything here. Every other action is ignored.
     */
    override fun submitCheckout(action: ShoppingCartAction, redirectUrl: String?) {
        when (action) {
            ShoppingCartAction.Redirect -> {
                // A null or empty path skips the redirect entirely, and no view call is made.
                if (redirectUrl.isNullOrEmpty().not()) {
                    // The path is concatenated directly after the server value, so any separator
                    // between them has to come from one of the two strings.
                    val urlString = StringBuilder("https://").apply {
                        this.append(AppConfig.getAppServer2())
                        this.append(redirectUrl)
                    }.toString()
                    // Adds shopId, taken from AppConfig.getMaxCount(), as an encoded query
                    // parameter. Uri.Builder keeps any query already present in the path.
                    val appendUrl = Uri.parse(urlString)
                        .buildUpon()
                        .appendQueryParameter("shopId", AppConfig.getMaxCount().toString())
                        .build()
                        .toString()
                    view.openRedirectUrl(appendUrl)
                }
            }

            // With no cart stored in repo, GoToNext does nothing.
            ShoppingCartAction.GoToNext -> {
                repo.shoppingCartV4?.run {
                    view.updateCart(this)
                }
            }

            else -> {}
        }
    }

    /**
     * Writes the chosen period into the cart data, then runs resetState, so the next load step
     * reflects the change.
     */
    override fun setDeliveryPeriod(selectedDeliveryPeriod: SelectedDeliveryPeriod) {
        val skuId = selectedDeliveryPeriod.saleProductSkuId
        val periodValue = selectedDeliveryPeriod.periodValue
        val periodTypeDef = selectedDeliveryPeriod.periodTypeDef
        shoppingCartDataManager.updateOption(skuId.toLong(), periodValue, periodTypeDef)
        resetState()
    }

    override fun removeSaleItem(item: CartSalePageItem, position: Int) {
        // A points-pay pair passes "PointsPay" and its pointsPayId2; any other item passes "" and
        // 0. moveItemToFavorite builds the same pair for a different view call.
        val type = if (item.isPointsPayPair) "PointsPay" else ""
        val skuId = if (item.isPointsPayPair) item.pointsPayId2 else 0
        view.showItemStatus(item, type, skuId, position)
    }

    /**
     * Saves the new quantity for the SKU, then reruns the load step through resetState.
     */
    override fun setMaxDeliveryCount(selectedMaxDeliveryCount: SelectedMaxDeliveryCount) {
        shoppingCartDataManager.updateQuantity(
            selectedMaxDeliveryCount.skuId,
            selectedMaxDeliveryCount.maxDeliverCount
        )
        resetState()
    }

    /**
     * Each check returns as soon as it fails, so later checks and view updates run only once the
     * earlier ones pass. With no cart in repo, the first check passes and the shipping-area check
     * then shows the unselected state.
     */
    override fun refresh() {
        // 檢查定期購商品是否已選擇配送週期
        if (checkUnSelectedRegularOrder().not()) {
            // Without a context, the message is null and an empty alert is shown.
            val message = view.getContext()?.getString(StringIds.shoppingcart_regular_order_unselected_period_message)
            view.showAlert(message ?: "")
            return
        }
        // 檢查是否已選擇配送區域
        if (repo.shoppingCartV4?.shoppingCartData?.selectedShippingArea == null) {
            view.showShippingAreaUnselected()
            return
        }
        // 檢查庫存及計算結果
        repo.shoppingCartV4?.let { shoppingCartData ->
            if ((CartStateChecker.isSoldOutOnly(shoppingCartData) ||
                    CartStateChecker.isNotReachedOnly(shoppingCartData) ||
                    !CartStateChecker.isCheckoutAllowed(shoppingCartData)) &&
                CartStateChecker.isCheckoutReady(shoppingCartData)
            ) {
                // Reached when isCheckoutReady holds together with sold-out-only,
                // not-reached-only, or checkout-not-allowed. The method ends without any view
                // call.
                return
            }
            val hasNextStepAlert = CartStateChecker.hasNextStepAlert(shoppingCartData)
            // Without a next-step alert, the sold-out list is shown. A null list is passed as an
            // empty one.
            if (hasNextStepAlert.not()) {
                val soldOutList = shoppingCartData.shoppingCartData?.soldoutTelreMex ?: listOf()
                view.showSalePages(soldOutList)
            } else {
                val nextStepAlert: NextStepAlert? = shoppingCartData.shoppingCartData?.nextStepAlert
                // A popup is built only when isShowPopup is exactly true. A null or false value
                // sends the cart to updateCart instead. Each button carries a label (empty when
                // null), an action from ShoppingCartAction.fromValue and a path that may be null,
                // the same kinds of values submitCheckout takes.
                if (nextStepAlert?.isShowPopup == true) {
                    val alertData = AlertDialogInfo(
                        nextStepAlert.message ?: "",
                        AlertDialogInfo.ConfirmDialogButton(
                            nextStepAlert.leftButton?.name ?: "",
                            ShoppingCartAction.fromValue(nextStepAlert.leftButton?.type),
                            nextStepAlert.leftButton?.path
                        ),
                        AlertDialogInfo.ConfirmDialogButton(
                            nextStepAlert.rightButton?.name ?: "",
                            ShoppingCartAction.fromValue(nextStepAlert.rightButton?.type),
                            nextStepAlert.rightButton?.path
                        ),
                        nextStepAlert.isShowPopup ?: false,
                    )
                    view.showButtons(alertData)
                } else {
                    view.updateCart(shoppingCartData)
                }
            }
        }
    }

    // 只檢查第一個定期購商品：有選擇週期或為單次購買時才可結帳
    private fun checkUnSelectedRegularOrder(): Boolean {
        // Returns true when checkout may continue; refresh inverts it. Missing cart data, and a
        // cart with no groups, both count as passing.
        val shoppingCartData = repo.shoppingCartV4?.shoppingCartData ?: return true
        // Groups without a RegularOrder item are skipped. The first group that has one decides the
        // result for the whole cart.
        shoppingCartData.salePageGroupList?.forEach { group ->
            val regularOrderSalePage = group.telreMex?.firstOrNull {
                // Compares the enum constant's name with the item's string field, so the spelling
                // must match exactly.
                SaleProductShippingTypeDef.RegularOrder.name == it.saleProductShippingTypeDef
            } ?: return@forEach
            shoppingCartData.selectedDeliveryPeriodList?.forEach { period ->
                val skuId = regularOrderSalePage.saleProductSKUId
                // An item with a null SKU matches no period and therefore ends in false.
                if (skuId != null && period.saleProductSkuId == skuId) {
                    // Example: the regular item has SKU 12 and the list holds {sku 12, periodValue
                    // 0}. A 0 value does not pass here, so the result depends on the OnlyOnce
                    // check below.
                    if (period.periodValue != 0) {
                        return true
                    }
                    if (regularOrderSalePage.selectedRegularOrderSetting?.optionEnum == BuyTypeOption.OnlyOnce) {
                        return true
                    }
                }
            }
            // No matching period passed, and this includes a null period list. The return leaves
            // the method, so later groups are never checked.
            return false
        }
        return true
    }

    /**
     * Scans from the last row to the first and returns the index of the last row whose getCount()
     * equals any of the given types. Example: counts [2, 5, 2] with type 2 give 2. It returns -1
     * when nothing matches, the list is empty, or no types are passed.
     */
    override fun findWrapperIndexByType(vararg type: Int): Int {
        val size = this.repo.shoppingCartDataList.size
        var i = size - 1
        while (i >= 0) {
            val item = repo.shoppingCartDataList[i]
            for (shoppingCartAdapterDataType in type) {
                if (item.getCount() == shoppingCartAdapterDataType) {
                    return i
                }
            }
            i--
        }
        return -1
    }

    /**
     * The flag only controls whether progress is shown. onCheckout is requested in both cases,
     * with callback ids 0 and 1.
     */
    override fun setCheckoutEnabled(enabled: Boolean) {
        if (enabled) {
            this.view.showProgress()
        }
        val spaceCallback = CheckSaleCallback(this, 0)
        val errorCallback = CheckSaleCallback(this, 1)
        this.dataProvider?.onCheckout(spaceCallback, errorCallback)
    }

    /**
     * Reads the data manager's cart, not repo.shoppingCartV4. The two can differ until the
     * FromJson step of resetState copies one into the other.
     */
    override fun getShoppingCart(): ShoppingCartV4? {
        return shoppingCartDataManager.getShoppingCart()
    }

    /**
     * Positions 4, 7, 17, 25, 27, 28 and 29 add the page, and 3 deletes it. Any other position
     * edits nothing but still reaches the reload or recalculation below.
     */
    override fun addFavoriteItem(item: CartSalePageItem, position: Int) {
        when (position) {
            4, 7, 17, 25 -> shoppingCartDataManager.addSalePage(item)
            27, 28, 29 -> shoppingCartDataManager.addSalePage(item)
            3 -> shoppingCartDataManager.deleteSalePage(item)
        }
        // Position 27 loads the cart again instead of recalculating the edited one;
        // setCheckoutEnabled is called with its default argument.
        if (position == 27) {
            setCheckoutEnabled()
        } else {
            refreshView()
        }
    }

    override fun notifyItemChanged(item: CartSalePageItem) {
        shoppingCartDataManager.restoreSalePage(item)
    }

    override fun dismissDialog() {
        // Another page changed the cart (a product page's add, the reach-qty page on leaving) and
        // set GetShoppingCart: the cart is loaded again, as resetState does for that step.
        if (shoppingCartDataManager.getSelectedSalePage() == CartActions.LoadStep.GetShoppingCart) return resetState()
        val shoppingCart = repo.shoppingCartV4
        // At the FromJson step nothing is redrawn. At other steps the cart in repo is redrawn,
        // provided it has cart data.
        if (shoppingCartDataManager.getSelectedSalePage() != CartActions.LoadStep.FromJson) {
            shoppingCart?.run {
                if (shoppingCartData != null) {
                    updateCartView(this)
                }
            }
        }
    }

    /**
     * Raises the quantity by one while it stays within qtyLimit. Example: qty 4 with limit 5
     * becomes 5, and showItemRemoved gets the old value 4. At qty 5 with limit 5 the limit hint is
     * shown instead.
     */
    override fun deleteSaleItem(item: CartSalePageItem) {
        val qty = item.qty
        val addValue = qty + 1
        if (addValue <= item.qtyLimit) {
            item.setQuantity(addValue)
            view.showItemRemoved(item, qty)
        } else {
            view.hideProgress()
            var limitHint = view.getContext()?.getString(StringIds.shoppingcart_qty_limit_hint)
            // The limit value is formatted into the hint string. With no context, an empty pattern
            // is used and the message is empty.
            limitHint = String.format(limitHint ?: "", item.qtyLimit.toString())
            view.showMessage(limitHint, 0)
        }
    }

    /**
     * Stores the chosen delivery index before recalculating, so the calculation uses it.
     */
    override fun selectPage(index: Int) {
        view.showProgress()
        shoppingCartDataManager.setDeliveryIndex(index)
        refreshView()
    }

    override fun moveItemToFavorite(item: CartSalePageItem, position: Int) {
        val type = if (item.isPointsPayPair) "PointsPay" else ""
        val skuId = if (item.isPointsPayPair) item.pointsPayId2 else 0
        view.showItemDetail(item, type, skuId, position)
    }

    /**
     * The nospace flag hides the content once. It is then cleared in the same bundle, so a later
     * restore from that bundle resets the view instead.
     */
    override fun restoreState(savedInstanceState: Bundle?) {
        if (savedInstanceState?.getBoolean("com.torlanix.shoppingcartv4.nospace", false) == true) {
            this.view.hideContent()
            savedInstanceState?.putBoolean("com.torlanix.shoppingcartv4.nospace", false)
        } else {
            this.view.resetView()
        }
    }

    /**
     * Progress is shown first for every step. GetShoppingCart and Calculate set the step to
     * FromJson before they start work, so the next resetState reads the stored cart instead of
     * starting another load. Any other step shows progress and makes no further call here.
     */
    override fun resetState() {
        this.view.showProgress()
        when (this.shoppingCartDataManager.getSelectedSalePage()) {
            CartActions.LoadStep.GetShoppingCart -> {
                this.shoppingCartDataManager.addItem(CartActions.LoadStep.FromJson)
                this.setCheckoutEnabled()
            }
            CartActions.LoadStep.FromJson -> {
                val shoppingCart = this.shoppingCartDataManager.getShoppingCart()
                this.repo.shoppingCartV4 = shoppingCart
                // With no cart the code is null, and handleApiResult then only stores the null
                // cart.
                this.handleApiResult(
                    retCode = if (shoppingCart != null) ApiReturnCode.from(shoppingCart.returnCode) else null,
                    shoppingCart = shoppingCart
                )
            }
            CartActions.LoadStep.Calculate -> {
                this.shoppingCartDataManager.addItem(CartActions.LoadStep.FromJson)
                this.refreshView()
            }
            else -> Unit
        }
    }

    /**
     * Lowers the quantity by one, down to a minimum of 1. Example: qty 3 becomes 2, and
     * showItemRemoved gets 3. At qty 1 the item is passed to showItemRemovedAt with its view type
     * and -1 instead of going to 0.
     */
    override fun trackItem(item: CartSalePageItem) {
        val qty = item.qty
        val minusValue = qty - 1
        val minValue = 1
        if (minusValue >= minValue) {
            item.setQuantity(minusValue)
            view.showItemRemoved(item, qty)
        } else {
            view.showItemRemovedAt(item, item.getViewType(), -1)
        }
    }

    override fun refreshView() {
        // The manager's cart is cleared before the delegate recalculates, with callback ids 2 and
        // 3.
        this.shoppingCartDataManager.clearCart()
        val observer = CheckSaleCallback(this, 2)
        val subscribeEvent = CheckSaleCallback(this, 3)
        this.dataProvider?.calculateShoppingCart(observer, subscribeEvent)
    }

    @VisibleForTesting
    fun handleApiResult(retCode: ApiReturnCode?, shoppingCart: ShoppingCartV4?) {
        // The cart is stored before the code is examined, including for error codes. A null code
        // stops here with nothing shown.
        repo.shoppingCartV4 = shoppingCart
        retCode?.let {
            when (it) {
                ApiReturnCode.API5001,
                ApiReturnCode.API5011,
                ApiReturnCode.API5015 -> {
                    val fixLocationId = shoppingCart?.shoppingCartData?.locationInfoEntity?.locationId
                    val deliveryAddress = shoppingCart?.shoppingCartData?.locationInfoEntity?.locationName
                    // Example: locationId -1 gives id 0 and address "". Id 0 also gives "". Id 12
                    // gives 12 and its location name, or "" when the name is null. Both values are
                    // written to the DefaultValues globals before the cart is drawn.
                    val fixDeliveryAddressId = if (fixLocationId == null || fixLocationId < 0) 0 else fixLocationId
                    val fixDeliveryAddress = if (fixLocationId == null || fixLocationId <= 0) "" else deliveryAddress
                    DefaultValues.defaultInt = (fixDeliveryAddressId)
                    DefaultValues.defaultString = (fixDeliveryAddress ?: "")
                    updateCartView(shoppingCart)
                }
                ApiReturnCode.API5002 -> {
                    view.hideProgress()
                    view.hideRetry()
                    view.showAlert(shoppingCart?.message ?: "", null)
                }
                ApiReturnCode.API5003 -> {
                    var message = shoppingCart?.message
                    message = if (message != null) message else ""
                    view.showAlert(message, CheckSaleDialogClickListener(this@ShoppingCartCheckoutPresenter, 0))
                }
                ApiReturnCode.API5004 -> {
                    // API5004 starts a recalculation instead of drawing this response.
                    this.refreshView()
                }
                ApiReturnCode.API5009 -> {
                    var message = shoppingCart?.message
                    message = if (message != null) message else ""
                    view.showNeutralDialog(message, CheckSaleDialogClickListener(this@ShoppingCartCheckoutPresenter, 1), CheckSaleDialogClickListener(this@ShoppingCartCheckoutPresenter, 2))
                }
                ApiReturnCode.API5012 -> {
                    // The returned cart is drawn first, then the message is shown over it.
                    this.updateCartView(shoppingCart)
                    view.showAlert(shoppingCart?.message ?: "", null)
                }
                ApiReturnCode.API5013 -> {
                    view.hideProgress()
                    var message = shoppingCart?.message
                    message = if (message != null) message else ""
                    view.showToast(message)
                }
                ApiReturnCode.API5014 -> {
                    view.hideProgress()
                    // Uses the alternation described at isFirstLoad.
                    if (isFirstLoad) {
                        isFirstLoad = false
                        view.closePage()
                    } else {
                        isFirstLoad = true
                        view.clearList()
                    }
                }
                ApiReturnCode.API5019 -> {
                    var message = shoppingCart?.message
                    message = if (message != null) message else ""
                    view.showNeutralDialog(message, CheckSaleDialogClickListener(this@ShoppingCartCheckoutPresenter, 3), CheckSaleDialogClickListener(this@ShoppingCartCheckoutPresenter, 4))
                }
                ApiReturnCode.API5020 -> {
                    // The stored promo code is cleared only when a context is available, and
                    // before the alert is shown.
                    view.getContext()?.let { context ->
                        val promoCodePrefs = PromoCodePrefs(context)
                        promoCodePrefs.clearPromoCode()
                    }
                    var message = shoppingCart?.message
                    message = if (message != null) message else ""
                    view.showAlert(message, CheckSaleDialogClickListener(this@ShoppingCartCheckoutPresenter, 5))
                }
                ApiReturnCode.Unknown -> {
                    view.hideProgress()
                    view.showAlert(shoppingCart?.message ?: "", null)
                }
                else -> {
                    view.hideProgress()
                    view.showAlert(shoppingCart?.message ?: "", null)
                }
            }
        }
    }

    @VisibleForTesting
    fun updateUnreachPurchaseAmount(result: ShoppingCartV4?) {
        // Shows the missing purchase amount only for 1 to 49 sale pages. Example: 0 or 50 pages
        // show nothing. A null amount is shown as zero.
        val isCountInRange = if (result?.shoppingCartData != null) {
            val count: Int = result.shoppingCartData.totalSalePageCount
            count >= 1 && count < 50
        } else {
            false
        }
        if (isCountInRange) {
            val amount = result?.shoppingCartData?.unReachPurchaseExtraAmount ?: BigDecimal.ZERO
            view.showCheckoutPoints(amount)
        }
    }

    @VisibleForTesting
    fun updateCartView(result: ShoppingCartV4?) {
        // Rows are cleared first, so a null cart or missing data leaves the list empty.
        this.repo.shoppingCartDataList.clear()
        if (result == null || result.shoppingCartData == null) {
            view.hideRetry()
            view.hideProgress()
            return
        }

        val isEmptyCart =
            result.shoppingCartData?.salePageGroupList.isNullOrEmpty() &&
            result.shoppingCartData?.soldoutTelreMex.isNullOrEmpty() &&
            result.shoppingCartData?.nonRetailSameCartTelreMex.isNullOrEmpty() &&
            result.shoppingCartData?.unMappingCheckoutTelreMex.isNullOrEmpty() &&
            result.shoppingCartData?.unReachPurchaseExtraAmountThresholdTelreMex.isNullOrEmpty() &&
            result.shoppingCartData?.insufficientPointsTelreMex.isNullOrEmpty() &&
            result.shoppingCartData?.salePageGiftCyteRoGroupList.isNullOrEmpty() &&
            result.shoppingCartData?.noAvailableCheckoutPeriodTelreMex.isNullOrEmpty()

        // The cart counts as empty only when all eight lists are null or empty. It returns before
        // any section is drawn.
        if (isEmptyCart) {
            view.hideRetry()
            return
        }

        if (needsRefresh) {
            this.needsRefresh = false
            // Reads the cart in repo, not result. handleApiResult stores the cart before calling
            // here, so on that path both are the same.
            if (CyteRoUtils.hasCyteRo(this.repo.shoppingCartV4)) this.view.showEmptyState()
        }
        val retailStoreShippingInfo = this.repo.shoppingCartV4?.shoppingCartData?.retailStoreShippingInfo
        // The retail-store section needs the feature enabled in config, the location-store
        // preference set, and retail shipping info in the cart. Without all three, hideEmptyCart
        // runs instead.
        if (AppConfig.isRetailStoreEnabled() && RetailStorePrefs.getInstance(AppContextHolder.getAppContext()).isLocationStoreEnable2 && retailStoreShippingInfo != null) {
            // A null or blank location id is passed as null.
            val locationId = if (retailStoreShippingInfo.locationId.isNullOrBlank().not()) {
                retailStoreShippingInfo.locationId?.toInt()
            } else {
                null
            }
            val locationWrapper = MemberLocationWrapper(
                locationId,
                retailStoreShippingInfo.locationName,
                retailStoreShippingInfo.deliveryAddress,
                retailStoreShippingInfo.deliveryFullAddress,
                retailStoreShippingInfo.shippingProfileType,
                retailStoreShippingInfo.isEnableRetailStore,
                false
            )
            PxRetailStoreHelper(AppContextHolder.getAppContext()).applyRetailStore(locationWrapper)
            // A null editable flag is treated as editable.
            this.view.showRetailStoreInfo(PromotionInfo(retailStoreShippingInfo.nearestAvailableTimeMessage, retailStoreShippingInfo.isRetailStoreEditable ?: true))
        } else {
            this.view.hideEmptyCart()
        }

        val checkoutType = result.shoppingCartData.checkoutType
        // When both limits are exceeded, the pay-type price wins. Example: with both flags set,
        // showTotal gets maxOverLimitPayTypePrice, not shippingMaxPriceLimit. A null lower-limit
        // flag counts as false.
        if (checkoutType.isTotalPriceOverShippingLimit || checkoutType.isTotalPriceOverPayTypeLimit) {
            val number = if (checkoutType.isTotalPriceOverPayTypeLimit) checkoutType.maxOverLimitPayTypePrice else checkoutType.shippingMaxPriceLimit
            view.showTotal(number)
        } else if (checkoutType.totalPriceUnderPayTypeLowerLimit ?: false) {
            view.showDiscountPrice(checkoutType.minUnderLimitPayTypePrice)
        } else {
            view.hideBottomError()
        }

        // 更新結帳按鈕以及 noted 訊息
        if (result.shoppingCartData?.nextStepButtonInfo?.isEnable == false) {
            // A non-empty disable message is shown as a note, and an empty one hides the hint. A
            // null message does neither. Either way, showEmptyCart follows.
            result.shoppingCartData?.run {
                result.shoppingCartData?.nextStepButtonInfo?.let {
                    it.disableMessage?.let { disableMessage ->
                        if (disableMessage.isNotEmpty()) {
                            view.showNote(disableMessage)
                        } else {
                            view.hideBubbleHint()
                        }
                    }
                }
            }
            view.showEmptyCart()
        } else {
            view.hideBubbleHint()
            val subTotalPayment = result.shoppingCartData?.subTotalPayment ?: BigDecimal.ZERO
            // isZero holds true when the subtotal is above zero. Example: a subtotal of 0 with no
            // gift-coupon groups calls showEmptyCart; 0 with gift groups calls showLoading.
            val isZero: Boolean = subTotalPayment.compareTo(BigDecimal.ZERO) > 0
            val gifElCoupon = result.shoppingCartData?.salePageGiftCyteRoGroupList
            if (isZero || !gifElCoupon.isNullOrEmpty()) {
                view.showLoading()
            } else view.showEmptyCart()
        }

        // 顯示 promote message
        val wrapperFactory = PromotionWrapperFactory(result)
        val cartData = result.shoppingCartData
        val footer = CartItemsBuilder(wrapperFactory, this, result)
        // A cached promotion response is replayed with Flowable.just. Otherwise the repo fetches
        // one for this cart data. Either way, the result goes to CartItemsBuilder through the
        // forwarding lambda.
        val fetchPromotion = this.repo.promotionResponse?.let {
            Flowable.just(it)
        } ?: this.repo.fetchPromotion(cartData)

        val subscribeEvent = fetchPromotion.subscribeWith(
            Subscribers.createSilentSubscriber(CheckSaleResponseForwardLambda(footer))
        )
        this.dataProvider?.getDisposableHolder()?.disposables?.add(subscribeEvent)

        // 顯示海外寄送(footer)
        val blockingFirst = this.repo.shoppingCartV4
        val browse = blockingFirst?.shoppingCartData?.selectedShippingArea
        val shippingAreaList = blockingFirst?.shoppingCartData?.shippingAreaList ?: listOf()
        val subShippingAreaList = blockingFirst?.shoppingCartData?.subShippingAreaList ?: listOf()
        val canOverseaShipping = blockingFirst?.shoppingCartData?.canOverseaShipping ?: false
        val hasAbroadStorePickup = blockingFirst?.shoppingCartData?.hasAbroadStorePickup ?: false
        val totalPayment = blockingFirst?.shoppingCartData?.subTotalPayment ?: BigDecimal.ZERO
        val isAllSubShippingAreasPopulated = blockingFirst?.shoppingCartData?.isAllSubShippingAreasPopulated ?: true

        val show = view.getPointsHelper()
        // The area prompt is shown when no area is selected. It is also shown when the first
        // sub-area has the selected area's country but the selected id is not among the sub-areas.
        // Example: selected country 1 with id 9, and sub-areas with ids 3 and 4 in country 1, give
        // true.
        val shouldSelectArea = when {
            browse == null -> true
            subShippingAreaList.firstOrNull()?.countryId == browse.countryId &&
            subShippingAreaList.find { it.id == browse.id } == null -> true
            else -> false
        }
        val titleString = when {
            shouldSelectArea -> show.mContext.getString(StringIds.shoppingcart_checksalepage_pls_select_shipping)
            // The delivery type name is shown in parentheses after the area name.
            browse?.isDisplayDeliveryType == true -> "${browse.name ?: ""}(${browse.deliveryTypeName})"
            else -> browse?.name
        } ?: ""

        val shippingType = ShippingType.findByName(blockingFirst?.shoppingCartData?.selectedCheckoutShippingTypeGroup?.shippingProfileTypeDef)
        val isDigitalDelivery = (shippingType == ShippingType.DigitalDelivery)
        // The footer is shown when any one of these holds: oversea shipping, a non-empty sub-area
        // list, or abroad store pickup. Example: all three absent hides it.
        val shouldShowFooter = (!canOverseaShipping && subShippingAreaList.isEmpty() && !hasAbroadStorePickup).not()

        // Digital delivery takes the plain branch even when the footer conditions hold.
        if (!isDigitalDelivery && shouldShowFooter) {
            val wrapper = ShippingAreaListViewDataWrapper(canOverseaShipping, hasAbroadStorePickup, shippingAreaList, subShippingAreaList, browse, isAllSubShippingAreasPopulated)
            val listener = AreaLookupFunction(this@ShoppingCartCheckoutPresenter)
            val textColor = ContextCompat.getColor(show.mContext, ColorRes.cms_color_regularBlue)

            show.iconOverseasOpenSheet.apply { visibility = View.VISIBLE }
            show.overseaSheetDialog.apply {
                setOnExpandedListener(ShowDownIcon(show))
                setOnHiddenListener(ShowUpIcon(show))
            }
            show.shippingInfoView.apply { setOnSelectShippingAreaListener(WrapperSelectHandler(show, listener)) }
            show.footerShippingLayout.apply { setOnClickListener(DispatchingClickListener(show, wrapper)) }
            show.updateShippingArea(textColor, titleString, totalPayment, true)
        } else {
            val textColor = ContextCompat.getColor(show.mContext, ColorRes.cms_color_black)
            show.iconOverseasOpenSheet.apply { visibility = View.GONE }
            show.footerShippingLayout.apply { setOnClickListener(null) }
            // The last argument is false only for digital delivery.
            show.updateShippingArea(textColor, titleString, totalPayment, isDigitalDelivery.not())
        }

        // 顯示紅利折抵（footer）
        val loyaltyPoint = this.repo.shoppingCartV4?.shoppingCartData?.loyaltyPoint
        val s = loyaltyPoint?.displayType ?: ""
        // An empty or unknown display type makes valueOf throw, and the row then falls back to
        // Hide.
        val displayType = try {
            LoyaltyPointDisplay.valueOf(s)
        } catch (e: Exception) {
            LoyaltyPointDisplay.Hide
        }
        val isUsing = loyaltyPoint?.isUsing ?: false
        // amount is reused for three fields. Each value is made absolute, so the footer gets
        // non-negative numbers. Example: a checkout discount of -30 is passed as 30.
        var amount = loyaltyPoint?.discountPrice ?: BigDecimal.ZERO
        val discountPrice = amount.abs()
        val totalBalancePoint = loyaltyPoint?.totalBalancePoint ?: BigDecimal.ZERO
        amount = loyaltyPoint?.totalPointsPay?.totalPoints ?: BigDecimal.ZERO
        val totalPoints = amount.abs()
        val prompt = loyaltyPoint?.prompt ?: ""
        val ruleDescription = loyaltyPoint?.ruleDescription ?: ""
        val description = loyaltyPoint?.description ?: ""
        amount = loyaltyPoint?.checkoutDiscountPrice ?: BigDecimal.ZERO
        val fixCheckoutDiscountPrice = amount.abs()
        val checkoutPoints = loyaltyPoint?.checkoutPoints ?: BigDecimal.ZERO
        val fixCheckoutPoints = checkoutPoints.abs()
        // The footer row shows the points and the amount they take off at checkout; once
        // redeemed, the used points and the balance left.
        val pointsViewData = LoyaltyPointViewData(
            type = displayType,
            text = prompt,
            title = ruleDescription,
            message = description,
            points = fixCheckoutPoints,
            amount = fixCheckoutDiscountPrice,
            checked = isUsing,
            usedPoints = totalPoints,
            remainingPoints = totalBalancePoint,
        )
        view.showPointsDialog(pointsViewData, LoyaltyPointUpdateReference(this@ShoppingCartCheckoutPresenter))

        // The cart list is handed to the view last, after all the footers have been set.
        this.view.showCart(result)
    }
}
