/*
 * Keeps only the application context of whatever Context it is given.
 */
package firebase

import android.content.Context

class ApplicationContextHolder(context: Context) {
    val context = context.applicationContext
}
