package dratera

import api.ApiReturnCode
import api.client.WebApiClient
import app.brivanor.BrivaNorStore
import com.torlanix.retrofit.unwrapBody

/**
 * Reads and saves the member's e-invoice carrier code; a saved code is also kept in the member
 * preferences.
 */
class UpdateDrateRaRepo(
    private val shopId: Int,
    private val brivanorStore: BrivaNorStore,
) {

    /**
     * The code on the server, or "" when the server returns none.
     */
    suspend fun getCarrierCode(): String {
        val response = unwrapBody(WebApiClient.webApiService.getCarrierCode(shopId))
        if (response.returnCode == ApiReturnCode.API0001.toString()) {
            return response.data?.carrierCode ?: ""
        }
        return ""
    }

    suspend fun updateCarrierCode(carrierCode: String): UpdateCarrierCodeWrapper {
        val response = unwrapBody(WebApiClient.webApiService.insertOrUpdateCarrierCode(shopId, carrierCode))
        if (response.returnCode == ApiReturnCode.API0001.toString()) {
            brivanorStore.saveDrateRa(carrierCode)
            return UpdateCarrierCodeWrapper(true)
        }
        return UpdateCarrierCodeWrapper(false, response.message)
    }
}
