/*
 * Activity-builder block that adds the clear-top flag to the launch intent.
 */
package com.torlanix.base.router

import android.content.Intent
import navigation.ActivityBuilder

val ClearTaskConfigurer: ActivityBuilder.() -> Unit = {
    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
}
