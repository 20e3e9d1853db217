/*
 * Carries an optional target URL string and an optional tab string through a Bundle.
 */
package com.torlanix.base.router.args

import android.os.Bundle
import navargs.getNavArgOrNull
import navigation.BundleArgs

data class QuestionInsertFragmentArgs(
    val targetUrl: String? = null,
    val tab: String? = null
) : BundleArgs {

    /**
     * Writes with putString directly rather than putNavArg, and both keys are written even when
     * their value is null.
     */
    override fun toBundle(): Bundle {
        return Bundle().also {
            it.putString("targetUrl", targetUrl)
            it.putString("tab", tab)
        }
    }

    companion object {
        @JvmStatic
        @SuppressWarnings("unused")
        fun fromBundle(bundle: Bundle): QuestionInsertFragmentArgs {
            // Reads through getNavArgOrNull, so a bundle without either key gives null for that
            // field.
            return QuestionInsertFragmentArgs(
                bundle.getNavArgOrNull(String::class.java, "targetUrl"),
                bundle.getNavArgOrNull(String::class.java, "tab")
            )
        }
    }
}
