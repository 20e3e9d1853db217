package com.torlanix.base.router.args.brands

import android.os.Bundle
import app.config.AppConfig
import navarg.getNavArgOrNull
import navarg.putNavArg
import navigation.BundleArgs

/**
 * Arguments for the brand list fragment.
 *
 * @property shopId The shop ID. Defaults to [AppConfig.ShopSettings.maxCount].
 */
data class BrandListFragmentArg(
    val shopId: Int
)  : BundleArgs {
    /**
     * Default constructor using [AppConfig.ShopSettings.maxCount] as default shopId.
     */
    constructor() : this(
        AppConfig.ShopSettings.maxCount
    )

    /**
     * A missing shopId falls back to the same value the no-argument constructor uses, so a bundle
     * without it matches BrandListFragmentArg().
     */
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BrandListFragmentArg {
            val shopId = bundle.getNavArgOrNull<Int>("shopId")

            return BrandListFragmentArg(
                shopId = shopId ?: AppConfig.ShopSettings.maxCount,
            )
        }
    }

    override fun toBundle(): Bundle {
        return Bundle().apply {
            putNavArg("shopId", shopId)
        }
    }
}
