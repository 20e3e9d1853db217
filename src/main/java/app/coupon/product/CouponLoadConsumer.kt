/*
 * Reacts to coupon loading events for the presenter, each kind a fixed step. Status and detail
 * loading flags are set or cleared, with updateButtons called after each change. Load and collect
 * errors pick a view message, and a category list or coupon detail is passed on to the view.
 */
package app.coupon.product

import com.torlanix.data.model.category.Category
import com.torlanix.module.coupon.service.CollectCouponException
import com.torlanix.module.coupon.service.GetCouponDetailException
import io.reactivex.functions.Consumer

/**
 * Owner 是 [CouponProductPresenter]
 *
 * 實作 [Consumer]，其中 [kind] 表示指定 Exception 型態或行為
 */
internal class CouponLoadConsumer(
    private val owner: CouponProductPresenter,
    private val kind: Int
) : Consumer<Any?> {
    override fun accept(t: Any?) {
        when (kind) {
            0 -> {
                owner.isLoadingStatus = true
                owner.updateButtons()
                owner.view?.hideProgress()
            }
            1 -> {
                val e = t as Throwable
                // An EMPTY detail error ends product loading and shows the empty coupon; a MESSAGE
                // error only shows its text; any other type or other throwable sets
                // isLoadingProducts to true. hideProgress runs in every case.
                if (e is GetCouponDetailException) {
                    if (e.type === GetCouponDetailException.ErrorType.EMPTY) {
                        owner.isLoadingProducts = false
                        owner.updateButtons()
                        owner.view?.showEmptyCoupon()
                    } else if (e.type === GetCouponDetailException.ErrorType.MESSAGE) {
                        val errorMessage = e.errorMessage
                        owner.view?.showErrorMessage(errorMessage)
                    } else {
                        owner.isLoadingProducts = true
                        owner.updateButtons()
                    }
                } else {
                    owner.isLoadingProducts = true
                    owner.updateButtons()
                }
                owner.view?.hideProgress()
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val categoryList = t as ArrayList<Category>?

                categoryList?.forEach {
                    if (it.categoryId == 0) {
                        owner.view?.onCategorySelected(it)
                    }
                }

                // isNullOrEmpty lets the compiler treat categoryList as non-null in the else
                // branch; a collectable coupon gets showCategoryList even when categories exist.
                if (categoryList.isNullOrEmpty() || owner.isCollectable(owner.coupon)) {
                    owner.view?.showCategoryList()
                } else {
                    owner.view?.showCategories(categoryList)
                }
                owner.isLoadingDetail = false
                owner.updateButtons()
            }
            3 -> {
                owner.isLoadingDetail = true
                owner.updateButtons()
            }
            4 -> {
                val detailStatus = t as CouponProductPresenter.CouponDetailWithStatus
                owner.handleDetail(detailStatus, false, false)
                owner.view?.onCouponLoaded()
                owner.view?.hideEmptyState()
                owner.view?.hideProgress()
            }
            else -> {
                val throwable = t as Throwable
                // Throwables other than CollectCouponException show nothing, but the empty state
                // and progress are still hidden.
                if (throwable is CollectCouponException) {
                    owner.view?.showCollectError(throwable)
                }
                owner.view?.hideEmptyState()
                owner.view?.hideProgress()
            }
        }
    }
}
