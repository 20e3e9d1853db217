package com.torlanix.base.router.args

import android.os.Bundle
import navarg.getNavArgOrNull
import navarg.putNavArg
import navarg.requireNavArg
import navigation.BundleArgs

/**
 * Bundle-backed arguments for the web activity; toBundle and fromBundle must use the same key
 * strings or a round trip loses values.
 */
data class WebActivityArgs @JvmOverloads constructor(
    /**
     * Name of the target to navigate to.
     */
    val targetName: String,

    /**
     * Arguments passed to the target.
     */
    val targetArguments: Bundle = Bundle(),

    /**
     * Optional HTML content to load.
     */
    val extraHtml: String? = null,

    /**
     * Optional URL to load.
     */
    val extraUrl: String? = null,

    /**
     * Flag indicating if the page is opened from the cart.
     */
    val isOpenFromCart: Boolean = false,

    /**
     * Flag indicating if the title should be modified.
     */
    val isModifyTitle: Boolean = true,

    /**
     * Flag indicating if the home button should be loaded.
     */
    val shouldLoadHomeBtn: Boolean = false,
) : BundleArgs {

    companion object {
        @JvmStatic
        fun fromBundle(args: Bundle): WebActivityArgs {
            // Every field except extraHtml and extraUrl is required here, so a bundle built by
            // hand must carry all of them even though the constructor gives defaults.
            val targetName = args.requireNavArg<String>("targetName")
            val targetArguments = args.requireNavArg<Bundle>("targetArguments")
            val extraHtml = args.getNavArgOrNull<String>("extraHtml")
            val extraUrl = args.getNavArgOrNull<String>("extraUrl")
            // The constructor defaults (false, true, false) are not applied when reading; a
            // missing flag fails in requireNavArg instead of falling back.
            val isOpenFromCart = args.requireNavArg<Boolean>("isOpenFromCart")
            val isModifyTitle = args.requireNavArg<Boolean>("isModifyTitle")
            val shouldLoadHomeBtn = args.requireNavArg<Boolean>("shouldLoadHomeBtn")

            return WebActivityArgs(
                targetName = targetName,
                targetArguments = targetArguments,
                extraHtml = extraHtml,
                extraUrl = extraUrl,
                isOpenFromCart = isOpenFromCart,
                isModifyTitle = isModifyTitle,
                shouldLoadHomeBtn = shouldLoadHomeBtn,
            )
        }
    }

    override fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putNavArg("targetName", targetName)

        // The target bundle is stored nested under its own key, so its keys cannot clash with the
        // keys of this class.
        bundle.putNavArg("targetArguments", targetArguments)

        // Null values are passed through, so the two optional fields read back as null.
        bundle.putNavArg("extraHtml", extraHtml)
        bundle.putNavArg("extraUrl", extraUrl)

        bundle.putNavArg("isOpenFromCart", isOpenFromCart)
        bundle.putNavArg("isModifyTitle", isModifyTitle)
        bundle.putNavArg("shouldLoadHomeBtn", shouldLoadHomeBtn)
        return bundle
    }
}
