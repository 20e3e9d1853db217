package app.network2

import agatha.AgathaRequestBody
import com.torlanix.retrofit.apiservice.AppLoggerService
import retrofit2.Response

/**
 * Used when the app proxy logger is switched off or has no host: logs are dropped without a
 * request.
 */
class NullAppLoggerService : AppLoggerService {

    override suspend fun log(requestBody: AgathaRequestBody): Response<Any> = Response.success(null)
}
