/*
 * Fetches selling quantities for SKU ids, sent as one comma-joined string.
 */
package api.client

import com.torlanix.data.model.salepage.SkuPostRawData
import com.torlanix.retrofit.unwrapBody
import java.util.regex.Pattern

suspend fun SellingQtyListCoroutine(skuIds: List<Int?>) = run {
    // "[1, 2, 3]" becomes "1,2,3"
    var skuIds = skuIds.toString()
    // Removes whitespace and brackets, so a null entry stays as the text null.
    skuIds = Pattern.compile("[\\s\\[\\]]").matcher(skuIds).replaceAll("")
    val skuPostRawData = SkuPostRawData(skuIds)
    WebApiClient.webApiService
        .getSellingQtyListNew(skuPostRawData)
        .unwrapBody()
}
