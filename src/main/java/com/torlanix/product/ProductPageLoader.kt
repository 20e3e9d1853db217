package com.torlanix.product

/**
 * What the product page's first screen asks of the page that hosts it.
 */
interface ProductPageLoader {

    /**
     * The SKU title row was tapped: the SKU picker opens.
     */
    fun onSkuTitleClick()
}
