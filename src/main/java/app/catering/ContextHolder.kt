package app.catering

import android.content.Context

/**
 * Wraps a Context so it can be passed where a plain holder type is expected.
 */
class ContextHolder(val context: Context)
