/*
 * Each call builds a new HibernationStore for the context given at construction.
 */
package app.hibernation

import android.content.Context

class HibernationStoreCreator(private val context: Context) :
    Function0<HibernationStore> {
    override fun invoke() = HibernationStore(context)
}
