package product.sale

/**
 * The product card data of a sale page under the name the list and coupon screens use; the same
 * class as [SalePage].
 */
typealias SalePage2 = SalePage
