/*
 * Coroutine body that fetches the member's location for the retail store feature, but only when
 * AppConfig enables it.
 */
package welcomepage

import app.config.AppConfig
import com.torlanix.px.PxRetailStoreHelper
import kotlinx.coroutines.CoroutineScope

class MemberRetailStoreCoroutine(
    private val viewModel: WelcomePageViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // When the flag is off the coroutine returns at once; nothing is fetched or stored.
        if (AppConfig.isPxRetailStoreEnabled()) {
            val pxRetailStoreHelper = PxRetailStoreHelper(viewModel.repo.context)
            pxRetailStoreHelper.getMemberLocationWithCoroutine()
        }
    }
}
