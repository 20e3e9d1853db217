package com.torlanix.product

/**
 * A row of the product page's first screen (brand tags, recommendation tags, related works,
 * applicable activities).
 */
interface ProductItem
