package salepage.bff.model

/**
 * The real-time prices and status of a sale page as the BFF query gives them; the same class as
 * [SalePageRealTimeDataResponse].
 */
typealias SalePageRealTimeData2 = SalePageRealTimeDataResponse
