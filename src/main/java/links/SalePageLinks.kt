package links

import sharing.ShareType
import sharing.ShareUrlBuilder

/**
 * Web links to the shop's pages, as content links of analytics events.
 */
object SalePageLinks {

    /**
     * The web address of the sale page [salePageId].
     */
    @JvmStatic
    fun forSalePage(salePageId: String): String = ShareUrlBuilder().buildShareUrl(ShareType.SalePage, salePageId)
}
