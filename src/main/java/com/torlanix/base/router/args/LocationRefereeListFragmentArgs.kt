/*
 * Carries the referee store list's single flag in a Bundle under "openEmployeeList". toBundle
 * writes it and fromBundle reads it back, so both must use the same key.
 */
package com.torlanix.base.router.args

import android.os.Bundle
import navarg.getNavArgOrNull
import navarg.putNavArg
import navarg.requireNavArg
import navigation.BundleArgs

/**
 * Arguments of the referee store list: whether the employee list opens first.
 */
data class LocationRefereeListFragmentArgs(
    val openEmployeeList: Boolean
) : BundleArgs {

    override fun toBundle(): Bundle {
        return Bundle().apply {
            putNavArg("openEmployeeList", openEmployeeList)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LocationRefereeListFragmentArgs {
            // The flag has no default value, so it is read with requireNavArg rather than
            // getNavArgOrNull.
            return LocationRefereeListFragmentArgs(
                bundle.requireNavArg<Boolean>("openEmployeeList")
            )
        }
    }
}
