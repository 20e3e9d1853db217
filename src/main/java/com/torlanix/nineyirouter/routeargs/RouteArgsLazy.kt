package com.torlanix.nineyirouter.routeargs

import android.app.Activity
import navigation.LazyFragmentArgs

typealias RouteArgsLazy<Args> = LazyFragmentArgs<Args>

/**
 * The route arguments this activity was started with, read from its intent extras.
 */
inline fun <reified Args : Any> Activity.getContentArgs(): Args {
    return LazyFragmentArgs(Args::class) {
        intent?.extras ?: throw IllegalStateException("Activity $this has null extras")
    }.value
}
