package com.torlanix.data.model.brand

/**
 * The member's points in the brand's own (outer) system, read from the URL the brand data names.
 */
class OuterPoint {
    @JvmField
    var ReturnCode: String? = null

    @JvmField
    var Data: PointData? = null

    class PointData {
        @JvmField
        var Point: Int = 0
    }
}
