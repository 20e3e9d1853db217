package com.torlanix.data.model.shopapp.home

import com.torlanix.data.model.gson.TorlanixDate

/**
 * Start and end times use TorlanixDate, like CyteRo.
 */
data class Promotion(
    val EndDateTime: TorlanixDate,
    val IsPromotionEngine: Boolean,
    val Label: String,
    val Name: String,
    val PromotionConditionDiscountType: String,
    val PromotionConditionType: String,
    val PromotionEngineType: String,
    val PromotionId: Int,
    val StartDateTime: TorlanixDate
)
