package app.ui.click

import android.view.View
import android.widget.PopupWindow
import android.widget.Toast
import app.coupon.detail2.ClientFacade
import app.coupon.detail2.PhoneShareprefsHelper
import app.checkout.ui.CheckoutRadioView
import app.coupon.block.CouponBlockViewHolder
import app.dialog3.AlertDialogUtils
import app.footer.ShippingFooterView
import app.helpers.AuthHelper
import app.login3.MemberLoginHandler
import app.modules.AppModules
import app.prefs.RetailStorePrefs
import app.ui.bubble.BubbleHintPopup
import app.util2.CommonUtils2 as ToastUtils
import app.login.country.SettingsDialogClickListener
import app.shoppingcart.coupon.CouponItem.CyteRo
import app.shoppingcart.coupon.CouponItem.GiftCoupon
import app.shoppingcart.coupon.CouponItem.ShippingCoupon
import cart.salepage.CartActions
import com.torlanix.data.model.shoppingcart.v4.StatisticsTypeDef
import com.torlanix.module.coupon.ui.CouponRoute
import com.torlanix.module.coupon.ui.store.StoreCouponListFragment
import com.torlanix.module.coupon.ui.use.offline.CouponOfflineUseActivity
import com.torlanix.module.login.LoginMainActivity
import com.torlanix.module.login.forceresetpassword.ForceResetPasswordFragment
import com.torlanix.module.login.fragments.LoginRegisterFragment
import com.torlanix.module.login.fragments.LoginSimpleFragment
import com.torlanix.module.login.fragments.LoginThirdPartyPhoneVerifyFragment
import com.torlanix.module.login.socialsignin.SocialSignInRegisterFragment
import com.torlanix.module.promotion.ui.v2.PromoteActivity
import com.torlanix.module.promotion.ui.v3.PromoteDetailFragment
import com.torlanix.module.promotion.ui.v2.PromoteInfoActivity as PromotionDetailInfoActivity
import com.torlanix.module.shoppingcart.ui.checkoutanddelivery.ShoppingCartCheckoutAndDeliveryFragment
import com.torlanix.module.shoppingcart.ui.checkoutanddelivery.SummaryLayout
import com.torlanix.module.shoppingcart.ui.checkoutanddelivery.shoppingcartotheroptions.ShoppingCartDeliveryOtherOptionFragment
import com.torlanix.module.shoppingcart.ui.checksalepage.ShoppingCartCheckSalePageFragment
import com.torlanix.module.shoppingcart.ui.checksalepage.ShoppingCartRetailStoreSelector
import com.torlanix.module.shoppingcart.ui.checksalepage.ralrenia.RalreNiaFragment
import com.torlanix.px.PxRetailStoreHelper
import com.torlanix.px.selectstore.SelectRetailStoreFragment
import dialog.click.PasswordResetBlock
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import callero.Router
import app.router2.buildContentRedirectRoute
import shipping.ShippingType
import shoppingcart.dropdown.PeriodDropdownDialog
import shoppingcart.salepage.PromotionViewModel
import shoppingcart.salepage.ShippingHintViewHolder
import coupon.store.CouponStoreNavigation
import promotion.holder.SalePageViewHolder
import coupon.selector.viewholder.PromoCodeViewHolder
import validation.PasswordValidator
import navigation.BlogNavigator

/**
 * One click listener for many screens: each public constructor pairs its target type with a fixed
 * kind code, and onClick casts target back to that type by kind. The private primary constructor
 * keeps a kind from being paired with the wrong type, which would fail with a ClassCastException
 * on click.
 */
