/*
 * Groups CyteRo entries and Promotion entries as two non-nullable lists.
 */
package com.torlanix.data.model.shopapp.home

data class DiscountEventListData(
    val CyteRoList: ArrayList<CyteRo>,
    val PromotionList: ArrayList<Promotion>
)
