/*
 * Runs the first cart checkout step: it lists the cart's sale-page rows in a RecyclerView and
 * serves as the CheckSaleView that CheckSalePresenter calls back to show dialogs, totals, errors,
 * progress and navigation. The order of calls matters: onAttach stores the context and keeps the
 * host activity if it is a CheckoutDelegate, and onCreate then builds the presenter with that
 * delegate. onCreateView binds the views and registers the fragment with the two PrilaVik
 * presenters from the delegate; onDestroyView removes it again. Row actions come in through the
 * adapter listener set in showTelreMex and go to the presenter, dialogs or navigation, and network
 * subscriptions are added to the shared disposables container.
 */
package com.torlanix.module.shoppingcart.ui.checksalepage

import app.helpers.ItemCountCache
import app.shoppingcart.promotion.AlertDialogInfo as AlertData
import app.shoppingcart.promotion.PromotionInfo as RetailStoreInfoData
import analytics.AnalyticsTracker
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.ApiReturnCode
import app.json.GsonProvider
import app.res2.UiUtils
import prilavik.BasicPrilaVikResultListener
import prilavik.PrilaVikComponent
import prilavik.BasicPrilaVikPresenter
import prilavik.PrilaVikUpdateListener
import prilavik.ThresholdPrilaVikPresenter
import prilavik.ThresholdPrilaVikResultListener
import checkout.ReturnCodeCallback
import app.shoppingcart.SuccessSubscriber as AmountInfoSubscriber
import app.shoppingcart.CheckoutDelegate
import cart.ItemCountSubscriber
import app.shoppingcart.ReturnCodeSubscriber
import app.shoppingcart.CompleteSubscriber as TracedAmountInfoSubscriber
import shoppingcart.ShoppingCartApi
import cart.salepage.CartSalePageItem
import cart.salepage.CartActions
import cart.salepage.SalePageSlot
import cartitem.BuyExtraItem
import shoppingcart.salepage.SalePageGiftCouponWrapper
import shoppingcart.salepage.SalePageShippingWrapper
import cartitem.ThresholdBuyExtraItem
import app.cart.promotion.CheckSaleButtonClickListener as AlertButtonClickListener
import app.cart.promotion.CheckSaleItemSuccessCallback as AmountInfoCallback
import app.cart.promotion.CheckSaleCancelListener as CancelItemCancelListener
import app.cart.promotion.CheckSaleScopedClickListener as CancelItemClickListener
import app.cart.promotion.CheckSaleClickListener as CheckSaleDialogClickListener
import app.cart.promotion.CheckSalePresenter
import app.cart.promotion.CheckSaleView
import app.cart.promotion.CheckSaleItemClickListener as ItemActionClickListener
import checksale.ItemCountCallback
import app.cart.promotion.ShoppingCartAdapter
import app.cart.promotion.ShoppingCartCheckoutPresenter
import app.cart.promotion.SwipeToDeleteCallback
import app.ui.click.ClickDispatcher
import com.torlanix.R as TorlanixR
import com.torlanix.data.model.apirequest.ShoppingCartUpdateQtyValue
import com.torlanix.data.model.apiresponse.ReturnCode
import com.torlanix.data.model.shoppingcart.v4.PromotionTypeDef
import com.torlanix.data.model.shoppingcart.v4.TelreMex
import com.torlanix.data.model.shoppingcart.v4.SelectedDeliveryPeriod
import com.torlanix.data.model.shoppingcart.v4.SelectedMaxDeliveryCount
import com.torlanix.data.model.shoppingcart.v4.ShoppingCartV4
import com.torlanix.module.shoppingcart.ui.AbsShoppingCartDataFragment
import com.torlanix.module.shoppingcart.ui.checkoutanddelivery.ShoppingCartCheckoutAndDeliveryFragment
import com.torlanix.module.shoppingcart.ui.checksalepage.ralrenia.RalreNiaFragment
import com.torlanix.module.shoppingcart.ui.checksalepage.loyaltypoint.LoyaltyPointFooterView
import com.torlanix.px.PxRetailStoreHelper as RetailStoreHelper
import com.torlanix.px.selectstore.SelectRetailStoreFragment
import com.torlanix.retrofit.TorlaNixApiClient
import com.torlanix.views.TorlanixEmptyView
import com.torlanix.views.ProgressBarView
import app.download.DialogClickListener
import common.ErrorResponseParser
import app.download.NetworkErrorUi as ErrorToast
import app.download.Selectable
import app.config.AppConfig
import core.R as CoreR
import currency.CurrencyUtil as CurrencyUtils
import deeplink.AppDeepLinkResolver
import app.dialog3.AlertDialogUtils
import drawable.DrawableUtil as DrawableUtils
import errordialog.ApiErrorDialog
import app.errorcode.ErrorCode
import app.footer.ShippingFooter
import java.math.BigDecimal
import app.clicks.LoyaltyPointViewData as ShippingFooterData
import app.util2.NavigationUtils
import navigation.UrlUtils
import navigation.FragmentLauncher
import navigation.UriNavigator as IntentLauncher
import navigation.BlogNavigator as Navigator
import points.PointsHelper
import app.prefs.CartPreviewPrefs
import pricing.FormattedMoney
import pricing.PriceFormatHelper
import pricing.PriceFormatter
import retrofit2.HttpException
import router.DeepLinkHolder
import navigation.Routes
import app.util2.RxSchedulerTransformer
import app.cart.saleitem.SalePageItem17
import app.cart.saleitem.SalePageQtyItem as SalePageItem25
import app.cart.saleitem.SalePageItem27
import app.cart.saleitem.UnmappedShippingAreaItem as SalePageItem28
import app.cart.saleitem.SalePageItem29
import app.cart.saleitem.SalePageWithPromotionItem as SalePageItem3
import app.cart.saleitem.SalePageItem4
import app.cart.saleitem.UnmappedShippingTypeItem as SalePageItem7
import salepageroute.toSalePage
import app.resources.CartHelper
import shoppingcart.R
import app.theme.DisplayUtils
import app.theme.ThemeManager
import web.WebNavigator

