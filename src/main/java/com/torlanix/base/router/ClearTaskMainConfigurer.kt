/*
 * Adds the same clear-top flag as ClearTaskConfigurer; StartWithMainConfigurer uses it.
 */
package com.torlanix.base.router

import android.content.Intent
import navigation.ActivityBuilder

val ClearTaskMainConfigurer: ActivityBuilder.() -> Unit = {
    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
}
