/*
 * Lets one click-listener class serve many unrelated views. Each constructor stores a fixed
 * integer tag together with an owner object and a data object. onClick switches on that tag, casts
 * both objects back to the types that constructor accepted, and runs the matching action. The
 * actions include forwarding to a listener held by a view holder, logging a select-content
 * analytics event before navigating, building a picker dialog, invoking a stored lambda, and
 * firing a deep-link intent. The tag is the only thing that ties a stored pair to its casts, so a
 * tag and cast that do not match throw ClassCastException at click time.
 */
package app.clicklistener

import android.app.AlertDialog as PlatformAlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import analytics.AnalyticsTracker
import app.helpers.AuthHelper
import categorytree.multilayer.CategoryTreeItem
import app.checkout.ui.CheckoutRadioView
import app.cms.CmsAdapter
import app.cms.CmsAdapter.BannerClickHandler
import app.cms.CmsAdapter.PromotionListener
import app.cms.CmsAdapter.QuickEntryListener
import app.cms.CmsAdapter.IxroRixListener
import app.cms2.CateringReservationOrderData
import app.cms2.CmsActivityBItem
import app.cms.holder.PromotionViewHolder
import app.cms.holder.IxroRixViewHolder
import app.cms.holder.ThreeColumnBannerViewHolder
import app.cms.holder.TwoColumnBannerViewHolder
import app.cms.ui2.CmsPickerClickListener
import com.linecorp.linesdk.widget.LoginButton
import com.torlanix.base.ui.component.LineLoginButton
import com.torlanix.base.views.custom.IconTextView
import com.torlanix.cms.views.CmsPickerView
import com.torlanix.data.model.cms.model.data.CmsBannerMaterial
import com.torlanix.data.model.cms.model.data.CmsPickItem
import com.torlanix.data.model.cms.model.data.CmsProduct
import com.torlanix.data.model.cms.model.data.CmsQuickEntryItem
import com.torlanix.data.model.cms.model.data.CmsIxroRixItem
import com.torlanix.data.model.layout.LayoutTemplateData
import com.torlanix.data.model.php.PhpCouponItem
import com.torlanix.data.model.promotion.discount.PromotionDiscount.Promotion as PromotionDiscountItem
import com.torlanix.event.SalePageHeadClickEvent
import com.torlanix.module.coupon.model.CouponInfo
import com.torlanix.module.coupon.ui.product.CouponProductFragment
import com.torlanix.module.shoppingcart.ui.checkoutanddelivery.storelist.StoreListType as ShoppingCartStoreListType
import app.config.AppConfig
import app.login.country.CountrySelectListener
import login.country.CountryViewHolder
import app.ui.click.CategoryViewHolder
import app.ui.click.CouponTicketViewHolder
import app.coupon.product.CouponProductCallback
import coupon.store.CouponItemViewHolder
import de.greenrobot.event.EventBus
import app.infomodule.holder.InfoModuleDetailViewHolder2
import layout.items.LayoutViewHolder
import app.login4.LoginView
import app.util2.Navigator
import navigation.BlogNavigator
import navigation.UriNavigator as IntentRoute
import app.checkout.payment.PayPromotionAdapter
import app.productcard.ProductCardEntity
import promotion.holder.ProductFilterViewHolder
import promotion.PromotionDiscountViewHolder
import promotion.PromotionItem
import cms.quickentry.ui.QuickEntryGridLayout
import resources.R
import routing.R as RoutingR
import app.modules.ServiceLocator
import shipping.view.ShippingRadioView
import shipping.view.ShippingWeightProfile
import app.tagcategory.TagCategoryViewHolder
import environment.AppEnvironment

class ClickDispatcher : View.OnClickListener {

    /**
     * Tag set once by the chosen constructor, from 0 to 29. Branches 0 to 28 each handle one
     * constructor; any other value, including 29, falls to the else branch, which expects a
     * ShippingRadioView owner and a ShoppingCartStoreListType data object.
     */
    val type: Int
    /**
     * Its role depends on the tag. It can be a view, a view holder, a fragment, a dialog, a lambda
     * or a plain model (tags 15, 22, 26 and 28). It is nullable because tags 11 and 12 accept a
     * nullable lambda.
     */
    val owner: Any?
    val data: Any?

    constructor(owner: LoginButton, data: View.OnClickListener) {
        this.type = 0
        this.owner = owner
        this.data = data
    }

