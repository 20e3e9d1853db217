/*
 * Routes clicks from many screens through one View.OnClickListener. Each public constructor takes
 * one kind of target and stores a fixed integer id. onClick switches on that id, casts the target
 * back to its type and runs that screen's action. The actions are going back, closing dialogs or
 * snackbars, passing on product clicks with default values, opening routes, and building a VIEW
 * intent for the promotion list. The id and target are set once at construction, so a handler
 * always acts on the object it was built with. No constructor assigns ids 1 to 3.
 */
package unnamed

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.cms.CmsAdapter
import app.cms.holder.IxroRixFooterViewHolder
import app.coupon.list.CouponListLayout
import app.res.StringResources
import app.resources.StringIds
import app.route.toNavigationPageRoute
import app.screenshot.ScreenshotSnackbar
import app.util2.Navigator
import actions.ActivityNavigator
import com.torlanix.ContentFragmentHolderActivity
import com.torlanix.activity.ActivityDetailActivity
import com.torlanix.activity.NyBaseDrawerActivity
import com.torlanix.base.views.custom.NyBottomSheetDialog
import com.torlanix.base.views.dialog.CustomViewDialogFragment
import com.torlanix.category.productcardcomponent.ProductCardComponentView
import com.torlanix.category.tagcategory.TagCategoryFragment
import com.torlanix.category.ui.SmallListProductCardComponentView
import com.torlanix.cms.CustomPageFragment
import com.torlanix.cms.HiddenSalePageFragment
import com.torlanix.cms.views.CmsReservationView
import com.torlanix.cms.views.CmsSmallProductComponentView
import com.torlanix.data.model.brivanor.CrmMemberTierData
import com.torlanix.invitecode.record.InviteCodeRecordFragment
import com.torlanix.brivanor.BrivaNorSettingActivity
import com.torlanix.module.coupon.ui.CouponRoute as CouponStop
import com.torlanix.module.coupon.ui.LargePictureActivity
import com.torlanix.module.coupon.ui.detail.CouponDetailActivity
import com.torlanix.module.coupon.ui.list.CouponListPresenter
import app.config.CouponType
import com.torlanix.module.coupon.ui.list.CouponListView
import com.torlanix.module.coupon.ui.point.CouponPointAdapter
import com.torlanix.module.coupon.ui.point.CouponPointExchangeListActivity
import com.torlanix.module.coupon.ui.product.CouponProductActivity
import com.torlanix.nineyirouter.RouteMeta
import com.torlanix.search.result.orderv2.OrderBottomSheetDialogFragment
import app.config.AppConfig
import drawer.DrawerRouteConfig
import invitecode.InviteCodeItem
import app.res2.AppContextHolder
import navigation.UriNavigator as IntentLauncher
import layout.items.LayoutViewHolder
import promotion.PromotionEntryViewHolder
import navigation.Routes

/**
 * Shared click listener; [handlerId] selects which action is run on [target].
 */
