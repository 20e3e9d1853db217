/*
 * Carries a required category number, an optional sort string and an optional ServiceType through
 * a Bundle under namespaced keys. toBundle writes all three keys every time, even when a value is
 * null. fromBundle requires only the category and reads the other two as nullable.
 */
package com.torlanix.base.router.args

import android.os.Bundle
import navargs.getNavArgOrNull
import navargs.putNavArg
import navargs.requireNavArg
import navigation.BundleArgs
import product.sale.ServiceType

data class PxTelreMexMainFragmentArgs @JvmOverloads constructor(
    val selectedCategory: Int,
    val orderBy: String? = null,
    val serviceType: ServiceType? = null
) : BundleArgs {

    override fun toBundle(): Bundle {
        return Bundle().also {
            Int::class.java.putNavArg(
                it,
                selectedCategory,
                "com.torlanix.px.telremex.SelectedCategory"
            )
            String::class.java.putNavArg(it, orderBy, "com.torlanix.px.telremex.OrderBy")
            ServiceType::class.java.putNavArg(it, serviceType, "com.torlanix.px.service.type")
        }
    }

    companion object {
        @JvmStatic
        @SuppressWarnings("unused")
        fun fromBundle(bundle: Bundle): PxTelreMexMainFragmentArgs {
            // The constructor arguments are positional, so the reads must stay in the order
            // category, orderBy, serviceType, and each key string must match the one written in
            // toBundle.
            return PxTelreMexMainFragmentArgs(
                bundle.requireNavArg(
                    Int::class.java,
                    "com.torlanix.px.telremex.SelectedCategory"
                ),
                bundle.getNavArgOrNull(String::class.java, "com.torlanix.px.telremex.OrderBy"),
                bundle.getNavArgOrNull(ServiceType::class.java, "com.torlanix.px.service.type")
            )
        }
    }
}