    constructor(owner: LineLoginButton, data: View.OnClickListener?) {
        this.type = 1
        this.owner = owner
        this.data = data
    }

    /**
     * This constructor takes the data first and the owner second, unlike the others, but it stores
     * them in the same fields.
     */
    constructor(data: View.OnClickListener, owner: AlertDialog) {
        this.type = 2
        this.owner = owner
        this.data = data
    }

    constructor(owner: View, data: LayoutViewHolder.PictureViewHolder) {
        this.type = 3
        this.owner = owner
        this.data = data
    }

    constructor(owner: TagCategoryViewHolder, data: ProductCardEntity) {
        this.type = 4
        this.owner = owner
        this.data = data
    }

    constructor(owner: ThreeColumnBannerViewHolder, data: CmsBannerMaterial) {
        this.type = 5
        this.owner = owner
        this.data = data
    }

    constructor(owner: TwoColumnBannerViewHolder, data: CmsBannerMaterial) {
        this.type = 6
        this.owner = owner
        this.data = data
    }

    constructor(owner: PromotionViewHolder, data: CmsActivityBItem) {
        this.type = 7
        this.owner = owner
        this.data = data
    }

    constructor(owner: IxroRixViewHolder, data: CmsIxroRixItem) {
        this.type = 8
        this.owner = owner
        this.data = data
    }

    /**
     * Shares its owner type with tag 10 and differs only by the data type. A String opens the
     * picker dialog, while a CmsPickItem handles one choice in that dialog.
     */
    constructor(owner: CmsPickerView, data: String) {
        this.type = 9
        this.owner = owner
        this.data = data
    }

    constructor(owner: CmsPickerView, data: CmsPickItem) {
        this.type = 10
        this.owner = owner
        this.data = data
    }

    /**
     * The lambda may be null, in which case a click does nothing.
     */
    constructor(owner: ((CmsProduct) -> Unit)?, data: CmsProduct) {
        this.type = 11
        this.owner = owner
        this.data = data
    }

    constructor(owner: ((CateringReservationOrderData) -> Unit)?, data: CateringReservationOrderData) {
        this.type = 12
        this.owner = owner
        this.data = data
    }

    constructor(owner: QuickEntryGridLayout, data: CmsQuickEntryItem) {
        this.type = 13
        this.owner = owner
        this.data = data
    }

    /**
     * The lambda receives the IconTextView's context, not the clicked view's.
     */
    constructor(owner: (Context) -> Unit, data: IconTextView) {
        this.type = 14
        this.owner = owner
        this.data = data
    }

    /**
     * The roles are reversed here: the owner is the promotion model and the data is the view
     * holder that supplies the context.
     */
    constructor(owner: PromotionDiscountItem, data: PromotionDiscountViewHolder) {
        this.type = 15
        this.owner = owner
        this.data = data
    }

    constructor(owner: CouponProductFragment, data: CouponInfo) {
        this.type = 16
        this.owner = owner
        this.data = data
    }

    internal constructor(owner: CouponProductCallback, data: CouponInfo) {
        this.type = 17
        this.owner = owner
        this.data = data
    }

    constructor(owner: CategoryViewHolder, data: CategoryTreeItem) {
        this.type = 18
        this.owner = owner
        this.data = data
    }

    constructor(owner: CouponTicketViewHolder, data: CouponInfo) {
        this.type = 19
        this.owner = owner
        this.data = data
    }

    internal constructor(owner: CouponItemViewHolder.TicketViewHolder, data: PhpCouponItem) {
        this.type = 20
        this.owner = owner
        this.data = data
    }

    constructor(owner: InfoModuleDetailViewHolder2, data: String) {
        this.type = 21
        this.owner = owner
        this.data = data
    }

    constructor(owner: LayoutTemplateData, data: LoginView) {
        this.type = 22
        this.owner = owner
        this.data = data
    }

    constructor(owner: CountryViewHolder, data: CountrySelectListener) {
        this.type = 23
        this.owner = owner
        this.data = data
    }

    constructor(owner: ProductFilterViewHolder, data: CategoryTreeItem) {
        this.type = 24
        this.owner = owner
        this.data = data
    }

    constructor(owner: CheckoutRadioView, data: String) {
        this.type = 25
        this.owner = owner
        this.data = data
    }

    constructor(owner: PromotionItem, data: ((Long) -> Unit)) {
        this.type = 26
        this.owner = owner
        this.data = data
    }

