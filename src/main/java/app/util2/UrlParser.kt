/*
 * Reads values out of URL strings: decodes &amp; and maps the sortmode and serviceType query
 * parameters to enums.
 */
package app.util2

import android.net.Uri
import com.torlanix.category.SalePageOrderType
import java.util.Locale
import kotlin.jvm.JvmStatic
import product.sale.ServiceType

object UrlParser {

    @JvmStatic
    fun unescapeAmpersands(url: String): String {
        // Only the "&amp;" entity is decoded; other HTML entities are left as they are.
        return url.replace("&amp;", "&")
    }

    @JvmStatic
    fun parseSortMode(url: String?): SalePageOrderType? {
        val uri = Uri.parse(url)
        // A missing sortmode, or a value that getByOrderType does not map to a SalePageOrderType,
        // gives null.
        return uri?.getQueryParameter("sortmode")?.let {
            SalePageOrderType.getByOrderType(it) as? SalePageOrderType
        }
    }

    @JvmStatic
    fun parseServiceType(url: String?): ServiceType {
        // The whole URL is lowercased, so the parameter name matches in any case, and fromValue
        // receives a lowercased value.
        val processedUrl = url?.lowercase(Locale.getDefault())

        val uri = Uri.parse(processedUrl)
        if (uri != null) {
            // return null is possible
            ServiceType.fromValue(uri.getQueryParameter("serviceType".lowercase(Locale.getDefault())))?.let { return it }
        }
        // Unknown stands in whenever fromValue returns null, so the result is never null.
        return ServiceType.Unknown
    }
}
