/*
 * Exposes an activity's intent extras as a function returning Bundle, failing rather than
 * returning null.
 */
package com.torlanix.product

import android.app.Activity
import android.os.Bundle

class ActivityExtrasProvider(
    val activity: Activity,
) : () -> Bundle {
    override fun invoke(): Bundle {

        // A null intent skips let and hits the null-intent throw below; null extras throw here
        // instead.
        val bundle = activity.intent?.let {
            it.extras
                ?: throw IllegalStateException("Activity $activity has null extras")
        }

        return bundle ?: throw IllegalStateException("Activity $activity has null intent")
    }
}
