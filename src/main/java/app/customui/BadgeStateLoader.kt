/*
 * Fetches the coupon list and sets the shared view model's coupon-badge flag. load marks the view
 * model enabled, runs the query on the IO dispatcher and maps the first shop's list to
 * CyteRoDetail items. It then stores whether a badge coupon counts as new. Any throwable is
 * swallowed, and it is logged only when logErrors is true.
 */
package app.customui

import api.client.executeRequest
import app.config.AppConfig
import app.datetime.FlowMapper
import app.cytero.mapping.CyteRoUtil
import app.res2.AppMigrationPrefs
import com.torlanix.graphql.api.customui.Android_getCyteroListQuery
import coupon.ticket.store.ErrorHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BadgeStateLoader(
    private val viewModel: CustomUIBadgeViewModel,
    private val logErrors: Boolean,
) {

    suspend fun load() {
        try {
            // This is set before the request, so it stays true even when the request fails.
            viewModel.mutableEnabled.value = true

            val query = Android_getCyteroListQuery(AppConfig.maxCount)

            val flowResponse = withContext(Dispatchers.IO) {
                executeRequest(query)
            }
            val result = FlowMapper.requireData(flowResponse)
            // A null list becomes an empty list, so the find below returns null and the flag ends
            // up false.
            val cyteRoDetails = viewModel.toCyteRoDetails(result.shopCyteRoList?.filterNotNull()) ?: ArrayList()

            // The flag is true only when the preference does not disable it, a badge-type coupon
            // has a positive total count, and isNewCoupon judges that coupon new against the
            // registration time.
            viewModel.mutableBadgeVisible.value =
                if (viewModel.promotionSPHelper.isCouponBadgeDisabled())
                    false
                else
                    cyteRoDetails.find { CyteRoUtil.isBadgeCouponType(it.TypeDef) }
                        ?.takeIf { it.CouponTotalCount > 0 }
                        ?.let {
                            CyteRoUtil.isNewCoupon(
                                AppMigrationPrefs.getInstance().registerTimeMillis,
                                it
                            )
                        } ?: false
        } catch (tr: Throwable) {
            if (logErrors) {
                ErrorHandler.handleError(tr)
            }
        }
    }
}
