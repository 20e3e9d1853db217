/*
 * Builds a new HibernationStore per call; lazySharedPreferenceStore hands it to lazy, which calls
 * it once on first read.
 */
package app.hibernation

import android.content.Context

class HibernationStoreProvider(private val context: Context) :
    Function0<HibernationStore> {
    override fun invoke() = HibernationStore(context)
}
