/*
 * Applies LiveData values to a product card view through one Observer class, with the integer kind
 * fixed at construction choosing how each value is read. Each kind casts the incoming value to the
 * one type it expects, so an observer attached to a LiveData of another type throws
 * ClassCastException inside onChanged. The results cover toasts and dialogs, button visibility and
 * badge text, price colour, a SKU dialog, analytics logging, a loading dialog, and binding text or
 * favourite settings onto the card. Kinds 0 to 11 have their own branches, and any other number is
 * handled as a FavButtonSetting.
 */
package app.productcard

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import analytics.AnalyticsTracker
import app.config.AppConfig
import app.config.StockStatus
import app.dialog3.showDefaultMessageDialog
import app.res2.ColorRes
import app.res2.StringRes
import app.theme.ThemeManager
import app.theme.ViewUtils.showToast
import app.ui3.TypefaceHelper
import com.torlanix.category.productcardcomponent.ProductCardComponentView
import com.torlanix.data.model.cms.model.data.CmsProductCardEdge
import com.torlanix.data.model.salepage.SKUPropertySet
import com.torlanix.product.sku.ProductSKUDialogFragment

/**
 * Observer for the product card's LiveData; [kind] selects which value it handles.
 */
class ProductCardObserver(
    val view: ProductCardComponentView,
    val kind: Int
) : Observer<Any> {

    override fun onChanged(output: Any) {
        when (kind) {
            0 -> {
                val cardView = view
                val state = output as AddToCartState
                // Ad data is synced for every add-to-cart state, before any toast or dialog.
                AnalyticsTracker.getInstance().syncAdData()
                when (state) {
                    AddToCartState.NotStart -> cardView.context.showToast(StringRes.salepage_not_start)

                    AddToCartState.SoldOut -> cardView.context.showToast(StringRes.btn_label_soldout)

                    AddToCartState.NotAvailable -> cardView.context.showToast(StringRes.salepage_not_available)

                    AddToCartState.ShareToBuy -> cardView.context.showToast(StringRes.share_to_buy_dialog_title)

                    AddToCartState.AddSuccess -> {
                        cardView.context.showToast(StringRes.add_cart_success)
                        // On success, a tooltip anchored on the cart button follows the toast.
                        AddToCartTooltip(cardView.context, cardView.addToShoppingCartButton).show()
                    }

                    is AddToCartState.Failed -> cardView.context.showDefaultMessageDialog(state.message)
                }
            }

            1 -> {
                val cardView = view
                val visible = output as Boolean
                if (visible) {
                    cardView.showAddToShoppingCartButton()
                } else {
                    // GONE rather than INVISIBLE, so the hidden button also gives up its layout
                    // space.
                    cardView.addToShoppingCartButton.visibility = View.GONE
                }
            }

            2 -> {
                val cardView = view
                // The value is read as a Triple of Boolean, Boolean and StockStatus. The third
                // item is cast only when the first is false and the second is true.
                val state = output as Triple<*, *, *>
                // When the first flag is true, setupViews is skipped and the price just turns red.
                if (state.first as Boolean) {
                    cardView.showLoading()
                    cardView.hideLoading()
                    cardView.setPriceViewRedColor()
                } else {
                    cardView.setupViews()
                    // Example: Triple(false, true, status) runs setupViews, then
                    // handleSoldOutAction(status), and greys the price with the themed black-40
                    // colour.
                    if (state.second as Boolean) {
                        cardView.handleSoldOutAction(state.third as StockStatus)
                        cardView.priceView
                            .setTextColor(
                                ThemeManager.getInstance()
                                    .resolveColor(cardView.resources.getColor(ColorRes.cms_color_black_40))
                            )
                    } else {
                        cardView.hideLoading()
                        cardView.setPriceViewRedColor()
                    }
                }
            }

            3 -> {
                val cardView = view
                // The quantity drives the badge. For example, 150 shows "99+" at wrap-content
                // width with 6dp side padding, 5 shows "5" at 32dp, and 0 or a negative value
                // shows the cart icon glyph.
                val qty = output as Int
                val button = cardView.addToShoppingCartButton
                // A button that is not a TextView is left untouched.
                if (button is TextView) {
                    when {
                        qty > 99 -> {
                            button.setTypeface(Typeface.DEFAULT_BOLD)
                            button.setText("99+")
                            button.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                            button.setPadding(
                                cardView.dpToPx(6f),
                                0,
                                cardView.dpToPx(6f),
                                0
                            )
                        }

                        qty > 0 -> {
                            button.setTypeface(Typeface.DEFAULT_BOLD)
                            button.setText(qty.toString())
                            button.layoutParams.width = cardView.dpToPx(32f)
                        }

                        else -> {
                            button.setTypeface(TypefaceHelper.getIconTypeface(cardView.context))
                            button.setText(cardView.context.getString(StringRes.icon_cart))
                            button.layoutParams.width = cardView.dpToPx(32f)
                        }
                    }
                    // The width is changed in place on the existing layoutParams, so an explicit
                    // layout pass is requested for it to take effect.
                    button.requestLayout()
                }
            }

            4 -> {
                val cardView = view
                val event = output as MessageEvent
                // Warning and Failed are shown the same way, and Empty shows nothing.
                if (event is MessageEvent.Warning) {
                    cardView.context.showDefaultMessageDialog(event.message)
                } else if (event is MessageEvent.Failed) {
                    cardView.context.showDefaultMessageDialog(event.message)
                }
            }

            5 -> {
                val cardView = view
                val event = output as ShowSkuEvent
                val salePage = event.salePage
                val regularOrder = event.regularOrderInfo
                val fragment = ProductSKUDialogFragment.newInstance(
                    salePage,
                    regularOrder,
                    cardView.addToShoppingCartMode,
                    null
                )
                try {
                    // The add-to-cart action is attached before show, and only when the config
                    // flag is on.
                    if (AppConfig.isSkuAddToCartActionEnabled()) {
                        fragment.setAddToCartAction(ProductCardAddToCartAction(fragment, cardView))
                    }
                    val supportFragmentManager =
                        (cardView.context as AppCompatActivity).supportFragmentManager
                    fragment.show(supportFragmentManager, "TagSKU")
                } catch (e: ClassCastException) {
                    // The dialog is only shown when the card sits in an AppCompatActivity.
                }
            }

            6 -> {
                val cardView = view
                val event = output as SendEcommerceEvent
                val salePage = event.data
                val tracker = AnalyticsTracker.getInstance()
                // The first SKU property set, if any, is used for the SKU id.
                salePage.price.toDouble()
                tracker.logTrace(salePage.salePageId, salePage.title)
                val set: SKUPropertySet? = salePage.skuPropertySetList.firstOrNull()
                // The one id is passed to both logAddToCart and logAddToCartDetail, so the two
                // events share it.
                val s = AnalyticsTracker.getInstance().createUniqueId()
                val cartTracker = AnalyticsTracker.getInstance()
                val context = cardView.context
                val price = salePage.price.toDouble()
                val shopCategoryId = salePage.shopCategoryId
                val salePageId = salePage.salePageId
                val title = salePage.title ?: ""
                // The quantity is always 1 here, and logAddToCartDetail is also given 1L.
                val quantity = 1
                cartTracker.logAddToCart(
                    context,
                    price,
                    shopCategoryId,
                    salePageId,
                    title,
                    quantity,
                    s
                )
                val detailTracker = AnalyticsTracker.getInstance()
                val salePageIdText = salePage.salePageId.toString()
                val detailTitle = salePage.title
                val detailPrice = salePage.price.toDouble()
                // The SKU id is empty when the sale page has no SKU property set or its id is
                // null.
                val skuId = set?.SaleProductSKUId?.toString().orEmpty()
                val addToCartType = cardView.addToCartTypeForFa
                val shopCategoryText = salePage.shopCategoryText
                val mainImageList = salePage.mainImageList
                detailTracker.logAddToCartDetail(
                    1L,
                    salePageIdText,
                    detailTitle,
                    detailPrice,
                    skuId,
                    "",
                    addToCartType,
                    shopCategoryText,
                    if (mainImageList.isNotEmpty()) {
                        salePage.mainImageList[0].PicUrl
                    } else {
                        ""
                    },
                    s
                )
                AnalyticsTracker.getInstance().logThemedTraceEvent(
                    cardView.context.getString(StringRes.ga_category_shoppingcart),
                    cardView.context.getString(StringRes.ga_addshoppingcart_nosku_action),
                    cardView.context.getString(StringRes.ga_addshoppingcart_label)
                )
            }

            7 -> {
                val cardView = view
                val state = output as DialogState
                when (state) {
                    DialogState.Show -> {
                        // Both branches check isShowing, so a repeated Show or Hide does nothing
                        // extra.
                        if (!cardView.loadingDialog.isShowing) cardView.loadingDialog.show()
                    }

                    DialogState.Hide -> {
                        if (cardView.loadingDialog.isShowing) cardView.loadingDialog.dismiss()
                    }
                }
            }

            8 -> {
                val cardView = view
                val favCount = output as Int
                val addToFavButton = cardView.addToFavButton
                addToFavButton.updateItem(favCount, false)
            }

            9 -> {
                val cardView = view
                val text = output as String
                // Blank text leaves the current brand name as it is, and a null brandName view is
                // skipped.
                if (text.isNotBlank() && text.isNotEmpty()) {
                    val brandName = cardView.brandName
                    brandName?.text = text
                }
            }

            10 -> {
                val cardView = view
                val text = output as String
                // As with the brand name, blank text or a null skuInfo view changes nothing.
                if (text.isNotBlank() && text.isNotEmpty()) {
                    val skuInfo = cardView.skuInfo
                    skuInfo?.text = text
                }
            }

            11 -> {
                val cardView = view
                // A Pair of CmsProductCardEdge and List<String>. The list cast is unchecked, so a
                // wrong element type fails only where the strings are read.
                val pair = output as Pair<*, *>
                @Suppress("UNCHECKED_CAST")
                cardView.bindProductCard(pair.first as CmsProductCardEdge, pair.second as List<String>)
            }

            else -> {
                val cardView = view
                // Reached for every kind not listed above. A disabled setting hides the favourite
                // button instead of configuring it.
                val setting = output as FavButtonViewModel.FavButtonSetting
                if (setting.isEnable) {
                    cardView.setupAddToFavButton(
                        setting.itemTitle,
                        setting.itemPrice,
                        setting.categoryName,
                        setting.imageUrl
                    )
                } else {
                    cardView.hideAddToFavButton()
                }
            }
        }
    }
}
