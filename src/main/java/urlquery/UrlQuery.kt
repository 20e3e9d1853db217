package urlquery

import app.util2.UrlParser
import com.torlanix.category.SalePageOrderType
import java.util.Locale
import product.sale.ServiceType

/**
 * The string in lower case by the default locale, as URLs are matched.
 */
fun String.toLowerCaseDefault(): String = lowercase(Locale.getDefault())

/**
 * Decodes "&amp;" back to "&".
 */
fun String.unescapeAmpersands(): String = UrlParser.unescapeAmpersands(this)

/**
 * The sale page order of the URL's sortmode parameter, or null.
 */
fun String?.parseSortMode(): SalePageOrderType? = UrlParser.parseSortMode(this)

/**
 * The service type of the URL's serviceType parameter, Unknown when absent.
 */
fun String?.parseServiceType(): ServiceType = UrlParser.parseServiceType(this)
