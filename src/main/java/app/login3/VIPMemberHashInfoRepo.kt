/*
 * Runs the VipMemberHashInfo call on the IO dispatcher so the caller's thread is not blocked. It
 * returns the response body, which may be null.
 */
package app.login3

import app.config.AppConfig
import com.torlanix.data.model.login.GetVIPMemberHashInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import api.client.VipMemberHashInfo

internal class VIPMemberHashInfoRepo {
    suspend fun getVIPMemberHashInfo(): GetVIPMemberHashInfoResponse? {
        val retailStoreId = AppConfig.getMaxCount()
        val response = withContext(
            Dispatchers.IO
        ) {
            VipMemberHashInfo(retailStoreId)()
        }
        return response.body()
    }
}
