package com.torlanix.product

/**
 * An activity that applies to a sale page (promotion, gift or e-coupon), as the activities list
 * of the product page shows it.
 */
interface BrandSalePageRepository
