package com.torlanix.base.router.args

import android.os.Bundle
import com.torlanix.nineyirouter.RouteMeta
import navarg.getNavArgOrNull
import navigation.BundleArgs

/**
 * Arguments of the main screen: a route to open once it has started (a deep link, or the page a
 * redirect started from). Stored under "instantDestination" only when there is one, since the main
 * screen opens it whenever the key is present.
 */
data class MainActivityArgs(
    val deepRoute: RouteMeta? = null
) : BundleArgs {

    val routeMeta: RouteMeta?
        get() = deepRoute

    override fun toBundle(): Bundle {
        return Bundle().apply {
            deepRoute?.let { putParcelable("instantDestination", it) }
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MainActivityArgs {
            bundle.classLoader = RouteMeta::class.java.classLoader
            return MainActivityArgs(bundle.getNavArgOrNull<RouteMeta>("instantDestination"))
        }
    }
}
