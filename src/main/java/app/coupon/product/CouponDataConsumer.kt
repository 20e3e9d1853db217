/*
 * Handles a successful result in one of three ways, picked by which constructor built the
 * consumer. A coupon detail with status goes to the presenter. A filtered search result updates
 * the filter view model's observable state. A product list is mapped to sale pages and then shown,
 * or replaced by a coupon preview. Each branch casts both the owner and the value, so a consumer
 * must be subscribed only to a stream whose item type matches its kind.
 */
package app.coupon.product

import app.download.ProductListState
import com.torlanix.data.model.cytero.CyteRoProduct
import search2.ProductFilterViewModel
import search2.SearchProductResultWrapper
import io.reactivex.functions.Consumer
import product.sale.SalePage2

/**
 * 依 [kind] 處理優惠券商品列表、優惠券明細或商品篩選結果
 */
internal class CouponDataConsumer private constructor(
    private val kind: Int, private val owner: Any, private val forceShow: Boolean
) : Consumer<Any?> {

    constructor(owner: CouponProductPresenter, forceShow: Boolean) :
            this(1, owner, forceShow)

    constructor(owner: ProductFilterViewModel, forceShow: Boolean) :
            this(2, owner, forceShow)

    /**
     * Same parameter types as the first constructor in swapped order; the order alone selects the
     * product-list branch (kind 0).
     */
    constructor(forceShow: Boolean, owner: CouponProductPresenter) :
            this(0, owner, forceShow)

    override fun accept(t: Any?) {
        when (kind) {
            1 -> {
                val owner = owner as CouponProductPresenter
                val detailStatus = t as CouponProductPresenter.CouponDetailWithStatus
                owner.isLoadingProducts = false
                owner.updateButtons()
                owner.handleDetail(detailStatus, true, forceShow)
            }
            2 -> {
                val owner = owner as ProductFilterViewModel
                val wrapper = t as SearchProductResultWrapper

                owner.priceRange.value = wrapper.priceRange
                val searchRepository = owner.searchRepository
                searchRepository.isEmpty = false
                searchRepository.resultList = emptyList()
                owner.productTagGroups = wrapper.productTagGroups
                owner.onFilterChanged()

                val paging = wrapper.paging
                owner.paging.value = paging
                // A non-empty filter that matches nothing gives empty state 1; a total length of
                // -1 with no data gives it too, whatever the filter.
                if (!owner.isFilterEmpty && paging.totalLength == 0 && paging.length == 0) {
                    owner.emptyState.value = 1
                }
                if (wrapper.paging.totalLength == -1 && wrapper.dataList.isEmpty()) {
                    owner.emptyState.value = 1
                }

                owner.productList.value = ProductListState(
                    wrapper.dataList,
                    wrapper.paging,
                    forceShow,
                    wrapper.provider
                )
            }
            else -> {
                val owner = owner as CouponProductPresenter
                @Suppress("UNCHECKED_CAST")
                val list = t as List<CyteRoProduct>?

                val newList = ArrayList<SalePage2>()
                // A null list leaves newList empty; the fourth and fifth SalePage2 arguments are
                // always false and null here.
                list?.forEach {
                    newList.add(
                        SalePage2(
                            it.salePageId,
                            it.title,
                            it.price,
                            false,
                            null,
                            it.picList,
                            it.picUrl,
                            it.suggestPrice,
                            it.isSoldOut,
                            soldOutActionType = it.soldOutActionType
                        )
                    )
                }

                // && binds tighter than ||, so a collectable coupon always shows the preview;
                // otherwise an empty list shows it unless forceShow is set, e.g. an empty list
                // with forceShow true calls showProducts(emptyList, true).
                if (newList.isEmpty() && !forceShow || owner.isCollectable(owner.coupon)) {
                    owner.view?.showCouponPreview(owner.coupon)
                } else {
                    owner.view?.showProducts(newList, forceShow)
                }

                owner.isLoadingStatus = false
                owner.updateButtons()
                owner.view?.hideProgress()
            }
        }
    }
}
