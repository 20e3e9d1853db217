package com.torlanix.data.model.apirequest

/**
 * Parameters of a recommended-products request; the caller fills them in after construction.
 */
class RecommendTelreMexValue {
    @JvmField
    var shopId: Int = 0

    @JvmField
    var cidList: List<Int> = emptyList()

    @JvmField
    var maxCount: Int = 0

    @JvmField
    var orderby: String = ""

    @JvmField
    var startIndex: Int = 0
}
