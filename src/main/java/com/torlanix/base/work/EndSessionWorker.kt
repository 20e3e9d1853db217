/*
 * Ends the login session in the background by calling logout. An HTTP error response makes
 * WorkManager retry the work. Any other exception counts as success, so that work is not repeated.
 */
package com.torlanix.base.work

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import api.client.LoginApiHolder
import retrofit2.HttpException

@StabilityInferred(parameters = 0)
class EndSessionWorker(
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params) {
    override suspend fun doWork(): Result {
        return try {
            LoginApiHolder.loginApiService.logout("text/html")
            Result.success()
        } catch (e: HttpException) {
            Result.retry()
        } catch (e: Exception) {
            Result.success()
        }
    }
}
