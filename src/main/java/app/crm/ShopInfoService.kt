/*
 * Fetches the introduction of the shop set in the app config and returns the response body.
 * Retrofit gives no body for an unsuccessful response, so that case is thrown as an HttpException.
 */
package app.crm

import api.client.shopIntroductionCoroutine
import app.config.AppConfig
import com.torlanix.data.model.shopinfo.ShopIntroduction
import retrofit2.HttpException

/**
 * Loads the shop's introduction for the home screen.
 */
class ShopInfoService {
    suspend fun getShopIntroduction(): ShopIntroduction {
        val response = shopIntroductionCoroutine(AppConfig.shopId)
        return response.body() ?: throw HttpException(response)
    }
}
