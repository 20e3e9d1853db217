package app.cms.holder

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.cart.promotion.ShoppingCartAdapter.ShoppingCartListener
import app.helpers.PromotionConditionMatcher
import app.modules.ServiceLocator
import app.navi.NaviInfoClassifier
import app.productcard.ProductCardEntity as ProductCardData
import app.promotion.ui.PromotionActivityItemView
import app.resources.StringIds
import app.telremex.SalePageViewHolder
import app.util2.Navigator
import com.torlanix.cms.views.CmsTopMsgView
import com.torlanix.data.bffmodel.salepage.RelatedCategory
import com.torlanix.product.relatedcategory.ProductRelatedCategoryBottomSheetFragment
import com.torlanix.product.secondscreen.ui.RelatedCategoryItemView
import com.torlanix.data.model.cms.model.TopMessageData
import cart.salepage.CartSalePageItem
import com.torlanix.module.shoppingcart.ui.checksalepage.talrano.TalraNoView
import com.torlanix.module.shoppingcart.ui.preview.ShoppingCartPreviewFragment
import ordering.periodoption.RegularOrderPeriodOption
import shoppingcart.dropdown.PeriodDropdownDialog
import shoppingcart.preview.ShoppingCartPreviewWrapper
import sidebar2.SidebarAdapter
import talrano.DeliveryPeriodSelectListener
import talrano.TalraNoHelper
import com.torlanix.data.model.shoppingcart.v4.PromotionTypeDef
import com.torlanix.data.model.shoppingcart.v4.SalePagePromotionList
import com.torlanix.invitecode.InviteCodeFragment
import navigation.BlogNavigator
import product.detail.RelatedCategoryViewHolder
import product.model.RelatedCategoryModel

/**
 * Shared click listener of a view, its link or item, and its owner; each constructor fixes the
 * kind that onClick acts on.
 */
