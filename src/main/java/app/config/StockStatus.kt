package app.config

/**
 * What a sold-out product offers, as the API sends it in soldOutActionType. Lookups ignore case;
 * a missing or unknown value reads as OUT_OF_STOCK.
 */
enum class StockStatus(val value: String) {
    OUT_OF_STOCK("OutOfStock"),
    RESTOCK("Restock"),
    NO_RESTOCK("NoRestock"),
    BACK_IN_STOCK_ALERT("BackInStockAlert");

    companion object {
        @JvmStatic
        fun from(value: String?): StockStatus =
            values().firstOrNull { it.value.equals(value, ignoreCase = true) } ?: OUT_OF_STOCK

        @JvmStatic
        fun fromValue(value: String?): StockStatus = from(value)

        @JvmStatic
        fun fromSoldOutActionType(soldOutActionType: String?): StockStatus = from(soldOutActionType)
    }
}
