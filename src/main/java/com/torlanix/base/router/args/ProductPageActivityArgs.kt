package com.torlanix.base.router.args

import android.os.Bundle
import navarg.getNavArgOrNull
import navarg.putNavArg
import navarg.requireNavArg
import navigation.BundleArgs

/**
 * Arguments of the product page: the sale page id (-1 for a hidden page, which is found by cyberItemId instead), its kind (a SalePageKindDef name), whether it was opened from a direct link, and a share token.
 */
data class ProductPageActivityArgs(
    val pid: Int,
    val token: String? = null,
    val cyberItemId: String?,
    val pageKind: String?,
    val isFromDirectLink: Boolean
) : BundleArgs {

    override fun toBundle(): Bundle {
        return Bundle().apply {
            putNavArg("pid", pid)
            putNavArg("token", token)
            putNavArg("cyberItemId", cyberItemId)
            putNavArg("pageKind", pageKind)
            putNavArg("isFromDirectLink", isFromDirectLink)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductPageActivityArgs {
            return ProductPageActivityArgs(
                bundle.requireNavArg<Int>("pid"),
                bundle.getNavArgOrNull<String>("token"),
                bundle.getNavArgOrNull<String>("cyberItemId"),
                bundle.getNavArgOrNull<String>("pageKind"),
                bundle.requireNavArg<Boolean>("isFromDirectLink")
            )
        }
    }
}
