/*
 * Suspending block that empties the given ViewStore's view list, ignoring the coroutine scope it
 * receives.
 */
package viewstore

import kotlinx.coroutines.CoroutineScope

class ClearViewsSuspend(private val storage: ViewStore) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        storage.viewStorages.clear()
    }
}
