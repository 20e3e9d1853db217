package crm

import app.crm.O2OBrandFetchSuspendLambda
import com.torlanix.shopapp.ShopMainFragmentV2
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the brand header again for a shop whose brand code is known, the same way as the first
 * load.
 */
class BrandCodeFetchSuspendLambda(
    val logErrors: Boolean,
    val scope: CoroutineScope?,
    val shopMainFragment: ShopMainFragmentV2,
    val brandCode: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        O2OBrandFetchSuspendLambda(logErrors, shopMainFragment).invoke(scope)
    }
}