    constructor(owner: PayPromotionAdapter, data: String) {
        this.type = 27
        this.owner = owner
        this.data = data
    }

    constructor(owner: ShippingWeightProfile, data: ShippingRadioView) {
        this.type = 28
        this.owner = owner
        this.data = data
    }

    constructor(owner: ShippingRadioView, data: ShoppingCartStoreListType) {
        this.type = 29
        this.owner = owner
        this.data = data
    }

    /**
     * The clicked view v is read only by tags 0, 1, 2 and 10. Every other branch takes its context
     * from the stored owner or data instead.
     */
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                (owner as LoginButton).performLoginClick(data as View.OnClickListener?, v)
            }
            // The button's own loginClickListener always runs first. The extra listener runs
            // afterwards, and only when it is not null.
            1 -> {
                val owner = owner as LineLoginButton
                val data = data as View.OnClickListener?

                owner.loginClickListener.onClick(v)
                data?.onClick(v)
            }
            // The listener runs before dismiss, so an exception thrown from it leaves the dialog
            // open.
            2 -> {
                val owner_ = owner as AlertDialog
                val data = data as View.OnClickListener
                data.onClick(v)
                owner_.dismiss()
            }
            // If item is null, the position argument becomes the string "null", because toString
            // on a null safe-call result yields "null". The post at the end of this branch still
            // requires item to be non-null.
            3 -> {
                val owner = owner as View
                val data = data as LayoutViewHolder.PictureViewHolder

                AnalyticsTracker.getInstance()
                        .logSelectContent(
                                owner.context.getString(R.string.fa_category_banner),
                                null, data.item?.data?.title,
                                owner.context.getString(R.string.fa_sale_page_category),
                                data.item?.getPosition().toString(),
                                data.item?.data?.link)
                // Posts the event to the default EventBus with the item's data, after the
                // analytics call. A null item throws NullPointerException here.
                EventBus.getDefault().post(SalePageHeadClickEvent(data.item!!.data))
            }
            // The listener is optional. The adapter position is read at click time, so it reflects
            // the holder's current place in the list.
            4 -> {
                val owner = owner as TagCategoryViewHolder
                val data = data as ProductCardEntity
                (owner.listener)?.onItemSelected(data.salePageId, data.title, owner.adapterPosition)
            }
            // The holder's listener must be a BannerClickHandler. Any other listener, or a null
            // one, makes the cast throw.
            5 -> {
                val owner = owner as ThreeColumnBannerViewHolder
                val data = data as CmsBannerMaterial
                (owner.itemClickListener as BannerClickHandler).onBannerClick(data)
            }
            6 -> {
                val owner = owner as TwoColumnBannerViewHolder
                val data = data as CmsBannerMaterial
                (owner.onCmsItemClickListener as BannerClickHandler).onBannerClick(data)
            }
            // The clicked item supplies only the title for analytics; a null title is logged as an
            // empty string. Navigation always goes to the general promotion list, using the
            // adapter's context.
            7 -> {
                val owner = owner as PromotionViewHolder
                val data = data as CmsActivityBItem

                (owner.clickListener as PromotionListener).run {
                    AnalyticsTracker.getInstance().logSelectContent(cmsAdapter.context.getString(R.string.fa_cms_activity002),
                            null,
                            data.title.title ?: ""
                            , cmsAdapter.pageType, null, null)
                    BlogNavigator.promotionListRoute().navigate(cmsAdapter.context)
                }
            }
            8 -> {
                val owner = owner as IxroRixViewHolder
                val data = data as CmsIxroRixItem
                (owner.onItemClickListener as IxroRixListener).run {
                    // The content label joins the staff board title and the work id with an
                    // underscore. For example, work id 42 gives the title followed by "_42".
                    AnalyticsTracker.getInstance().logSelectContent(cmsAdapter.context.getString(R.string.fa_cms_board_a), data.workId, cmsAdapter.context.getString(R.string.staff_board_list_title) + "_" + data.workId, cmsAdapter.pageType, null, null)
                    // The route is built from both the work id and the primary id, then opened
                    // from the adapter's context.
                    Navigator.jalriRelRoute(data.workId, data.primaryId)
                            .navigate(cmsAdapter.context)
                }
            }
            9 -> {
                val owner = owner as CmsPickerView
                val data = data as String
                owner.run {
                    // The built dialog is stored in the picker's dialog field, so the picker keeps
                    // a reference to the dialog it opened.
                    dialog = PlatformAlertDialog.Builder(owner.context).apply {
                        // The "please select" text is formatted with the String passed to this
                        // dispatcher.
                        setTitle(String.format(owner.context.getString(R.string.membercard_opencard_please_select), data))
                        val layout0 = LayoutInflater.from(owner.context).inflate(R.layout.dialog_linearlayout, null)
                        val rg = layout0.findViewById<RadioGroup>(R.id.dialoglinear_root)
                        rg.run {
                            // Adds one radio button for each picker item, in list order, to the
                            // RadioGroup found in the inflated layout.
                            items.forEachIndexed { i, item ->
                                val rb = RadioButton(owner.context)
                                val layout = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                                rb.run {
                                    text = item.name
                                    // Each button gets its own tag-10 dispatcher, so tapping a
                                    // choice routes back to the picker's onItemViewClick with that
                                    // item.
                                    setOnClickListener(ClickDispatcher(owner, item))
                                    // Only a button whose id equals the picked id starts checked.
                                    // If no id matches, nothing is checked.
                                    if (getPickedItemId() == item.id) isChecked = true
                                }
                                // Margins are raw pixel values, 80 above and 40 below each button,
                                // applied through LinearLayout params.
                                layout.topMargin = 80
                                layout.bottomMargin = 40
                                addView(rb, layout)
                            }
                        }
                        setView(layout0)
                        // The cancel button uses the CmsPickerClickListener.KIND_1 listener.
                        setNegativeButton(R.string.cancel, CmsPickerClickListener.KIND_1)
                    }.create()
                    dialog?.show()
                }
            }
            10 -> {
                (owner as CmsPickerView).onItemViewClick(data as CmsPickItem, v)
            }
            11 -> {
                // A null lambda makes this branch a no-op, and the same holds for tag 12.
                val owner = owner as ((CmsProduct) -> Unit)?
                val data = data as CmsProduct
                owner?.invoke(data)
            }
            12 -> {
                val owner = owner as ((CateringReservationOrderData) -> Unit)?
                val data = data as CateringReservationOrderData
                owner?.invoke(data)
            }
            13 -> {
                val owner = owner as QuickEntryGridLayout
                val data = data as CmsQuickEntryItem
                (owner.listener as QuickEntryListener).run {
                    // The link is decoded once, and that same URL is both logged and passed to
                    // handleNavigation, so the two always match.
                    val url = CmsAdapter.decodeUrl(cmsAdapter, data.linkUrl)
                    AnalyticsTracker.getInstance()
                            .logSelectContent(cmsAdapter.context.getString(R.string.fa_cms_quick_entry_a),
                                    data.itemKey,
                                    data.title,
                                    cmsAdapter.pageType,
                                    null,
                                    url)
                    CmsAdapter.handleNavigation(cmsAdapter, url)
                }
            }
            14 -> {
                val owner = owner as ((Context) -> Unit)
                val data = data as IconTextView
                owner.invoke(data.context)
            }
            15 -> {
                val owner = owner as PromotionDiscountItem
                val data = data as PromotionDiscountViewHolder
                // There are three routes: an engine, store-only promotion opens the V3 detail info
                // page; any other engine promotion opens the V3 page; a non-engine promotion opens
                // the V1 page. All three use the holder's context and the promotion id.
                if (owner.isPromotionEngine) {
                    if (owner.isStoreOnlyPromotion) {
                        BlogNavigator.openV3DetailInfoPage(data.itemView.context,
                                owner.promotionId, null, false)
                    } else {
                        BlogNavigator.openV3Page(data.itemView.context,
                                owner.promotionId, false)
                    }
                } else {
                    BlogNavigator.openV1Page(data.itemView.context,
                            owner.promotionId, false)
                }
            }
            16 -> {
                val owner = owner as CouponProductFragment
                val data = data as CouponInfo

                // Only collecting a coupon needs a login: a logged-out member is sent to log in
                // first.
                if (AuthHelper.isLoggedIn()) {
                    // A logged-in member's click goes straight to the fragment's presenter with
                    // the clicked coupon.
                    owner.presenter.drawCoupon(data)
                } else {
                    // The login route is opened from the fragment's context with a null second
                    // argument. The coupon is not passed on.
                    callero.Router.loginRoute().navigate(owner.context, null)
                }
            }
            17 -> {
                val owner = owner as CouponProductCallback
                val data = data as CouponInfo
                // Unlike the nearby branches, this callback is not null-checked and is always
                // called.
                owner.onCouponSelected(data)
            }
            // In this branch and the next two, the holder's listener is optional, and a click is
            // ignored while it is unset.
            18 -> {
                val owner = owner as CategoryViewHolder
                val data = data as CategoryTreeItem
                owner.listener?.onCategoryClicked(data)
            }
            19 -> {
                val owner = owner as CouponTicketViewHolder
                val data = data as CouponInfo
                owner.listener?.onCouponUseClicked(data)
            }
            20 -> {
                val owner = owner as CouponItemViewHolder.TicketViewHolder
                val data = data as PhpCouponItem
                owner.listener?.onCouponItemClick(data)
            }
            21 -> {
                val owner = owner as InfoModuleDetailViewHolder2
                val data = data as String
                // The stored String is handed to openFanPageVideo together with the holder's item
                // view context.
                Navigator.openFanPageVideo(owner.itemView.context, data)
            }
            22 -> {
                val owner = owner as LayoutTemplateData
                val data = data as LoginView
                // The provider is read at each click. While it is null, the click does nothing.
                val provider = app.modules.ServiceProvider.naviInfoClassifier
                if (provider != null) {
                    val shopId = AppConfig.instance.getShopId()
                    // If createLayoutRoute returns null, nothing happens. The route opens from the
                    // LoginView's context, not from the clicked view.
                    provider.createLayoutRoute(owner, shopId)?.navigate(data.context)
                }
            }
            23 -> {
                val owner = owner as CountryViewHolder
                val data = data as CountrySelectListener
                // The holder's country is read at click time. A null country skips the callback.
                owner.country?.let {
                    data.onCountrySelected(it)
                }
            }
            24 -> {
                val owner = owner as ProductFilterViewHolder
                val data = data as CategoryTreeItem
                // The product filter holder's listener is optional; without it the tapped category
                // is ignored.
                owner.listener?.onProductSelected(data)
            }
            25 -> {
                val owner = owner as CheckoutRadioView
                val data = data as String
                // The checkout radio view passes its stored tag String to the optional radio
                // listener.
                owner.onCheckRadioClickListener?.onTagClick(data)
            }
            26 -> {
                val owner = owner as PromotionItem
                val data = data as (Long) -> Unit

                // Toggles between two values: an already-selected item reports 0L, and an
                // unselected one reports its id. For example, an unselected item with id 15 passes
                // 15, and the same item while selected passes 0.
                if (owner.isSelected) data.invoke(0L)
                else data.invoke(owner.id)
            }
            27 -> {
                val owner = owner as PayPromotionAdapter
                val data = data as String
                // The adapter's listener is used without a null check and receives the stored
                // String.
                owner.listener.onItemClick(data)
            }
            28 -> {
                val owner = owner as ShippingWeightProfile
                val data = data as ShippingRadioView
                // The link is built from the shop id, the shipping id and the overseas flag. It is
                // opened through Navigator.openWebViewWithControls with the flag set to true.
                val salePageKey = AppEnvironment.getOverseaShippingUrl(AppConfig.instance.getShopId(), owner.shippingId, owner.isOversea)
                Navigator.openWebViewWithControls(data.context, salePageKey, true)
            }
            else -> {
                val owner_ = owner as ShippingRadioView
                val dataClickListener = data as ShoppingCartStoreListType
                val context = owner_.context
                // The store-list type's int value is the only argument sent. It goes into the
                // bundle under the provider's fully qualified type key.
                val type = dataClickListener.value
                val bundle = Bundle()
                bundle.putInt("com.torlanix.base.utils.navigator.argument.provider.ShoppingCartStoreListArgumentProvider.type",
                        type)
                // The scheme comes from the routing module's string resources, reached through
                // BlogNavigator.
                val scheme = BlogNavigator.resources.getString(RoutingR.string.scheme_shoppingcart_store_list)
                val intent = Intent("android.intent.action.VIEW")
                // The deep link URI is made by putting the shopping-cart store-list scheme into
                // IntentRoute.uriFormat. It is opened as a VIEW intent in the DEFAULT category,
                // with the bundle attached as extras.
                intent.data = Uri.parse(String.format(IntentRoute.uriFormat, scheme))
                intent.addCategory("android.intent.category.DEFAULT")
                intent.putExtras(bundle)
                // The intent is opened from the radio view's context, not from the clicked view's.
                IntentRoute(intent).navigate(context)
            }
        }
    }
}
