package app.productfilter

import wrapper.ProductFilterWrapper

interface ProductFilterRepository {

    suspend fun fetchTags(): List<ProductFilterWrapper>

    /**
     * May return null; the view model then falls back to a zero count.
     */
    fun getSelectedCountInfo(list: List<ProductFilterWrapper>): CountProvider?

    suspend fun fetchMoreTags(wrapList: List<ProductFilterWrapper>, groupId: String?): List<ProductFilterWrapper>

    fun clear()
}
