/*
 * Runs as a coroutine body that fetches brand data into the fragment and, if that data holds an
 * outer point URL, fetches the outer point too. It then binds and shows the fragment's brand
 * dialog and registers a pre-draw listener on the content view. The fragment is the shared state:
 * results are written onto it so the error path can tell whether brand data arrived. Without brand
 * data, the brand dialog step is marked done instead.
 */
package app.crm

import com.torlanix.data.model.brand.OuterPoint
import com.torlanix.shopapp.ShopMainFragmentV2
import app.config.AppConfig
import coupon.ticket.store.ErrorHandler
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the O2O brand data and its outer point, then shows the brand dialog.
 * On failure the dialog is still shown without an outer point when brand data exists.
 */
class O2OBrandFetchSuspendLambda(
    val logErrors: Boolean,
    val shopMainFragment: ShopMainFragmentV2
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val data = ShopMainFragmentV2.getBrandRepository(shopMainFragment)
                .getCustomizeBrandData(AppConfig.maxCount)
            // Stored before the outer point request, so a failure there still leaves brand data
            // for the catch branch to show.
            shopMainFragment.customizeBrandData = data
            var outerPoint: OuterPoint? = null
            val url = shopMainFragment.customizeBrandData?.OuterUserPoint?.Url
            if (url != null) {
                shopMainFragment.outerPointUrl = url
                outerPoint = shopMainFragment.brandRepositoryLazy.value.getOuterPoint(url)
            }
            shopMainFragment.brandDialog?.bindData(shopMainFragment.activity, shopMainFragment.customizeBrandData, outerPoint)
            shopMainFragment.brandDialog?.show()
            shopMainFragment.getContentView().viewTreeObserver
                .addOnPreDrawListener(ShopPreDrawListener(shopMainFragment))
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops, rather than falling through to the
            // dialog or the done handling.
            if (e is CancellationException) throw e
            // Errors other than cancellation are recovered from here; logging is optional.
            if (logErrors) {
                ErrorHandler.handleError(e)
            }
            if (shopMainFragment.customizeBrandData != null) {
                shopMainFragment.brandDialog?.show()
                shopMainFragment.brandDialog?.bindData(shopMainFragment.activity, shopMainFragment.customizeBrandData, null)
                shopMainFragment.getContentView().viewTreeObserver
                    .addOnPreDrawListener(ShopPreDrawListener(shopMainFragment))
            } else {
                shopMainFragment.isBrandDialogDone = true
                ShopMainFragmentV2.onBrandDialogDone(shopMainFragment)
            }
        }
    }
}
