package com.torlanix.base.router.args

import android.os.Bundle
import navarg.getNavArgOrNull
import navarg.putNavArg
import navarg.requireNavArg
import navigation.BundleArgs

/**
 * Arguments of the pay-later declaration page: the declaration text shown.
 */
data class PayLaterDeclarationFragmentArgs(
    val declaration: String
) : BundleArgs {

    /**
     * The declaration under the name the declaration page reads.
     */
    val linkedDeclarationText: String
        get() = declaration

    override fun toBundle(): Bundle {
        return Bundle().apply {
            putNavArg("declaration", declaration)
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PayLaterDeclarationFragmentArgs {
            return PayLaterDeclarationFragmentArgs(
                bundle.requireNavArg<String>("declaration")
            )
        }
    }
}
