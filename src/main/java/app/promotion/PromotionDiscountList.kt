/*
 * Holds either a growable ring buffer or a promotion service in one untyped elements field,
 * depending on the constructor. The no-argument constructor allocates a 16-slot array that grow()
 * can expand. The three-argument constructor stores head and size as paging values for
 * fetchDiscounts, which passes them to the web API client.
 */
package app.promotion

import api.client.WebApiClient
import promotion.PromotionListPageType
import app.menu.IndexHolder as PromotionService
import com.torlanix.data.model.promotion.discount.PromotionDiscount

open class PromotionDiscountList {
    @JvmField
    var elements: Any
    @JvmField
    var head: Int = 0
    @JvmField
    var size: Int = 0


    constructor(head: Int, size: Int, mPromotionService: PromotionService) {
        this.head = head
        this.size = size
        this.elements = mPromotionService
    }

    constructor() {
        this.elements = arrayOfNulls<Any?>(DEFAULT_CAPACITY)
    }


    // Doubles the capacity and unrolls the ring buffer so that head moves to index 0.
    fun grow() {
        @Suppress("UNCHECKED_CAST")
        val oldElements = elements as Array<Any?>
        val oldCapacity = oldElements.size
        // For example, 16 slots with head 5 become 32 slots: old slots 5..15 land at 0..10, old
        // slots 0..4 at 11..15, and size becomes 16.
        val newCapacity = oldCapacity shl 1
        val newElements = arrayOfNulls<Any?>(newCapacity)
        oldElements.copyInto(newElements, startIndex = head)
        oldElements.copyInto(newElements, oldCapacity - head, endIndex = head)
        elements = newElements
        head = 0
        size = oldCapacity
    }

    suspend fun fetchDiscounts(shopId: String, locationInPage: Int, locationNumber: Int, keyword: String, apiName: String, version: Int?, promotionListPageType: PromotionListPageType?): PromotionDiscount {
        // Only valid on instances created with a PromotionService.
        elements as PromotionService
        return WebApiClient.getShopPromotionDiscountList(head, size, shopId, locationInPage, locationNumber, keyword, apiName, version, promotionListPageType)
    }

    companion object {
        private const val DEFAULT_CAPACITY = 16
    }
}
