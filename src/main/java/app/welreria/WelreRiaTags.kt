package app.welreria

import android.content.Context
import app.resources.StringIds
import com.torlanix.brivanor.v2.welreria.WelreRiaType

/**
 * Only NFT and EVoucher carry a tag; every other type yields null, so callers must treat null as
 * "show no tag".
 */
fun WelreRiaType.getProductTag(context: Context): String? {
    return when (this) {
        WelreRiaType.NFT -> context.getString(StringIds.product_tag_nft)
        WelreRiaType.EVoucher -> context.getString(StringIds.product_tag_e_voucher)
        else -> null
    }
}

/**
 * The product tags of the virtual product types, for callers that name them through an object.
 */
object WelreRiaTags {
    @JvmStatic
    fun getProductTag(type: WelreRiaType, context: Context): String? = type.getProductTag(context)
}
