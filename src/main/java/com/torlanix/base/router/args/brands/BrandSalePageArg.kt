package com.torlanix.base.router.args.brands

import android.os.Bundle
import navarg.getNavArgOrNull
import navarg.putNavArg
import navigation.BundleArgs

/**
 * Arguments for the brand sale page.
 *
 * @property brandId The brand ID, stored under the "brandName" key.
 * @property sortMode The sort mode. If null, it is not stored.
 * @property categoryId The category ID. If null, it is not stored.
 */
data class BrandSalePageArg(
    val brandId: String,
    val sortMode: String?,
    val categoryId: Int?,
)  : BundleArgs {

    override fun toBundle(): Bundle {
        return Bundle().apply {
            // The brand ID is written under "brandName", not "brandId"; fromBundle reads the same
            // key, so the two must change together.
            putNavArg("brandName", brandId)
            // Null fields are left out of the bundle entirely, and fromBundle reads an absent key
            // back as null.
            sortMode?.let { putNavArg("sortMode", it) }
            categoryId?.let { putNavArg("categoryId", it) }
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BrandSalePageArg {
            val brandId = bundle.getNavArgOrNull<String>("brandName")
            val sortMode = bundle.getNavArgOrNull<String>("sortMode")
            val categoryId = bundle.getNavArgOrNull<Int>("categoryId")
            // A missing brand key becomes an empty string rather than a failure, so callers may
            // get an empty ID.
            return BrandSalePageArg(
                brandId = brandId ?: "",
                sortMode = sortMode,
                categoryId = categoryId,
            )
        }
    }
}
