/*
 * Navigation args for a catering reservation detail page: three required strings, each stored in a
 * Bundle under its property name. The key strings in toBundle and fromBundle must match exactly,
 * or a value written under one name is not found when read back.
 */
package com.torlanix.base.router.args

import android.os.Bundle
import navargs.putNavArg
import navargs.requireNavArg
import navigation.BundleArgs

data class CateringReservationDetailArgs(
    val serviceType: String,
    val brandId: String,
    val storeId: String
): BundleArgs {

    override fun toBundle(): Bundle {
        val bundle = Bundle()
        // Example: ("dine", "b1", "s9") puts three String entries in the bundle, and fromBundle
        // rebuilds an equal data object.
        String::class.java.putNavArg(bundle, serviceType, "serviceType")
        String::class.java.putNavArg(bundle, brandId, "brandId")
        String::class.java.putNavArg(bundle, storeId, "storeId")
        return bundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CateringReservationDetailArgs {
            // Every field is read with requireNavArg, so none of the three can be left out of the
            // bundle.
            val serviceType = bundle.requireNavArg(String::class.java, "serviceType")
            val brandId = bundle.requireNavArg(String::class.java, "brandId")
            val storeId = bundle.requireNavArg(String::class.java, "storeId")
            return CateringReservationDetailArgs(
                serviceType,
                brandId,
                storeId
            )
        }
    }
}