/**
 * Besides the CheckSaleView callbacks, the fragment is a refresh target for the PrilaVik
 * presenters (refresh delegates to presenter.refreshView) and their update listener. The lateinit
 * views below are bound in onCreateView, so view callbacks must not run before it.
 */
class ShoppingCartCheckSalePageFragment : AbsShoppingCartDataFragment(),
    PrilaVikComponent.Refreshable,
    PrilaVikUpdateListener,
    CheckSaleView,
    Selectable {
    lateinit var mRecyclerView: RecyclerView
    lateinit var mAdapter: ShoppingCartAdapter
    lateinit var shippingFooterController: ShippingFooter
    lateinit var mShoppingCartTopBar: ShoppingCartMessageView
    lateinit var mBottomErrorText: TextView
    lateinit var mBottomErrorNoSpaceText: TextView
    lateinit var mProgressBarView: ProgressBarView
    lateinit var mTopLayout: LinearLayout
    lateinit var mStep1Text: TextView
    lateinit var mStep1Progress: View
    lateinit var mBottomLayout: LinearLayout
    lateinit var mShoppingCartBottomNextStep: Button
    lateinit var mBubbleHintLayout: ConstraintLayout
    lateinit var mRetailStoreInfo: ShoppingCartRetailStoreSelector
    /**
     * Taken from the CheckoutDelegate in onCreateView; it stays null when the host is not a
     * delegate, so every use goes through a safe call.
     */
    var prilaVikPresenter: BasicPrilaVikPresenter? = null
    /**
     * The threshold counterpart of prilaVikPresenter, obtained and released in the same places.
     */
    var thresholdPresenter: ThresholdPrilaVikPresenter? = null
    lateinit var mFooterLoyaltyPoint: LoyaltyPointFooterView
    /**
     * Assigned in onAttach, so it is usable from onCreate onward and by dialogs that need a plain
     * Context.
     */
    lateinit var mContext: Context
    /**
     * Set only when the host activity implements CheckoutDelegate; it is passed to the presenter
     * and asked to hide loading in onStop.
     */
    var checkoutDelegate: CheckoutDelegate? = null
    /**
     * Created in onCreate; onStart and onCreateView both rely on it existing.
     */
    lateinit var presenter: CheckSalePresenter

    /**
     * Built from the host activity the first time it is read, not at construction.
     */
    private val pointsHelper by lazy { PointsHelper(activity) }

    /**
     * The sale pages moved from this cart to favourites since the screen opened.
     */
    val mFavoriteCache: Lazy<ItemCountCache> = lazy { ItemCountCache() }

    /**
     * Its visibility is the empty-cart flag that showNote checks before showing the bubble hint.
     */
    lateinit var mEmptyView: TorlanixEmptyView

    /**
     * Runs on every start, so the title and the screen and view-cart events are sent again after
     * each return to this screen.
     */
    override fun onStart() {
        super.onStart()
        setActionBarTitle(getString(TorlanixR.string.actionbar_title_cart))
        tracker().sendGaScreen(getString(TorlanixR.string.ga_shoppingcart_check_salepage))
        tracker().sendFaScreen(getString(R.string.fa_shopping_cart), null, null, false)
        tracker().sendFaEvent(1, getString(R.string.fa_view_cart))
        // Reads the cart the presenter currently holds, which may still be the previous load at
        // this point.
        tracker().logViewCart(presenter.getShoppingCart())
    }

    override fun onResume() {
        super.onResume()
        // Closes any dialog the presenter keeps open when the screen comes back to the foreground.
        presenter.dismissDialog()
    }

    override fun hideProgress() {
        mProgressBarView.visibility = View.GONE
    }

    /**
     * Appends the raw error text in parentheses after the generic step-1 message; e = "timeout"
     * gives "…(timeout)", and a null e prints "(null)" through the string template. The OK button
     * gets listener code 2.
     */
    override fun showError(e: String?) {
        AlertDialogUtils.showSingleButtonDialog(
            context,
            "${getString(R.string.shoppingcart_step1_api_error_message)}($e)",
            false,
            getString(R.string.ok),
            CheckSaleDialogClickListener(this, 2)
        )
    }

    /**
     * Requests the item count for the current shop id, applies the app's Rx scheduler transformer
     * and hands the result to ItemCountSubscriber with ItemCountCallback.
     */
    fun loadShoppingCartItemCount() {
        // ItemCountCallback is used as an object reference here, not constructed.
        val callback = ItemCountCallback
        val shopId = getShopId()

        TorlaNixApiClient.getWebApiService().getShoppingCartItemCount(shopId.toString())
            .compose(RxSchedulerTransformer())
            .subscribeWith(ItemCountSubscriber(this, callback))
            .also { disposables.disposables.add(it) }
    }

    /**
     * Shows the cannot-ship alert with dialog listener code 1.
     */
    override fun showEmptyState() {
        showAlert(getString(R.string.shoppingcart_can_not_shipping_message), CheckSaleDialogClickListener(this, 1))
    }

    /**
     * Shows the message in a dialog with an empty title and a single OK button (listener code 0),
     * not as a Toast.
     */
    override fun showToast(message: String) {
        AlertDialogUtils.showDialog(mContext, "", message,
            context?.getString(CoreR.string.ok),
            CheckSaleDialogClickListener(this, 0),
            null, null, false, null)
    }

    /**
     * Inserts a threshold buy-extra row right after the first type-13 row. If that row is at index
     * 4, the new row goes to 5 and only that insertion is reported to the adapter. An index of 0
     * or below inserts nothing.
     */
    override fun onLoadStart() {
        val position = presenter.findWrapperIndexByType(13)
        if (position > 0) {
            val insertPosition = position + 1
            presenter.handleSalePageItem(insertPosition, ThresholdBuyExtraItem(activity))
            mAdapter.notifyItemInserted(insertPosition)
        }
    }

    /**
     * Fetches amount info for the row's sale page, SKU and group sequence with the given optional
     * type, without a trace call. The callback's last argument is 0 here and 1 in showItemDetail,
     * which traces first.
     */
    override fun showItemStatus(wrapper: CartSalePageItem, optionalTypeDef: String, optionTypeId: Int, optionalStatus: Int) {
        val callback = AmountInfoCallback(this, wrapper, optionalStatus, 0)
        TorlaNixApiClient.getSalePageAmountInfo(
            AppConfig.getShopId(),
            wrapper.salePageId,
            wrapper.saleProductSkuId,
            wrapper.salePageGroupSeq,
            optionalTypeDef,
            optionTypeId
        ).subscribeWith(
            AmountInfoSubscriber(this, callback)
        ).also { disposables.disposables.add(it) }
    }

    /**
     * Sends the row's current qty to the server, so the caller must already have changed
     * wrapper.qty; previousQty is the value to restore if the update fails.
     */
    override fun showItemRemoved(wrapper: CartSalePageItem, previousQty: Int) {
        val callback = object : ReturnCodeCallback {
            // On a transport error the quantity is rolled back and progress is hidden; error code
            // "102" is looked up for the toast and the HTTP error dialog.
            override fun onError(e: Throwable) {
                wrapper.setQuantity(previousQty)
                hideProgress()

                // If no error code is found for "102", nothing is shown beyond the rollback.
                CartHelper.getErrorCode(ErrorCode.ErrorHost.ApiServer, "102")?.let {
                    ErrorToast.show(mContext, it)
                    showException(e, it)
                }
            }

            override fun onReturnCode(returnCode: ReturnCode) {
                when (returnCode.ReturnCode) {
                    // API0001 is the accepted case: the presenter updates the row, the whole list
                    // is redrawn, and the checkout button state is recomputed.
                    ApiReturnCode.API0001.name -> {
                        presenter.notifyItemChanged(wrapper)
                        notifyDataChanged()
                        presenter.setCheckoutEnabled()
                    }
                    else -> {
                        // Any other return code rolls back the quantity and shows the server's own
                        // message.
                        wrapper.setQuantity(previousQty)
                        hideProgress()
                        showAlert(returnCode.Message)
                    }
                }
            }
        }
        val value = ShoppingCartUpdateQtyValue()
        value.SalePageId = wrapper.salePageId
        value.ShopId = AppConfig.getShopId()
        value.SaleProductSKUId = wrapper.saleProductSkuId
        value.SalePageGroupSeq = wrapper.salePageGroupSeq
        value.Qty = wrapper.qty
        // A points-pay pair sends "PointsPay" with its pointsPayId2; any other row sends an empty
        // type and id 0.
        value.OptionalTypeDef = if (wrapper.isPointsPayPair) "PointsPay" else ""
        value.OptionalTypeId = if (wrapper.isPointsPayPair) wrapper.pointsPayId2 else 0
        // The request body goes to the API as a JSON string, not as the object.
        val qtyJson = GsonProvider.gson.toJson(value)
        disposables.disposables.add(
            ShoppingCartApi.updateShoppingCartQty(qtyJson)
                .subscribeWith(ReturnCodeSubscriber(this, callback))
        )
    }

    /**
     * Only hides the no-space error; the bottom error text is left as it is.
     */
    override fun resetView() {
        mBottomErrorNoSpaceText.visibility = View.GONE
    }

    override fun showCart(shoppingCartV4: ShoppingCartV4) {
        // The top message bar takes its content straight from the whole cart.
        mShoppingCartTopBar.bind(shoppingCartV4)
    }

    override fun showNote(message: String) {
        // While the empty view is visible the bubble stays hidden, so the hint never covers the
        // empty state.
        if (mEmptyView.visibility == View.VISIBLE) {
            hideBubbleHint()
        } else {
            with(mBubbleHintLayout) {
                visibility = View.VISIBLE
                findViewById<TextView>(R.id.bottom_right_bubble_hint_message).text = message
                // A new outline provider is set on the triangle each time the note is shown.
                findViewById<ImageView>(R.id.bubble_hint_triangle_down)
                    .outlineProvider = BubbleHintOutlineProvider()
            }
        }
    }

    /**
     * Formats priceLimit with the configured currency's format config and exchange rate, with
     * needSplitDollar on, into the over-limit message. showBottomError then greys the next button.
     */
    override fun showTotal(priceLimit: BigDecimal) {
        showBottomError(
            getString(R.string.shoppingcart_totalprice_overshippinglimit,
                FormattedMoney(
                    PriceFormatter(CurrencyUtils.getFormatConfig(PriceFormatHelper.getInstance().config.currencyCode())),
                    priceLimit,
                    PriceFormatHelper.getInstance().config.let { CurrencyUtils.getExchangeRate(it, it.currencyCode()) }
                ).apply {
                    needSplitDollar = true
                }.toString()
            )
        )
    }

    /**
     * Same formatting as showTotal, with the under-limit message.
     */
    override fun showDiscountPrice(priceLimit: BigDecimal) {
        showBottomError(
            getString(R.string.shoppingcart_totalprice_undershippinglimit,
                FormattedMoney(
                    PriceFormatter(CurrencyUtils.getFormatConfig(PriceFormatHelper.getInstance().config.currencyCode())),
                    priceLimit,
                    PriceFormatHelper.getInstance().config.let { CurrencyUtils.getExchangeRate(it, it.currencyCode()) }
                ).apply {
                    needSplitDollar = true
                }.toString()
            )
        )
    }

    /**
     * Moves to the checkout-and-delivery step. One event id is generated and given to both the FB
     * initiated-checkout and begin-checkout events so the two can be matched.
     */
    override fun updateCart(v: ShoppingCartV4) {
        tracker().sendGaEvent(
            getString(TorlanixR.string.ga_category_shoppingcart),
            getString(TorlanixR.string.ga_btn_press),
            getString(TorlanixR.string.ga_lable_shoppingcart_next_step)
        )

        val eventId = AnalyticsTracker.getInstance().generateEventId()

        tracker().logFbInitiatedCheckout(context, v, eventId)
        tracker().logBeginCheckout(v, eventId)

        // Adds the next step on the back stack in the same content frame, so back returns here.
        FragmentLauncher().apply {
            mode = FragmentLauncher.TransactionMode.AddStack
            fragment = ShoppingCartCheckoutAndDeliveryFragment()
            tag = "ShoppingCartCheckSalePageFragment"
            containerId = R.id.shoppingcart_content_frame
        }.navigate(activity)
    }

    /**
     * Restores presenter state from the arguments before the list is installed. Each call replaces
     * the adapter items and the listener object, then redraws everything.
     */
    override fun showTelreMex(shoppingCartDataList: ArrayList<SalePageSlot>) {
        presenter.restoreState(arguments)
        mAdapter.items = shoppingCartDataList
        mAdapter.listener = object : ShoppingCartAdapter.ShoppingCartListener {
            // Shows progress before the presenter handles the change; the presenter's later view
            // callbacks hide it.
            override fun onItemChecked(wrapper: CartSalePageItem) {
                showProgress()
                tracker().sendGaEvent(
                    getString(TorlanixR.string.ga_category_shoppingcart),
                    getString(TorlanixR.string.ga_btn_press),
                    getString(TorlanixR.string.ga_lable_shoppingcart_change_saleitem_number)
                )
                presenter.trackItem(wrapper)
            }

            override fun onItemCollapsed(wrapper: CartSalePageItem) {
                tracker().sendGaEvent(
                    getString(TorlanixR.string.ga_category_shoppingcart),
                    getString(TorlanixR.string.ga_btn_press),
                    getString(TorlanixR.string.ga_lable_shoppingcart_saleitem))
                // Opens the sale page route with the page's code and kind.
                Routes.toSalePage(
                    wrapper.salePageId, wrapper.salePage.code, true,
                    wrapper.salePage.salePageKindDef
                ).navigate(activity, null)
            }

            override fun onSalePageAdded(salePageItem: TelreMex) {
                // The sale page id is converted to Int for the navigator.
                Navigator.navigateToSalePage(context, salePageItem.salePageId.toInt())
            }

            override fun onItemExpanded(wrapper: CartSalePageItem) {
                showProgress()
                tracker().sendGaEvent(
                    getString(TorlanixR.string.ga_category_shoppingcart),
                    getString(TorlanixR.string.ga_btn_press),
                    getString(TorlanixR.string.ga_lable_shoppingcart_change_saleitem_number)
                )
                // Shows progress, logs the quantity-change event, then asks the presenter to
                // delete the row.
                presenter.deleteSaleItem(wrapper)
            }

            override fun onDeliveryPeriodSelected(selectedDeliveryPeriod: SelectedDeliveryPeriod) {
                presenter.setDeliveryPeriod(selectedDeliveryPeriod)
            }

            override fun onMaxDeliveryCountSelected(selectedMaxDeliveryCount: SelectedMaxDeliveryCount) {
                presenter.setMaxDeliveryCount(selectedMaxDeliveryCount)
            }

            override fun onCartEmpty() {
                tracker().sendSelectContent(
                    context?.getString(R.string.fa_claim_all_coupon),
                    null,
                    context?.getString(R.string.fa_claim_all_coupon_item),
                    context?.getString(R.string.fa_shopping_cart),
                    null,
                    null
                )
                // Logs the claim-all-coupon select event, then clears the presenter's selections.
                presenter.clearSelections()
            }

            override fun onRefresh() {
                // Pushes RalreNiaFragment on the back stack in the same content frame.
                FragmentLauncher().apply {
                    mode = FragmentLauncher.TransactionMode.AddStack
                    fragment = RalreNiaFragment()
                    tag = "ShoppingCartCheckSalePageFragment"
                    containerId = R.id.shoppingcart_content_frame
                }.navigate(activity)
            }

            override fun onItemRemoved(promotionId: Int) {
                // Opens the target for a promotion-engine promotion id.
                showPromotionTarget(promotionId, PromotionTypeDef.PromotionEngine.name)
            }

            override fun onClick() {
                tracker().sendGaEvent(
                    getString(TorlanixR.string.ga_category_shoppingcart),
                    getString(TorlanixR.string.ga_btn_press),
                    getString(TorlanixR.string.ga_lable_shoppingcart_shipping)
                )
            }

            override fun onItemSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                val index = viewHolder.adapterPosition
                // NO_POSITION (-1) if the row is already being removed; the swipe is then ignored.
                if (index == RecyclerView.NO_POSITION) return
                // The clicked row is found by adapter position, so the adapter items must match
                // what is on screen.
                val wrapper = mAdapter.items[index]
                tracker().sendGaEvent(
                    getString(TorlanixR.string.ga_category_shoppingcart),
                    getString(TorlanixR.string.ga_btn_press),
                    getString(TorlanixR.string.ga_shoppingcart_swipe_remove)
                )
                // Each sale-page row class maps to its view type code (SalePageItem25 → 25), and
                // the swipe index is passed on so cancelling can put the row back. Gift-coupon and
                // shipping wrappers select their page instead, and rows of any other class get no
                // action here.
                when (wrapper) {
                    is SalePageItem3 -> showItemRemovedAt(wrapper, 3, index)
                    is SalePageItem4 -> showItemRemovedAt(wrapper, 4, index)
                    is SalePageItem7 -> showItemRemovedAt(wrapper, 7, index)
                    is SalePageItem28 -> showItemRemovedAt(wrapper, 28, index)
                    is SalePageItem17 -> showItemRemovedAt(wrapper, 17, index)
                    is SalePageItem25 -> showItemRemovedAt(wrapper, 25, index)
                    is SalePageGiftCouponWrapper -> presenter.selectPage(wrapper.salePage.salePageId.toInt())
                    is SalePageShippingWrapper -> presenter.selectPage(wrapper.salePage.salePageId.toInt())
                    is SalePageItem27 -> showItemRemovedAt(wrapper, 27, index)
                    is SalePageItem29 -> showItemRemovedAt(wrapper, 29, index)
                }
            }

            override fun onPromotionClick(promotionId: Int, promotionType: String, isSuccess: Boolean) {
                // The GA label depends on whether the promotion already matches; the navigation
                // afterwards is the same either way.
                if (isSuccess) {
                    tracker().sendGaEvent(context?.getString(TorlanixR.string.ga_category_shoppingcart),
                        context?.getString(TorlanixR.string.ga_btn_press),
                        context?.getString(TorlanixR.string.ga_lable_shoppingcart_promotion_match))
                } else {
                    tracker().sendGaEvent(context?.getString(TorlanixR.string.ga_category_shoppingcart),
                        context?.getString(TorlanixR.string.ga_btn_press),
                        context?.getString(TorlanixR.string.ga_lable_shoppingcart_promotion_non_match))
                }

                showPromotionTarget(promotionId, promotionType)
            }

            override fun onPromotionDetailClick(promotionId: Int) {
                Navigator.openPromotionEngine(activity, promotionId, true)
            }

            override fun onSalePageChanged(salePageItem: TelreMex) {
                // Asks for confirmation to move the item to favourites and delete it. Only the
                // delete button has a listener, which receives the item; cancel just closes the
                // dialog.
                AlertDialogUtils.showDialog(
                    context,
                    context?.getString(R.string.move_to_fav_and_delete_item_dialog_title),
                    salePageItem.title,
                    context?.getString(R.string.shoppingcart_delete),
                    DialogClickListener(this@ShoppingCartCheckSalePageFragment, salePageItem),
                    context?.getString(R.string.shoppingcart_cancel),
                    null,
                    true,
                    null
                )
            }

            override fun onMessageShown(promotionId: Int, promotionType: String) {
                tracker().sendGaEvent(context?.getString(TorlanixR.string.ga_category_shoppingcart),
                    context?.getString(TorlanixR.string.ga_btn_press),
                    context?.getString(TorlanixR.string.ga_lable_shoppingcart_activity_word_mention)
                )
                // Logs that the promotion message was shown, then opens that promotion.
                showPromotionTarget(promotionId, promotionType)
            }

            override fun onItemSelected(wrapper: CartSalePageItem) {
                tracker().sendGaEvent(
                    getString(TorlanixR.string.ga_category_shoppingcart),
                    getString(TorlanixR.string.ga_btn_press),
                    getString(TorlanixR.string.ga_lable_shoppingcart_cancel_btn)
                )
                // Comes from the row's cancel button rather than a swipe, so the index is -1 and
                // the row's own view type is used.
                showItemRemovedAt(wrapper, wrapper.getViewType(), -1)
            }
        }
        // A full redraw is needed because the items list was replaced.
        notifyDataChanged()
    }

    override fun clearList() {
        // Pops this step off the back stack right away, not as a queued transaction.
        parentFragmentManager.popBackStackImmediate()
    }

    /**
     * Offers delete (action 0), move to favourites (action 1) and cancel. Both the cancel button
     * and dismissing the dialog get the view type and index, which lets a swiped row be restored.
     */
    override fun showItemRemovedAt(wrapper: CartSalePageItem, geType: Int, index: Int) {
        AlertDialogUtils.showThreeButtonDialog(
            context,
            wrapper.title,
            getString(R.string.shoppingcart_delete),
            ItemActionClickListener(this, wrapper, geType, 0),
            getString(R.string.shoppingcart_move_to_fav),
            ItemActionClickListener(this, wrapper, geType, 1),
            getString(R.string.shoppingcart_cancel),
            CancelItemClickListener(this, geType, index),
            CancelItemCancelListener(this, geType, index)
        )
    }

    /**
     * Shows an alert built from server data with an empty title; the positive button gets listener
     * code 0 and the negative one code 1.
     */
    override fun showButtons(wrapper: AlertData) {
        val negativeButton = wrapper.negativeButton
        val positiveButton = wrapper.positiveButton
        AlertDialogUtils.showDialog(
            mContext,
            "",
            wrapper.message,
            positiveButton.text,
            AlertButtonClickListener(this, positiveButton, 0),
            negativeButton.text,
            AlertButtonClickListener(this, negativeButton, 1),
            false,
            null
        )
    }

    override fun showException(e: Throwable?, title: String?) {
        // Only HttpException produces a dialog, with title, message, error code, detail and link
        // parsed from the response. Other throwables, and any exception thrown while parsing or
        // showing, end without a message.
        try {
            if (e is HttpException) {
                val errorInfo = ErrorResponseParser.parse(e, title)
                ApiErrorDialog.from(mContext).show(
                    errorInfo.title,
                    errorInfo.message,
                    errorInfo.errorCode,
                    errorInfo.detail,
                    errorInfo.link
                )
            }
        } catch (exception: Exception) {
        }
    }

    override fun showRetry() {
        // Retry here means leaving the cart and opening the home screen.
        NavigationUtils.openHome(requireActivity())
    }

    override fun refresh() {
        presenter.refreshView()
    }

    /**
     * Switches to the empty state: every cart section is hidden, including the footer, the oversea
     * sheet, the bubble, the store selector and the loyalty footer with its divider, and only the
     * empty view is shown.
     */
    override fun hideRetry() {
        mTopLayout.visibility = View.GONE
        mRecyclerView.visibility = View.GONE
        mBottomLayout.visibility = View.GONE
        shippingFooterController.shoppingCartFooterLayout.visibility = View.GONE
        shippingFooterController.overseaSheetDialog.visibility = View.GONE
        hideBubbleHint()
        mRetailStoreInfo.visibility = View.GONE
        mEmptyView.visibility = View.VISIBLE
        mFooterLoyaltyPoint.dividerView?.visibility = View.GONE
        mFooterLoyaltyPoint.visibility = View.GONE
        hideProgress()
    }

    override fun showConfirmDialog(listener: DialogInterface.OnClickListener?) {
        // Shows the system-busy message, and the caller's listener gets the button press.
        AlertDialogUtils.showMessage(context, getString(R.string.alert_system_busy), listener)
    }

    override fun showNeutralDialog(
        message: String,
        positiveClick: DialogInterface.OnClickListener,
        neutralClick: DialogInterface.OnClickListener
    ) {
        AlertDialogUtils.showPositiveNeutralDialog(context, message, positiveClick, neutralClick)
    }

    override fun showLoading() {
        // Reapplies the theme to the next-step button and enables it, reversing showEmptyCart.
        ThemeManager.getInstance().applyButtonTheme(mShoppingCartBottomNextStep)
        mShoppingCartBottomNextStep.isEnabled = true
    }

    /**
     * Returns the shipping footer controller that the presenter works with.
     */
    override fun getPointsHelper(): ShippingFooter = shippingFooterController

    /**
     * If the oversea sheet is expanded, it is collapsed and true is returned. Otherwise the stored
     * shipping preview is cleared and false is returned.
     */
    override fun isChecked(): Boolean {
        val isCollapsed = if (shippingFooterController.overseaSheetDialog.isExpanded()) {
            shippingFooterController.overseaSheetDialog.hide()
            true
        } else {
            false
        }
        if (!isCollapsed) {
            CartPreviewPrefs
                .getInstance(mContext)
                .putCartPreviewShippingShow(null)
        }
        return isCollapsed
    }

    /**
     * Stores the unreached amount on the threshold presenter first, so any rows bound next use it.
     * Each presenter either shows its cached data, when shouldShowPreview allows, or reloads
     * through its repository with a result listener.
     */
    override fun showCheckoutPoints(unReachPurchaseExtraAmount: BigDecimal) {
        thresholdPresenter?.threshold = unReachPurchaseExtraAmount
        thresholdPresenter?.also { it1 ->
            if (shouldShowPreview(it1)) {
                // The threshold row is bound before onLoadStart inserts it after the type-13 row.
                it1.view?.bindData(it1.prilaVikData, it1.threshold)
                onLoadStart()
            } else {
                it1.repository.getThresholdPrilaVik(ThresholdPrilaVikResultListener(it1))
            }
        }
        prilaVikPresenter?.also {
            if (shouldShowPreview(it)) {
                // refreshView inserts the basic buy-extra row.
                refreshView()
            } else {
                it.repository.getPrilaVik(BasicPrilaVikResultListener(it))
            }
        }
    }

    override fun showPointsDialog(data: ShippingFooterData,
        onDataChanged: (Boolean, BigDecimal, BigDecimal) -> Unit) {
        // The footer keeps the callback and calls it when the user changes the points data.
        mFooterLoyaltyPoint.setData(data)
        mFooterLoyaltyPoint.onDataChanged = onDataChanged
    }

    /**
     * Queues a GetShoppingCart load step so the cart reloads on return, then opens the store
     * selector on its default tab with the Back page action.
     */
    override fun closePage() {
        cartManager.addItem(CartActions.LoadStep.GetShoppingCart)
        Navigator.selectRetailStoreRoute(
            SelectRetailStoreFragment.TabType.defaultTab(),
            0,
            RetailStoreHelper.PxPageAction.Back.value
        ).launch(mContext)
    }

    override fun showEmptyCart() {
        // Both selector states get the same non-use colour, so the button looks inactive whether
        // or not it is pressed.
        mShoppingCartBottomNextStep.background = DrawableUtils.createSelectorDrawable(
            TorlanixR.drawable.bg_round_corner_submit_btn,
            ContextCompat.getColor(mContext, TorlanixR.color.shoppingcart_non_use_next_step),
            ContextCompat.getColor(mContext, TorlanixR.color.shoppingcart_non_use_next_step)
        )
        mShoppingCartBottomNextStep.setTextColor(
            ContextCompat.getColor(
                mContext,
                R.color.cms_color_white
            )
        )
        // Unlike showBottomError, this also disables the button.
        mShoppingCartBottomNextStep.isEnabled = false
    }

    override fun hideEmptyCart() {
        // Hides the retail store selector.
        mRetailStoreInfo.visibility = View.GONE
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // The host must be an Activity; the cast throws a ClassCastException for any other
        // context.
        val activity = context as Activity
        if (activity is CheckoutDelegate) {
            checkoutDelegate = activity
        }
    }

    /**
     * Each presenter is taken from the delegate and can outlive this view. The fragment is removed
     * from its navigator list and the listener and view links are cleared, so no callback reaches
     * the destroyed views. onCreateView registers them again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        prilaVikPresenter?.also {
            if (it.navigator.items.contains(this@ShoppingCartCheckSalePageFragment)) {
                it.navigator.items.remove(this@ShoppingCartCheckSalePageFragment)
            }
            it.updateListener = null
            it.view = null
        }
        thresholdPresenter?.also {
            if (it.navigator.items.contains(this@ShoppingCartCheckSalePageFragment)) {
                it.navigator.items.remove(this@ShoppingCartCheckSalePageFragment)
            }
            it.updateListener = null
            it.view = null
        }
    }

    /**
     * Only the eight sale-page row types are redrawn: (25, 3) refreshes row 3, while (13, 3) does
     * nothing.
     */
    fun notifyItemByType(viewType: Int, position: Int) {
        when (viewType) {
            3, 4, 7, 17, 25, 27, 28, 29 ->
                mAdapter.notifyItemChanged(position)
        }
    }

    fun tracker(): AnalyticsTracker = AnalyticsTracker.getInstance()

    /**
     * True only when the component has loaded, has data, and the stored preview flag says the
     * preview has not been shown yet.
     */
    fun shouldShowPreview(component: PrilaVikComponent): Boolean {
        if (component.isLoaded() && component.hasPrilaVikData()) {
            if (!CartPreviewPrefs.getInstance(mContext).isPreviewShown()) {
                return true
            }
        }
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onAttach has already run, so checkoutDelegate is set here, or stays null when the host
        // is not a delegate.
        presenter = ShoppingCartCheckoutPresenter(this, cartManager, checkoutDelegate)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Builds the cart screen. Order matters: views are bound before the presenters and adapter
        // are wired, and presenter.resetState() runs last so every lateinit view it may touch is
        // already assigned.
        with(inflater.inflate(R.layout.shoppingcart_check_salepage, container, false)) {
            // Preloads the trades order list page in a hidden web view.
            findViewById<WebView>(R.id.preload_webview).apply {
                // A plain WebViewClient makes the view load links itself instead of handing them
                // to a browser.
                webViewClient = WebViewClient()
                requestFocus(View.FOCUS_DOWN)
                settings.setSupportZoom(false)
                settings.builtInZoomControls = false
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                settings.loadWithOverviewMode = true
                settings.useWideViewPort = true
                // MIXED_CONTENT_NEVER_ALLOW stops the HTTPS page from loading any HTTP
                // subresources.
                settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
                UiUtils.setupWebView(this, false)
                // The shop domain is used only when it is enabled, present and not empty;
                // otherwise the API host is used.
                val host = if (AppConfig.isShopDomainEnabled() && AppConfig.hasShopDomain() &&
                    AppConfig.getShopDomain().isNotEmpty()
                ) AppConfig.getShopDomain() else AppConfig.getApiHost()
                loadUrl("https://$host/V2/TelriNex/TelriNexList?&shopId=${AppConfig.getShopId()}")
            }

            // The footer controller is built on the inflated root and finds its own child views
            // there.
            shippingFooterController = ShippingFooter(this)

            mFooterLoyaltyPoint = findViewById(R.id.shoppingcartLoyaltyFooter)
            mFooterLoyaltyPoint.dividerView = findViewById(R.id.shopping_cart_footer_layout_divider)

            mRecyclerView = findViewById(R.id.shoppingcart_recycler_view)
            mBottomErrorText = findViewById(R.id.bottom_error_text)
            mBottomErrorNoSpaceText = findViewById(R.id.bottom_error_nospace_text)
            mProgressBarView = findViewById(R.id.shoppingcart_progressbar_view)
            mShoppingCartTopBar = ShoppingCartMessageView().apply {
                setUp(
                    viewContainer = findViewById(R.id.top_error_container),
                    decorationView = findViewById(R.id.top_error_text_bg_line)
                )
            }
            mTopLayout = findViewById(R.id.top_info_layout)
            mStep1Text = findViewById(R.id.tv_shoppingcart_step1)
            mStep1Progress = findViewById(R.id.view_shoppingcart_step1_progress)
            // The step label and its progress bar both take the theme colour derived from regular
            // red.
            mStep1Text.setTextColor(
                ThemeManager.getInstance().getThemeColor(
                    ContextCompat.getColor(mContext, R.color.cms_color_regularRed)
                )
            )
            mStep1Progress.setBackgroundColor(
                ThemeManager.getInstance().getThemeColor(
                    ContextCompat.getColor(mContext, R.color.cms_color_regularRed)
                )
            )

            mBottomLayout = findViewById(R.id.bottom_info_layout)
            mEmptyView = findViewById(R.id.shoppingcart_empty_view)
            mShoppingCartBottomNextStep = findViewById(R.id.shoppingcart_next_step_button)
            mBubbleHintLayout = findViewById(R.id.shoppingcart_check_salepage_bubble_hint)
            mRetailStoreInfo = findViewById(R.id.shopping_cart_check_sale_page_retail_store_info)

            mRecyclerView.layoutManager = LinearLayoutManager(activity)

            mRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    val index = parent.getChildAdapterPosition(view)
                    // A view that is not bound to an adapter position (index -1) gets no offsets.
                    if (index >= 0) {
                        // the first item gets no top offset; the last item gets extra bottom space
                        val top = if (index == 0) {
                            0
                        } else {
                            // Rows after the first take their top offset from the item's
                            // getPosition value.
                            mAdapter.items[parent.getChildAdapterPosition(view)].getPosition()
                        }
                        outRect.set(
                            0, top, 0,
                            if (index == mAdapter.itemCount - 1) {
                                DisplayUtils.dpToPx(
                                    10.0f,
                                    this@ShoppingCartCheckSalePageFragment.resources.displayMetrics
                                )
                            } else {
                                0
                            }
                        )
                    }
                }
            })

            // A press on the next-step button goes through ClickDispatcher with this fragment.
            mShoppingCartBottomNextStep.setOnClickListener(ClickDispatcher(this@ShoppingCartCheckSalePageFragment))

            // The fragment registers in each presenter's navigator list and becomes its update
            // listener, so the presenter can call refresh and update on it.
            prilaVikPresenter = checkoutDelegate?.getCheckoutPresenter()
            prilaVikPresenter?.also {
                it.navigator.items.add(this@ShoppingCartCheckSalePageFragment)
            }
            prilaVikPresenter?.updateListener = this@ShoppingCartCheckSalePageFragment
            thresholdPresenter = checkoutDelegate?.getDeliveryPresenter()
            thresholdPresenter?.also {
                it.navigator.items.add(this@ShoppingCartCheckSalePageFragment)
            }
            thresholdPresenter?.updateListener = this@ShoppingCartCheckSalePageFragment

            // The adapter gets the same presenters, either of which may be null.
            mAdapter = ShoppingCartAdapter(activity, prilaVikPresenter, thresholdPresenter)
            mRecyclerView.adapter = mAdapter

            // The swipe callback is attached after the adapter is set, because swipes index into
            // mAdapter.items.
            val callback = SwipeToDeleteCallback(mAdapter)
            val itemTouchHelper = ItemTouchHelper(callback)
            itemTouchHelper.attachToRecyclerView(mRecyclerView)

            // The item count is requested again on every view creation.
            loadShoppingCartItemCount()
            presenter.resetState()

            return this
        }
    }

    /**
     * Redraws the options menu once [mFavoriteCache] has changed.
     */
    fun updateFavoriteBadge() {
        // invalidateOptionsMenu makes the activity rebuild its menu, which is where a changed
        // count can appear.
        activity?.invalidateOptionsMenu()
    }

    override fun hideBubbleHint() {
        mBubbleHintLayout.visibility = View.GONE
    }

    /**
     * Records a trace for the sale page first, then fetches amount info through flatMap, so the
     * amount request runs only after the trace call emits. An error in the trace reaches the
     * subscriber without any amount request. The callback mode is 1.
     */
    override fun showItemDetail(wrapper: CartSalePageItem, optionalTypeDef: String, optionTypeId: Int, optionalStatus: Int) {
        val callback = AmountInfoCallback(this, wrapper, optionalStatus, 1)
        val shopId = getShopId()
        val salePageId = wrapper.salePageId
        val saleProductSkuId = wrapper.saleProductSkuId
        val salePageGroupSeq = wrapper.salePageGroupSeq

        TorlaNixApiClient.insertTraceSalePageItem(salePageId, shopId)
            .flatMap {
                TorlaNixApiClient.getSalePageAmountInfo(
                    shopId,
                    salePageId,
                    saleProductSkuId,
                    salePageGroupSeq,
                    optionalTypeDef,
                    optionTypeId
                )
            }
            .subscribeWith(TracedAmountInfoSubscriber(this, callback))
            .also {
                disposables.disposables.add(it)
            }
    }

    override fun onStop() {
        super.onStop()
        // Tells the delegate to hide its loading indicator whenever this screen stops.
        checkoutDelegate?.hideLoading()
    }

    fun showPromotionTarget(promotionId: Int, promotionType: String) {
        when (PromotionTypeDef.from(promotionType)) {
            // ReachQty opens an implicit VIEW intent built from the reach-qty scheme and
            // IntentLauncher.uriFormat, carrying the promotion id in the bundle under the
            // provider's argument key.
            PromotionTypeDef.ReachQty -> {
                val activity = activity
                val bundle = Bundle()
                bundle.putInt(
                    "com.torlanix.base.utils.navigator.argument.provider.ShoppingCartReachQtyArgumentProvider.promotionId",
                    promotionId
                )
                val scheme = Navigator.resources.getString(CoreR.string.scheme_shoppingcart_reachqty)
                val intent = Intent("android.intent.action.VIEW")
                intent.data = Uri.parse(String.format(IntentLauncher.uriFormat, scheme))
                intent.addCategory("android.intent.category.DEFAULT")
                intent.putExtras(bundle)
                IntentLauncher(intent).navigate(activity)
            }
            // The three total-based types share the plain promotion page.
            PromotionTypeDef.TotalPrice,
            PromotionTypeDef.TotalQty,
            PromotionTypeDef.TotalPriceFreeGift -> Navigator.openPromotion(activity, promotionId, true)
            // Unrecognised promotion types do nothing.
            PromotionTypeDef.PromotionEngine -> Navigator.openPromotionEngine(activity, promotionId, true)
            else -> Unit
        }
    }

    override fun refreshView() {
        // Inserts a basic buy-extra row right after the row found by findWrapperIndexByType(16,
        // 13); an index of 0 or below inserts nothing.
        var position = presenter.findWrapperIndexByType(16, 13)
        if (position > 0) {
            position++
            presenter.handleSalePageItem(position, BuyExtraItem(activity))
            mAdapter.notifyItemInserted(position)
        }
    }

    override fun onPause() {
        super.onPause()
        prilaVikPresenter?.also {
            // The buy-extra row (type 15) is the header of the offer.
            val titleHeaderPosition = presenter.findWrapperIndexByType(15)
            // The event is sent only when the header row exists and the basic presenter has loaded
            // an item list.
            if (titleHeaderPosition != -1
                && it.isLoaded() && it.prilaVikData?.telreMex != null) {
                AnalyticsTracker.getInstance().sendGaAction(
                    it.activity.getString(TorlanixR.string.ga_navibar_action_shoppingcart),
                    it.activity.getString(TorlanixR.string.ga_action_buy_extra_view,
                        titleHeaderPosition + 1,
                        it.prilaVikData.telreMex.size)
                )
            }
        }
    }

    override fun showSalePages(soldOutList: List<TelreMex>) {
        // The message shows how many items are sold out. Continue hands the whole list to
        // DialogClickListener, and cancel only closes the dialog.
        AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.shoppingcart_has_soldout, soldOutList.size.toString()))
            .setPositiveButton(getString(R.string.shoppingcart_continue),
                DialogClickListener(this, soldOutList))
            .setNeutralButton(getString(R.string.shoppingcart_cancel), null)
            .show()
    }

    override fun notifyDataChanged() {
        // Redraws every row, losing item animations.
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Shows the fixed no-space error in the bottom bar.
     */
    override fun hideContent() {
        mBottomErrorNoSpaceText.visibility = View.VISIBLE
        mBottomErrorNoSpaceText.text =
            getString(R.string.shoppingcart_bottom_error_nospace)
    }

    override fun showShippingAreaUnselected() {
        // The alert has no button listener.
        showAlert(getString(R.string.shoppingcart_not_selected_shipping_message))
    }

    override fun showRetailStoreInfo(wrapper: RetailStoreInfoData) {
        // The store selector draws itself from the promotion info passed in.
        mRetailStoreInfo.bind(wrapper)
    }

    /**
     * Shows the text and makes the next-step button look inactive, but does not change whether it
     * is enabled.
     */
    fun showBottomError(text: String) {
        mBottomErrorText.visibility = View.VISIBLE
        mBottomErrorText.text = text
        mShoppingCartBottomNextStep.setBackgroundColor(
            ContextCompat.getColor(
                mContext,
                TorlanixR.color.shoppingcart_non_use_next_step
            )
        )
        mShoppingCartBottomNextStep.setTextColor(
            ContextCompat.getColor(
                mContext,
                R.color.cms_color_white
            )
        )
    }

    override fun hideBottomError() {
        mBottomErrorText.visibility = View.GONE
    }

    override fun showMessage(message: String, duration: Int) =
        Toast.makeText(context, message, duration).show()

    override fun showAlert(message: String, listener: DialogInterface.OnClickListener?) {
        // Shows a plain message dialog, and the caller's listener, if any, gets the button press.
        AlertDialogUtils.showMessage(context, message, listener)
    }

    override fun openRedirectUrl(redirectUrl: String) {
        (DeepLinkHolder.resolver as AppDeepLinkResolver?)?.resolve(redirectUrl)?.let {
            it.navigate(requireContext())
            // Unit keeps the let result non-null, so the browser fallback does not also run after
            // a successful deep link.
            Unit
        } ?: run {
            // Shop URLs open in the in-app web view, and any other URL opens in the external
            // browser.
            if (UrlUtils.isShopUrl(redirectUrl, false)) {
                WebNavigator.open(activity, redirectUrl)
            } else {
                NavigationUtils.openBrowser(requireContext(), redirectUrl, false)
            }
        }
    }

    override fun showProgress() {
        // Shows the progress bar; hideProgress and hideRetry hide it again.
        mProgressBarView.visibility = View.VISIBLE
    }

    override fun showCouponReceived() {
        // Confirms a received coupon with a short Toast.
        Toast.makeText(context, getString(R.string.coupon_receive_success), Toast.LENGTH_SHORT).show()
    }
}
