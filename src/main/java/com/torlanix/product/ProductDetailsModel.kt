package com.torlanix.product

/**
 * A row of the product page's second screen (details, reviews, related products).
 */
interface ProductDetailsModel
