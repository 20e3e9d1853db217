/*
 * Adds FLAG_ACTIVITY_CLEAR_TOP to an ActivityBuilder, as a function object passed into route
 * setup.
 */
package com.torlanix.category.navbar

import android.content.Intent
import navigation.ActivityBuilder

object ClearTopFlagSetter : (ActivityBuilder) -> Unit {
    override fun invoke(builder: ActivityBuilder) {
        builder.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }
}
