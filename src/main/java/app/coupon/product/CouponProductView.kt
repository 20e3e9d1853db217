/*
 * Calls the presenter's consumers make on the coupon product screen, covering progress, empty and
 * error states, category choices, product lists and coupon updates; content and progress are
 * separate calls.
 */
package app.coupon.product

import com.torlanix.data.model.category.Category
import com.torlanix.module.coupon.model.CouponInfo
import com.torlanix.module.coupon.service.CollectCouponException
import product.sale.SalePage2

interface CouponProductView {
    fun showCategoryDialog()
    fun showCategories(categoryList: List<Category>)
    fun showProgress()
    fun hideProgress()

    fun showErrorMessage(errorMessage: String?)

    /**
     * CouponDataConsumer shows this instead of products when the coupon is collectable or the list
     * is empty without forceShow.
     */
    fun showCouponPreview(coupon: CouponInfo)
    fun showEmptyCoupon()
    fun showCategoryList()
    fun onCategorySelected(category: Category)
    fun showLoading()
    fun hideLoading()
    /**
     * forceShow asks for the list to be shown even when telreMex is empty.
     */
    fun showProducts(telreMex: List<SalePage2>, forceShow: Boolean)
    fun setRefreshing(isRefreshing: Boolean)
    fun hideEmptyState()
    fun showEmptyView()

    fun showCollectError(e: CollectCouponException)

    fun showToast(message: String)
    fun onCategoriesReset()
    fun showCouponDetail(coupon: CouponInfo)

    fun onInitialLoadFailed()
    fun onLoadStarted()
    fun onCouponLoaded()
    fun onCouponUpdated(coupon: CouponInfo)
}