class ClickHandler private constructor(
    val handlerId: Int,
    val target: Any
) : View.OnClickListener {
    /**
     * The id chosen here must match the branch in onClick that casts to this same type. Id 29 has
     * no branch of its own and is handled by the else arm.
     */
    constructor(target: GridListProductCardComponentView) : this(0, target)
    constructor(target: PromotionEntryViewHolder) : this(22, target)
    constructor(target: ContentFragmentHolderActivity) : this(4, target)
    constructor(target: ActivityDetailActivity) : this(5, target)
    constructor(target: NyBaseDrawerActivity) : this(6, target)
    constructor(target: ScreenshotSnackbar) : this(7, target)
    constructor(target: NyBottomSheetDialog) : this(8, target)
    constructor(target: CustomViewDialogFragment) : this(9, target)
    constructor(target: LayoutViewHolder.ProductCardViewHolder) : this(10, target)
    constructor(target: ProductCardComponentView) : this(11, target)
    constructor(target: TagCategoryFragment) : this(12, target)
    constructor(target: SmallListProductCardComponentView) : this(13, target)
    constructor(target: CustomPageFragment) : this(14, target)
    constructor(target: HiddenSalePageFragment) : this(15, target)
    constructor(target: IxroRixFooterViewHolder) : this(16, target)
    constructor(target: CmsReservationView) : this(17, target)
    constructor(target: CmsSmallProductComponentView) : this(18, target)
    constructor(target: InviteCodeRecordFragment) : this(19, target)
    constructor(target: InviteCodeItem) : this(20, target)
    constructor(target: BrivaNorSettingActivity) : this(21, target)
    constructor(target: LargePictureActivity) : this(23, target)
    constructor(target: CouponDetailActivity) : this(24, target)
    constructor(target: CouponListView) : this(25, target)
    constructor(target: CouponListLayout) : this(26, target)
    constructor(target: CouponPointExchangeListActivity) : this(27, target)
    constructor(target: CouponPointAdapter) : this(28, target)
    constructor(target: CouponProductActivity) : this(29, target)

    /**
     * Only branches 5, 17 and 20 use the clicked view v. All other branches act on the stored
     * target alone.
     */
    override fun onClick(v: View) {
        when (handlerId) {
            0 -> {
                val typedTarget = target as GridListProductCardComponentView
                // Each argument calls vm.getProduct() again. A missing product sends salePageId 0,
                // an empty picture URL and an empty title. If onProductClick is null, nothing is
                // invoked.
                typedTarget.onProductClick?.invoke(
                    typedTarget.vm.getProduct()?.salePageId ?: 0,
                    typedTarget.vm.getProduct()?.singlePicUrl ?: "",
                    typedTarget.vm.getProduct()?.title ?: ""
                )
            }
            4 -> {
                val typedTarget = target as ContentFragmentHolderActivity
                typedTarget.onBackPressed()
            }
            5 -> ActivityDetailActivity.onNavigationClick(target as ActivityDetailActivity, v)
            6 -> {
                val typedTarget = target as NyBaseDrawerActivity
                val meta: RouteMeta = Routes.toNavigationPageRoute()
                meta.configure(DrawerRouteConfig)
                meta.navigate(typedTarget, null)
            }
            7 -> {
                val typedTarget = target as ScreenshotSnackbar
                // The snackbar's view is set to GONE first, so it is hidden right away, and
                // dismiss is called after that.
                typedTarget.snackbar.view.visibility = View.GONE
                typedTarget.snackbar.dismiss()
            }
            8 -> {
                val typedTarget = target as NyBottomSheetDialog
                typedTarget.hide()
            }
            9 -> {
                val typedTarget = target as CustomViewDialogFragment
                // While the dialog is not cancelable, this click is ignored and the dialog stays
                // open.
                if (typedTarget.isCancelable) {
                    typedTarget.dismiss()
                }
            }
            10 -> {
                val typedTarget = target as LayoutViewHolder.ProductCardViewHolder
                // Both the listener and the bound item must be non-null, or the click does
                // nothing. adapterPosition is read when the click happens, so it gives the
                // holder's current position.
                typedTarget.listener?.let { listener ->
                    typedTarget.item?.let { item ->
                        listener.onItemClick(item.data.salePageId, item.data.title, typedTarget.adapterPosition)
                    }
                }
            }
            11 -> {
                val typedTarget = target as ProductCardComponentView
                // Passes the click on to the component view's own performClick.
                typedTarget.performClick()
            }
            12 -> {
                val typedTarget = target as TagCategoryFragment
                // The fragment is set as the listener, so the choice made in the order sheet is
                // reported back to it.
                val dialog = OrderBottomSheetDialogFragment(2, false).apply {
                    setListener(typedTarget)
                }
                dialog.show(typedTarget.childFragmentManager, "TagOrder")
                // The current order type is set after show. With no selected order, it is set to
                // an empty string.
                dialog.setOrderType(typedTarget.selectedOrder?.orderType ?: "")
            }
            13 -> {
                val typedTarget = target as SmallListProductCardComponentView
                typedTarget.onProductClick?.invoke(
                    typedTarget.vm.getProduct()?.salePageId ?: 0,
                    typedTarget.vm.getProduct()?.singlePicUrl ?: "",
                    typedTarget.vm.getProduct()?.title ?: ""
                )
            }
            14 -> {
                val typedTarget = target as CustomPageFragment
                // Clicking pauses the page's CMS view.
                typedTarget.mCmsView.onPause()
            }
            15 -> {
                val typedTarget = target as HiddenSalePageFragment
                // Same as branch 14, but for the hidden sale page's CMS view.
                typedTarget.cmsView.onPause()
            }
            16 -> {
                val typedTarget = target as IxroRixFooterViewHolder
                // The list route is opened with the context of the CMS adapter held by the
                // footer's click listener, not with the clicked view's context.
                val listener = typedTarget.onCmsIxroRixFooterClickListener
                (Navigator.ixroRixListRoute() as ActivityNavigator).navigate(listener.cmsAdapter.context)
            }
            17 -> {
                val typedTarget = target as CmsReservationView
                typedTarget.onOrderButtonClick(v)
            }
            18 -> (target as CmsSmallProductComponentView).productCardView.performClick()
            19 -> {
                val typedTarget = target as InviteCodeRecordFragment
                // Shows a message-only alert. The OK button has a null listener, so pressing it
                // just closes the dialog.
                AlertDialog.Builder(typedTarget.requireContext())
                    .setMessage(typedTarget.getString(StringIds.invite_code_record_complete_hint))
                    .setPositiveButton(typedTarget.getString(StringIds.ok), null)
                    .show()
            }
            20 -> {
                // The item is cast down to InviteCodeItem.Processing to read its id for the detail
                // route. The route is opened with the clicked view's context.
                val typedTarget = target as InviteCodeItem
                (Navigator.inviteCodeDetailRoute((typedTarget as InviteCodeItem.Processing).id) as ActivityNavigator).navigate(v.context)
            }
            21 -> {
                val typedTarget = target as BrivaNorSettingActivity
                typedTarget.onBackPressed()
            }
            22 -> {
                val typedTarget = target as PromotionEntryViewHolder
                // If no child fragment name is configured, the click does nothing.
                val promotionListChildFragment = AppConfig.getPromotionChildFragmentName()
                if (promotionListChildFragment != null) {
                    val bundle = Bundle().apply {
                        // The child fragment name is always put in the bundle. The member card id
                        // is optional, and maxCount is always 30.
                        putString("com.torlanix.module.promotion.ui.list.PromotionListFragment.childFragmentName", promotionListChildFragment)
                        // The member card id comes from the tier data stored as JSON under the
                        // memberzonedatasaver key; it is only put when that stored value is
                        // present and parseable.
                        val dataSaver = typedTarget.brivaNorDataSaver.value
                        // fromJsonOrNull returns null when the stored string is absent or cannot
                        // be parsed, and then the member card id is left out.
                        dataSaver.fromJsonOrNull(dataSaver.getStringPref("com.torlanix.brivanor.v2.memberzonedatasaver.crmmembertierdata"), CrmMemberTierData::class.java)?.let { tierData ->
                            putInt(
                                "com.torlanix.module.promotion.ui.list.PromotionDiscountDataFragment.crmMemberCardId",
                                tierData.Data.MemberCardId
                            )
                        }
                        putInt("com.torlanix.module.promotion.ui.list.PromotionDiscountDataFragment.maxCount", 30)
                    }
                    // The promotion-list scheme string is read from resources through the app-wide
                    // context, not the holder's context.
                    val uriString = AppContextHolder.context.getString(StringResources.scheme_promotion_list)
                    val intent = Intent("android.intent.action.VIEW").apply {
                        // The URI is built by putting the scheme string into
                        // IntentLauncher.uriFormat.
                        data = Uri.parse(String.format(IntentLauncher.uriFormat, uriString))
                        // The intent uses action VIEW and category DEFAULT, so it is resolved like
                        // an implicit link, and the bundle travels as its extras.
                        addCategory("android.intent.category.DEFAULT")
                        putExtras(bundle)
                    }
                    // The intent is launched from the context of the holder's item view.
                    IntentLauncher(intent).navigate(typedTarget.itemView.context)
                }
            }
            23 -> {
                val typedTarget = target as LargePictureActivity
                typedTarget.onBackPressed()
            }
            24 -> {
                val typedTarget = target as CouponDetailActivity
                typedTarget.onBackPressed()
            }
            25 -> {
                // Asks the list's presenter, cast to CouponListPresenter, to load coupons again,
                // passing false.
                val typedTarget = target as CouponListView
                (typedTarget.presenter as CouponListPresenter).loadCoupons(false)
            }
            26 -> {
                val typedTarget = target as CouponListLayout
                // Gift and shipping lists map to their own schemes; every other fragment type,
                // including ones added later, falls back to "cytero".
                val couponScheme = when (typedTarget.fragmentType) {
                    CouponType.GIFT_COUPON -> "giftecoupon"
                    CouponType.SHIPPING_COUPON -> "freeshippingecoupon"
                    else -> "cytero"
                }
                // The chosen scheme and the coupon-list stop are passed to the layout's view
                // model, which carries out the navigation.
                typedTarget.viewModel.navigate(CouponStop.CouponList.getStopByScheme(), couponScheme)
            }
            27 -> {
                val typedTarget = target as CouponPointExchangeListActivity
                // Opens the "myecoupon" route with the activity as the context.
                Routes.routeTo("myecoupon").navigate(typedTarget, null)
            }
            28 -> {
                val typedTarget = target as CouponPointAdapter
                // Opens the same "myecoupon" route as branch 27, but uses the adapter's context.
                Routes.routeTo("myecoupon").navigate(typedTarget.context, null)
            }
            else -> {
                // Only id 29, from the CouponProductActivity constructor, reaches here, and it
                // goes back.
                val typedTarget = target as CouponProductActivity
                typedTarget.onBackPressed()
            }
        }
    }
}
