/*
 * Wraps an inner add-to-cart button in a LinearLayout and switches its state from a sale page's
 * status. The init block inflates the layout into this view and then configures the inner button,
 * which is created lazily the first time it is read. After construction, setSalePage is called
 * with each sale page to set the button's enablement, background and label, and the data it
 * carries.
 */
package com.torlanix.product.addshoppingcart

import android.app.ProgressDialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import app.cart.AddCartButtonListener
import app.download.CommonUtils2
import app.download.setSoldOutText
import app.mobilehome.SaleStatus
import app.res2.LayoutRes2
import app.resources.StringIds
import app.theme.ThemeManager
import com.torlanix.data.model.salepage.SalePageRegularOrder
import com.torlanix.data.model.salepagev2info.SalePageWrapper
import com.torlanix.ui.AddShoppingCartButton
import drawable.DrawableUtil
import route.AddShoppingCartButtonInitializer
import tracking.ShoppingCartBottomAddToCart

class ShoppingCartAddShoppingCartBtn(
    context: Context?,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {
    var onAddShoppingCartListener: OnAddShoppingCartListener? = null
    /**
     * lazy() only stores the initializer. Its first read happens in init after inflation, so it
     * runs with the layout already attached to this view.
     */
    private val mAddShoppingCartBtnLazy: Lazy<AddShoppingCartButton> =
        lazy(AddShoppingCartButtonInitializer(this))
    var progressDialog: ProgressDialog? = ProgressDialog(context)
    lateinit var inflatedView: View
    private val mAddShoppingCartBtn: AddShoppingCartButton
        get() = mAddShoppingCartBtnLazy.value

    /**
     * 依salepage狀態設定按鈕
     *
     * @param salePage 實體salepage
     * @param order 實體salepage之商品明細
     */
    fun setSalePage(
        salePage: SalePageWrapper,
        order: SalePageRegularOrder?,
        onCloseListener: OnCloseListener?
    ) {
        // Only the listed statuses change the view. Any other status leaves the view in whatever
        // state an earlier call set.
        when (SaleStatus.valueOf(salePage.statusDef)) {
            // Closed or unlisted pages leave the button untouched and only notify the listener,
            // which may be null.
            SaleStatus.IsClosed, SaleStatus.UnListing -> onCloseListener?.onClose()
            SaleStatus.NoStart -> {
                isEnabled = false
                // setOnClickListener also marks the outer layout clickable, so with this empty
                // listener taps on it do nothing.
                setOnClickListener { }
                mAddShoppingCartBtn.isEnabled = false
                ViewCompat.setBackground(
                    mAddShoppingCartBtn,
                    CommonUtils2.soldOutDrawable()
                )
                mAddShoppingCartBtn.setText(StringIds.btn_label_selling_not_start)
                mAddShoppingCartBtn.setTextColor(-6710887)
            }
            SaleStatus.SoldOut -> {
                isEnabled = false
                setOnClickListener(null)
                mAddShoppingCartBtn.isEnabled = false
                ViewCompat.setBackground(
                    mAddShoppingCartBtn,
                    CommonUtils2.soldOutDrawable()
                )
                mAddShoppingCartBtn.setSoldOutText()
            }
            SaleStatus.Normal -> {
                isEnabled = true
                setOnClickListener(null)
                mAddShoppingCartBtn.isEnabled = true
                // The page and order are handed to the inner button before its label and theme are
                // applied. The order may be null.
                mAddShoppingCartBtn.setSalePageWrapper(salePage)
                mAddShoppingCartBtn.setSalePageRegularOrder(order)
                mAddShoppingCartBtn.setText(StringIds.btn_label_addtocart)
                ThemeManager.getInstance().applyButtonTheme(mAddShoppingCartBtn)
            }
            else -> Unit
        }
    }

    interface OnAddShoppingCartListener {
        fun onAdd()
    }

    interface OnCloseListener {
        fun onClose()
    }

    init {
        // attachToRoot is true, so the returned view is this layout itself rather than the
        // inflated child.
        val view = LayoutInflater.from(context)
            .inflate(LayoutRes2.shoppingcart_addshopingcart_btn, this, true)
        inflatedView = view
        // This is the first read of mAddShoppingCartBtn, which triggers the lazy initializer.
        mAddShoppingCartBtn.setMode(ShoppingCartBottomAddToCart())
        mAddShoppingCartBtn.setonAddShoppingCartListener(AddCartButtonListener(this))
        // This is the default background. setSalePage replaces it for not-started and sold-out
        // pages, but the Normal branch does not restore it.
        ViewCompat.setBackground(mAddShoppingCartBtn, DrawableUtil.addShoppingCartBackground())
    }
}