class ClickDispatcher private constructor(
    val kind: Int,
    val target: Any
) : View.OnClickListener {

    constructor(t: StoreCouponListFragment) : this(3, t)
    constructor(t: CouponOfflineUseActivity) : this(4, t)
    constructor(t: LoginMainActivity) : this(5, t)
    constructor(t: ForceResetPasswordFragment) : this(6, t)
    constructor(t: LoginRegisterFragment) : this(7, t)
    constructor(t: LoginSimpleFragment) : this(8, t)
    constructor(t: LoginThirdPartyPhoneVerifyFragment) : this(9, t)
    constructor(t: SocialSignInRegisterFragment) : this(11, t)
    constructor(t: PromoteActivity) : this(12, t)
    constructor(t: PromoteDetailFragment) : this(13, t)
    constructor(t: PromotionDetailInfoActivity) : this(14, t)
    constructor(t: ShoppingCartCheckoutAndDeliveryFragment) : this(17, t)
    constructor(t: SummaryLayout) : this(18, t)
    constructor(t: ShoppingCartDeliveryOtherOptionFragment) : this(20, t)
    constructor(t: ShoppingCartCheckSalePageFragment) : this(21, t)
    constructor(t: ShoppingCartRetailStoreSelector) : this(22, t)
    constructor(t: RalreNiaFragment) : this(23, t)
    /**
     * Kind codes are not in constructor order; each must stay unique and match its branch in
     * onClick. A code with no branch falls into the else branch, which only handles
     * CouponBlockViewHolder (29).
     */
    constructor(t: EmptyViewHolder) : this(0, t)
    constructor(t: CouponItemViewHolder) : this(1, t)
    constructor(t: CouponStoreNavigation) : this(2, t)
    constructor(t: CheckoutRadioView) : this(19, t)
    constructor(t: PeriodDropdownDialog) : this(25, t)
    constructor(t: MemberLoginHandler) : this(10, t)
    constructor(t: ShippingFooterView) : this(26, t)
    constructor(t: ShippingHintViewHolder) : this(27, t)
    constructor(t: PromotionViewModel) : this(28, t)
    constructor(t: CouponBlockViewHolder) : this(29, t)
    constructor(t: BubbleHintPopup) : this(16, t)
    constructor(t: SalePageViewHolder) : this(15, t)
    constructor(t: PromoCodeViewHolder) : this(24, t)

    override fun onClick(view: View) {
        when (kind) {
            // Warns that the promotions exclude each other; the dialog only informs, and the click
            // changes no state here.
            28 -> {
                val promotionView = target as PromotionViewModel
                AlertDialogUtils.showTitledOkDialog(promotionView.itemView.context, promotionView.itemView.context.getString(
                    app.resources.StringIds.promotion_mutually_exclusive_dialog_title), promotionView.itemView.context.getString(
                    app.resources.StringIds.promotion_mutually_exclusive_dialog_message), SettingsDialogClickListener.DISMISS)
            }
            27 -> {
                val shippingHint = target as ShippingHintViewHolder
                shippingHint.listener.onClick()
            }
            26 -> {
                val shippingFooter = target as ShippingFooterView
                shippingFooter.controller.showOverseaList()
            }
            25 -> {
                val periodDropdown = target as PeriodDropdownDialog
                periodDropdown.dismiss()
            }
            24 -> {
                val promoCode = target as PromoCodeViewHolder
                promoCode.listener.onCouponRemoved(0L, 0L)
            }
            // Writes all coupon choices from the selector back to the cart manager, then asks for
            // a recalculation and leaves the screen. The recalculation is queued after all three
            // selections are set, so it sees the full new state.
            23 -> {
                val ralreNia = target as RalreNiaFragment
                val viewModel = ralreNia.viewModel
                // the first selected e-coupon, or 0 when none is selected
                val selectedCyteRo = (viewModel.coupons.value ?: emptyList())
                    .firstOrNull { it is CyteRo && it.isSelected } as? CyteRo
                if (selectedCyteRo != null) {
                    viewModel.repository.shoppingCartDataManager.selectDelivery(selectedCyteRo.slaveId)
                } else {
                    // 0L clears the e-coupon choice when nothing is selected.
                    viewModel.repository.shoppingCartDataManager.selectDelivery(0L)
                }
                // Every gift coupon is recorded, selected or not, so deselected ones are also
                // written back as false.
                val giftCouponSelections = HashMap<Long, Boolean>()
                for (wrapper in viewModel.coupons.value ?: emptyList()) {
                    if (wrapper is GiftCoupon) {
                        giftCouponSelections[wrapper.slaveId] = wrapper.isSelected
                    }
                }
                viewModel.repository.shoppingCartDataManager.updateCheckedItems(giftCouponSelections)
                val selectedShippingCoupon = (viewModel.coupons.value ?: emptyList())
                    .firstOrNull { it is ShippingCoupon && it.isSelected } as? ShippingCoupon
                if (selectedShippingCoupon != null) {
                    viewModel.repository.shoppingCartDataManager.removeItem(selectedShippingCoupon.slaveId)
                } else {
                    // As with e-coupons, 0L clears the shipping coupon choice.
                    viewModel.repository.shoppingCartDataManager.removeItem(0L)
                }
                viewModel.repository.shoppingCartDataManager.addItem(CartActions.LoadStep.Calculate)
                // activity is null once the fragment is detached; then the screen stays open but
                // the cart changes above still apply.
                ralreNia.activity?.onBackPressed()
            }
            22 -> {
                val storeSelector = target as ShoppingCartRetailStoreSelector
                // The cart reload is requested before leaving for the store picker.
                AppModules.get().cartModule.addItem(CartActions.LoadStep.GetShoppingCart)
                val shippingType = storeSelector.presenter
                // Only retail store pickup opens the picker in pickup mode; any other shipping
                // type passes false.
                val isPickup = when (shippingType) {
                    ShippingType.RetailStorePickup -> true
                    else -> false
                }
                val tabTypes = if (isPickup) arrayListOf(SelectRetailStoreFragment.TabType.Pickup.type) else SelectRetailStoreFragment.TabType.defaultTab()
                BlogNavigator.selectRetailStoreRoute(tabTypes, 0, PxRetailStoreHelper.PxPageAction.Back.value).navigate(storeSelector.context)
                // Once the user has opened the store picker, the bubble hint is turned off for
                // later visits.
                RetailStorePrefs.Companion.getInstance(storeSelector.context).shouldShowBubbleHintPref = false
            }
            21 -> {
                val checkSalePage = target as ShoppingCartCheckSalePageFragment
                checkSalePage.presenter.refresh()
            }
            // Saves the delivery options, may move a gift-coupon-only cart to the free-of-charge
            // pay type, then recalculates and closes the screen.
            20 -> {
                val deliveryOther = target as ShoppingCartDeliveryOtherOptionFragment
                val checkedStatus = HashMap<String, Boolean>()
                val adapter = deliveryOther.mAdapter
                val items = adapter.items
                // Options without a delivery type are skipped, so they get no entry in the map.
                // Keys are the delivery type id as a string.
                items.forEach { deliveryOptionItem ->
                    deliveryOptionItem.deliveryType?.let { deliveryType ->
                        checkedStatus[deliveryType.getId().toString()] = deliveryOptionItem.isSelected()
                    }
                }
                deliveryOther.shopId.updateCheckedStatus(deliveryOther.cartManager, checkedStatus)
                val cartV4 = deliveryOther.shoppingCartV4
                if (cartV4 != null) {
                    val checkoutType = cartV4.shoppingCartData?.checkoutType
                    val displayTypes = checkoutType?.displayPayTypeList ?: emptyList()
                    // -1 means no free-of-charge pay type is offered. If several match, the last
                    // index wins.
                    var cashOnDeliveryIndex = -1
                    displayTypes.forEachIndexed { index, type ->
                        if (type.getStatisticsTypeDef() == StatisticsTypeDef.FreeOfCharge.value) {
                            cashOnDeliveryIndex = index
                        }
                    }
                    // the cart holds no sale pages, only gift e-coupons
                    val onlySelectGiftCoupon = cartV4.shoppingCartData?.salePageGroupList?.isEmpty() == true
                        && cartV4.shoppingCartData?.salePageGiftCyteRoGroupList?.isNotEmpty() == true
                    // The pay type only changes when every selected option costs nothing. For
                    // example, two selected options with fees 0 and 0 add up to 0 and the change
                    // applies; fees 0 and 60 add up to 60 and it does not.
                    if (onlySelectGiftCoupon) {
                        var totalSelectedFee = BigDecimal.ZERO
                        items.forEach { item ->
                            if (item.deliveryType != null && item.isSelected()) {
                                totalSelectedFee = totalSelectedFee.add(item.deliveryType!!.getTotalFee())
                            }
                        }
                        // compareTo is used instead of equals because BigDecimal.equals also
                        // compares scale, so 0 and 0.00 would not match.
                        val isNoDeliveryFeeSelected = totalSelectedFee.compareTo(BigDecimal.ZERO) == 0
                        if (isNoDeliveryFeeSelected && cashOnDeliveryIndex >= 0) {
                            deliveryOther.shopId.setPeriodSelection(cashOnDeliveryIndex, 0L)
                        }
                    }
                }
                // Recalculation runs whether or not the cart data was present, so the saved
                // delivery options always take effect.
                deliveryOther.shopId.addItem(CartActions.LoadStep.Calculate)
                deliveryOther.activity?.finish()
            }
            19 -> {
                val checkoutRadio = target as CheckoutRadioView
                checkoutRadio.onCheckRadioClickListener?.onRadioSelected()
            }
            18 -> {
                val summary = target as SummaryLayout
                SummaryLayout.handleClick(summary, view)
            }
            17 -> {
                val checkoutDelivery = target as ShoppingCartCheckoutAndDeliveryFragment
                checkoutDelivery.mPresenter.onRetry()
            }
            // The dismiss callback runs before the popup closes. The popup is dismissed even when
            // there is no callback.
            16 -> {
                val bubbleHint = target as BubbleHintPopup
                (bubbleHint.onDismiss as Function0<*>?)?.invoke()
                (bubbleHint.popupWindow as PopupWindow).dismiss()
            }
            15 -> {
                val salePage = target as SalePageViewHolder
                salePage.listener?.onClick(salePage.mData)
            }
            14 -> {
                val promotionDetail = target as PromotionDetailInfoActivity
                promotionDetail.onBackPressed()
            }
            13 -> {
                val promoteDetail = target as PromoteDetailFragment
                // The hint is recorded as shown only if it is visible now. commit writes to
                // storage synchronously, so the flag is saved before the hint is dismissed.
                if (promoteDetail.tabHintView.visibility == View.VISIBLE) {
                    promoteDetail.mPresenter.promotionPrefs.preferences?.edit()
                        ?.putBoolean("com.torlanix.promotion.tabhint.haveshown", true)
                        ?.commit()
                    promoteDetail.dismissTabHint()
                }
            }
            12 -> {
                val promoteActivity = target as PromoteActivity
                promoteActivity.onBackPressed()
            }
            11 -> {
                val socialSignIn = target as SocialSignInRegisterFragment
                // The progress indicator is hidden before the number is submitted.
                socialSignIn.mPhoneNumberInputMvpView.hideProgress()
                socialSignIn.mPhoneNumberInputPresenter.submit()
            }
            10 -> {
                val memberLogin = target as MemberLoginHandler
                // The login callback runs only when a service is registered, but the success toast
                // always shows.
                ClientFacade.getInstance().service?.let { it.onLoginSuccess() }
                Toast.makeText(memberLogin.context, memberLogin.context.getString(app.resources.StringIds.user_login_success), Toast.LENGTH_LONG).show()
            }
            9 -> {
                val thirdPartyPhone = target as LoginThirdPartyPhoneVerifyFragment
                thirdPartyPhone.phoneNumberInputView.hideProgress()
                // Same order as kind 11: the progress indicator is hidden, then the number is
                // submitted.
                thirdPartyPhone.phoneNumberInputPresenter.submit()
            }
            8 -> {
                val loginSimple = target as LoginSimpleFragment
                Router.buildContentRedirectRoute("com.torlanix.base.router.args.BrivaNorFragment").navigate(loginSimple.activity, null)
            }
            7 -> {
                val loginRegister = target as LoginRegisterFragment
                // The keyboard is hidden before login starts, and the password is read as the
                // field's current text.
                AuthHelper.hideKeyboard(loginRegister.requireHostActivity(), loginRegister.mEtInputPassword)
                val password = loginRegister.mEtInputPassword.text
                loginRegister.mLoginRegisterPresenter.checkPassword(loginRegister.args.countryCode, loginRegister.args.countryProfileId, loginRegister.args.phoneNumber, password, loginRegister.args.fromResetFlow, loginRegister.optInChecked, loginRegister.args.isOpenFlow)
            }
            6 -> {
                val forceReset = target as ForceResetPasswordFragment
                AuthHelper.hideKeyboard(forceReset.loginButton.context, forceReset.loginButton)
                val presenter = forceReset.presenter
                val password = forceReset.passwordInputBox.text
                val context = forceReset.requireContext()
                // An invalid password only shows an error. The session is not stopped and no reset
                // is started.
                if (!PasswordValidator.isValid(password)) {
                    val errorMessage = presenter.view.resources.getString(app.resources.StringIds.login_setting_passwd_error)
                    presenter.view.showPasswordError(errorMessage)
                } else {
                    // The phone session is stopped before the reset coroutine starts. The
                    // coroutine runs in the presenter's scope, so it follows that scope's lifetime
                    // rather than this click.
                    PhoneShareprefsHelper.getInstance().stopSession()
                    presenter.scope.launch(block = PasswordResetBlock(true, null, context, presenter, password) as suspend CoroutineScope.() -> Unit)
                }
            }
            5 -> {
                val loginMain = target as LoginMainActivity
                loginMain.onBackPressed()
            }
            4 -> {
                val offlineUse = target as CouponOfflineUseActivity
                // The redeem toast shows only when the coupon can be used, but the screen closes
                // either way.
                if (offlineUse.canUseCoupon()) {
                    ToastUtils.showLongToast(view.context, offlineUse.getString(app.resources.StringIds.redeem_completed))
                }
                offlineUse.onBackPressed()
            }
            3 -> {
                val couponList = target as StoreCouponListFragment
                couponList.mainViewModel.navigate(CouponRoute.CouponList.stopByScheme, "Coupon")
            }
            2 -> {
                val couponStore = target as CouponStoreNavigation
                couponStore.router.navigate(CouponRoute.CouponList.stopByScheme, "Coupon")
            }
            1 -> {
                val couponItem = target as CouponItemViewHolder
                // Nothing happens unless both a listener and an item are bound. The position is
                // read at click time.
                couponItem.listener?.let { listener ->
                    couponItem.item?.let { item ->
                        listener.onSalePageClicked(item, couponItem.adapterPosition)
                    }
                }
            }
            0 -> {
                val emptyView = target as EmptyViewHolder
                emptyView.listener?.onEmptyAction()
            }
            else -> {
                val couponBlock = target as CouponBlockViewHolder
                couponBlock.listener.onRefresh()
            }
        }
    }
}
