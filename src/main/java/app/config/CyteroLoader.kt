package app.config

import android.content.Context

/**
 * Loads e-coupon data in the given context; a new loader is made for each load.
 */
class CyteroLoader(val context: Context)
