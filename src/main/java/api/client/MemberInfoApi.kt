package api.client

import app.config.AppConfig
import com.torlanix.retrofit.apiservice.LocationWizardMemberInfo
import com.torlanix.retrofit.unwrapBody

/**
 * Member data read by the location wizard reward page.
 */
object MemberInfoApi {
    /**
     * The member's CRM code and cell phone for the shop.
     */
    suspend fun getLocationWizardMemberInfo(): LocationWizardMemberInfo =
        WebApiClient.webApiService.getLocationWizardMemberInfo(AppConfig.shopId).unwrapBody()
}
