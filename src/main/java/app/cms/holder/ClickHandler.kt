package app.cms.holder

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.cart.promotion.ShoppingCartAdapter.ShoppingCartListener
import app.helpers.PromotionConditionMatcher
import app.modules.ServiceLocator
import app.navi.NaviInfoClassifier
import app.productcard.ProductCardEntity as ProductCardData
import app.promotion.ui.PromotionActivityItemView
import app.telremex.SalePageViewHolder
import app.util2.Navigator
import com.torlanix.cms.views.CmsTopMsgView
import com.torlanix.data.bffmodel.salepage.RelatedCategory
import com.torlanix.product.relatedcategory.ProductRelatedCategoryBottomSheetFragment
import com.torlanix.product.secondscreen.ui.RelatedCategoryItemView
import com.torlanix.data.model.cms.model.TopMessageData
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
