/*
 * Turns adapter item actions on the coupon product screen into navigation, dialogs and reloads
 * through the fragment. Category picks edit the fragment's itemList and adapter in place and then
 * ask the presenter for products. Coupon use either goes through a confirmation dialog or straight
 * to the offline use screen, depending on the coupon's verification type. The dialog and the
 * offline use screen open only while the fragment has a context.
 */
package app.coupon.product

import android.os.Bundle
import app.config.ShopSettings
import app.dialog3.AlertDialogUtils
import app.resources.StringIds
import app.route.createCouponOfflineUseRoute
import app.router2.ContentRedirectRoutes
import app.router2.ProductPageRoutes
import categorytree.multilayer.CategoryTreeItem
import com.torlanix.base.router.args.O2OLocationListFragmentArgs
import com.torlanix.categorytree.CategoryTreeBottomSheetDialogFragment
import com.torlanix.module.coupon.model.CouponInfo
import com.torlanix.module.coupon.router.CouponOfflineUseActivityArgs
import com.torlanix.module.coupon.service.CouponManager
import com.torlanix.module.coupon.ui.product.CouponProductAdapter
import com.torlanix.module.coupon.ui.product.CouponProductFragment
import com.torlanix.module.coupon.ui.use.offline.wrapper.CouponDisplayMode
import com.torlanix.module.coupon.ui.use.offline.wrapper.CouponInfoDataWrapper
import com.torlanix.module.coupon.ui.use.offline.wrapper.CouponOfflineDisplayData
import com.torlanix.module.coupon.ui.use.offline.wrapper.VerificationType
import app.clicklistener.ClickDispatcher
import product.sale.SalePage2
import callero.Router

internal class CouponProductCallback(private val fragment: CouponProductFragment) : CouponProductAdapter.ItemActionListener {

    override fun onCategoryClicked(categoryTreeItem: CategoryTreeItem) {
        val categoryFragment = CategoryTreeBottomSheetDialogFragment()
        // The listener is attached before the sheet is shown. On a pick it stores the category and
        // replaces every ProductItem in itemList with one for the new category, notifying the
        // adapter per position. It then loads that category's products.
        categoryFragment.setOnCategorySelectedListener { item ->
            fragment.selectedCategory = item

            for (i in fragment.itemList.indices) {
                val listItem = fragment.itemList[i]
                if (listItem is ProductItem) {
                    fragment.itemList[i] = ProductItem(item)
                    fragment.adapter.notifyItemChanged(i)
                }
            }

            fragment.presenter.loadProducts(item.categoryId)
        }

        val args = Bundle()
        // The sheet receives the clicked item's category id under this key.
        args.putInt("key.category.tree.selected.id", categoryTreeItem.categoryId)
        categoryFragment.arguments = args
        categoryFragment.show(fragment.requireActivity().supportFragmentManager, "CouponCategory")
    }

    override fun onCouponUseClicked(coupon: CouponInfo) {
        // App verification asks for confirmation in a dialog first; POSScan opens the offline use
        // screen at once; any other type is ignored.
        when (coupon.offlineVerificationType) {
            VerificationType.App -> {
                fragment.context?.let {
                    AlertDialogUtils.showCouponDialog(
                        it,
                        fragment.getString(StringIds.coupon_offline_dialog_confirm_use_msg),
                        CouponManager.getUseStoreText(it, coupon, false),
                        ClickDispatcher(this, coupon)
                    )
                }
            }
            VerificationType.POSScan -> {
                onCouponSelected(coupon)
            }
            else -> {
                // do nothing
            }
        }
    }

    override fun onCouponDetailClicked(coupon: CouponInfo) {
        Router.couponDetailRoute(
            coupon.couponId, coupon.cyteRoSlaveId.toLong(),
            fragment.detailSource
        ).navigate(fragment.context, null)
    }

    override fun onSalePageClicked(data: SalePage2, position: Int) {
        ProductPageRoutes.productPageRoute(
            Router,
            data.salePageId
        ).navigate(fragment.activity, null)
    }

    override fun onEmptyAction() {
        // Redirects by a fragment class name string, with location list arguments built from
        // ShopSettings.getMaxCount().
        ContentRedirectRoutes.buildContentRedirectRoute(
            Router,
            "com.torlanix.base.router.args.O2OLocationListFragment",
            O2OLocationListFragmentArgs(ShopSettings.getMaxCount()).toBundle()
        ).navigate(fragment.context, null)
    }

    /**
     * The member confirmed using the coupon in a store: the offline use screen opens.
     */
    fun onCouponSelected(coupon: CouponInfo) {
        // Without a context nothing opens; the wrapper always uses Detail display mode, and the
        // display data is built from the coupon with this context.
        fragment.context?.let {
            // 實體商店使用
            Router.createCouponOfflineUseRoute(
                CouponOfflineUseActivityArgs(
                    CouponInfoDataWrapper(
                        coupon.couponId,
                        coupon.cyteRoSlaveId,
                        "cytero",
                        CouponDisplayMode.Detail
                    ),
                    CouponOfflineDisplayData.createFromCoupon(coupon, it)
                )
            ).navigate(it, null)
        }
    }
}
