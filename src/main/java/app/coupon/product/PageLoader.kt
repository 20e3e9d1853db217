package app.coupon.product

interface PageLoader {
    /**
     * Every parameter has a default, so a bare call loads the first page of category 0 with 100
     * items per page.
     */
    fun loadProducts(categoryId: Int = 0, page: Int = 0, pageSize: Int = 100, forceShow: Boolean = false)
}
