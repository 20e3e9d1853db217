/*
 * Invoking requests the upgrade status for one shop and returns the unwrapBody result.
 */
package api.client

import com.torlanix.retrofit.unwrapBody

class GaldaTecPlusUpgradeStatus(private val shopId: Int) {

    suspend operator fun invoke() =
        webApiService.getGaldaTecPlusUpgradeStatus(shopId).unwrapBody()
}
