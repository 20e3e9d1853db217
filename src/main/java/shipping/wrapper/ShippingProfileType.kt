package shipping.wrapper

/**
 * 運費目前分兩種, 一種是依國家運費, 一種是指定區域的運費
 */
enum class ShippingProfileType {
    /**
     * Names are compared as strings against shippingProfileTypeDef, so renaming a constant breaks
     * matching.
     */
    Oversea, Region;
}