class ClickHandler private constructor(
    private val kind: Int,
    private val target: Any?,
    private val argument: Any?,
    private val owner: Any?,
) : View.OnClickListener {

    /**
     * The top message bar: opens its link, as an app screen when the app knows the link.
     */
    constructor(view: CmsTopMsgView, linkUrl: String?, data: TopMessageData) : this(0, view, linkUrl, data)

    /**
     * The invite code's copy button: copies the code and confirms it.
     */
    constructor(view: View, inviteCode: String?, fragment: InviteCodeFragment) : this(1, view, inviteCode, fragment)

    /**
     * A promotion row of the cart: reports the promotion, its type and whether its condition is met.
     */
    constructor(view: PromotionActivityItemView, promotion: SalePagePromotionList, listener: ShoppingCartListener?) :
        this(2, view, promotion, listener)

    /**
     * A product card of a sale page list: opens the product's sale page.
     */
    constructor(onProductQtyChange: ((Int, String, Int) -> Unit)?, data: ProductCardData, holder: SalePageViewHolder) :
        this(3, holder, data, onProductQtyChange)

    /**
     * A related category row of the product page: runs the row's click action.
     */
    constructor(onItemClick: () -> Unit, category: RelatedCategory, view: RelatedCategoryItemView) :
        this(4, view, category, onItemClick)

    /**
     * The related categories' "more" button: lists every category in a bottom sheet.
     */
    constructor(categories: List<RelatedCategory>, holder: RelatedCategoryViewHolder, item: RelatedCategoryModel) :
        this(5, holder, categories, item)

    /**
     * The delivery period row of a regular-order item in the cart: lists the item's periods to
     * pick one.
     */
    constructor(view: TalraNoView, periodTextView: TextView, wrapper: CartSalePageItem) :
        this(6, view, periodTextView, wrapper)

    /**
     * A preview type section of the cart preview: chooses that type.
     */
    constructor(fragment: ShoppingCartPreviewFragment, context: Context, wrapper: ShoppingCartPreviewWrapper) :
        this(7, fragment, context, wrapper)

    /**
     * A sidebar row: reports the row and opens what it names.
     */
    constructor(holder: SidebarAdapter.NormalViewHolder, listener: SidebarAdapter.NavigationListener?, itemView: View) :
        this(8, holder, listener, itemView)

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val view = target as CmsTopMsgView
                val linkUrl = argument as String?
                val data = owner as TopMessageData
                // A bar without a link, or one set to no link, opens nothing.
                if (linkUrl.isNullOrBlank() || data.urlType == TopMessageData.URL_TYPE_NONE) return
                openLink(view.context, linkUrl)
            }
            1 -> {
                val inviteCode = argument as String? ?: return
                val fragment = owner as InviteCodeFragment
                val context = v.context
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText(inviteCode, inviteCode))
                fragment.toast.show()
            }
            2 -> {
                val promotion = argument as SalePagePromotionList
                val listener = owner as ShoppingCartListener? ?: return
                listener.onPromotionClick(promotion.promotionId, promotionType(promotion).name, promotion.isConditionMatched)
            }
            3 -> {
                val data = argument as ProductCardData
                BlogNavigator.navigateToSalePage(v.context, data.salePageId)
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                (owner as () -> Unit).invoke()
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val categories = argument as List<RelatedCategory>
                val holder = target as RelatedCategoryViewHolder
                val item = owner as RelatedCategoryModel
                val activity = v.context as? FragmentActivity ?: return
                val sheet = ProductRelatedCategoryBottomSheetFragment()
                sheet.relatedCategories.addAll(categories)
                sheet.onCategoryClickListener = { RelatedCategoryViewHolder.reportCategoryClick(holder, it, item.salePageId) }
                sheet.show(activity.supportFragmentManager, ProductRelatedCategoryBottomSheetFragment::class.java.simpleName)
            }
            6 -> {
                val view = target as TalraNoView
                val wrapper = owner as CartSalePageItem
                val context = v.context
                val periodWrapper = wrapper.periodSalePageWrapper
                // One option per delivery period; the period stored as selected starts checked.
                val options = periodWrapper.deliveryPeriodList.map {
                    RegularOrderPeriodOption(
                        it.periodValue.toString(),
                        it.displayName,
                        periodWrapper.selectedDeliveryPeriod?.periodValue == it.periodValue
                    )
                }
                PeriodDropdownDialog(
                    context,
                    context.getString(StringIds.shoppingcart_regular_order_select_period),
                    options,
                    DeliveryPeriodSelectListener(TalraNoHelper(), wrapper, view)
                ).show()
            }
            7 -> {
                val fragment = target as ShoppingCartPreviewFragment
                val context = argument as Context
                val wrapper = owner as ShoppingCartPreviewWrapper
                fragment.viewModel.selectPreviewType(context, wrapper.previewType)
            }
            8 -> {
                val holder = target as SidebarAdapter.NormalViewHolder
                val listener = argument as SidebarAdapter.NavigationListener? ?: return
                val itemView = owner as View
                val item = holder.items!![holder.itemPosition]
                listener.onTrack(itemView.context.getString(StringIds.fa_side_bar_nav_menu), null, item.sideBarTitle, null)
                listener.onNavigate(item.navigateName, item.bundle, holder.itemPosition)
            }
        }
    }

    private fun openLink(context: Context, url: String) {
        val route = (ServiceLocator.serviceProvider as? NaviInfoClassifier)?.createRouteForUrl(url)
        if (route != null) {
            route.navigate(context)
        } else {
            Navigator.openWebViewWithControls(context, url, false)
        }
    }

    /**
     * The same classification PromotionActivityItemView reports: the first matching condition,
     * the promotion engine otherwise.
     */
    private fun promotionType(promotion: SalePagePromotionList): PromotionTypeDef {
        val conditionType = promotion.promotionConditionTypeDef
        val discountType = promotion.promotionConditionDiscountTypeDef
        return when {
            PromotionConditionMatcher.matchesReachQty(conditionType, discountType) -> PromotionTypeDef.ReachQty
            PromotionConditionMatcher.matchesTotalPrice(conditionType, discountType) -> PromotionTypeDef.TotalPrice
            PromotionConditionMatcher.matchesTotalQty(conditionType, discountType) -> PromotionTypeDef.TotalQty
            PromotionConditionMatcher.matchesTotalPriceDiscount(conditionType, discountType) -> PromotionTypeDef.TotalPrice
            else -> PromotionTypeDef.PromotionEngine
        }
    }
}
