/*
 * Records a referral binding by sending the worker's input fields to insertAppReferee. The call is
 * skipped if the click is more than a day old. HTTP errors and I/O errors cause a retry. toResult
 * maps the response body to success only when its return code is API0001. Otherwise the result is
 * a failure with a reason string.
 */
package com.torlanix.base.work

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import api.client.WebApiClient
import api.ApiReturnCode
import com.torlanix.data.model.referee.RefereeInsert
import retrofit2.HttpException
import java.io.IOException

@StabilityInferred(parameters = 0)
class RefereeWorker(
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params) {

    /**
     * -1 serves as the marker for a missing key, so a stored value of -1 also reads back as null.
     */
    fun getOptionalIntInput(key: String): Int? {
        val defaultValue = -1
        return inputData.getInt(key, defaultValue).let {
            if (it == defaultValue) null else it
        }
    }

    fun toResult(returnData: RefereeInsert?): Result {
        val executedResult =
            returnData?.let {
                "returnData $it"

                if (it.returnCode == ApiReturnCode.API0001.name) {
                    Result.success()
                } else {
                    Result.failure(Data.Builder().putString("reason", it.returnCode).build())
                }
            }
        // A null response or a null body gives a failure with the reason "no data".
        return executedResult
            ?: Result.failure(Data.Builder().putString("reason", "no data").build())
    }

    override suspend fun doWork(): Result {
        return try {
            val guidKey: String? = inputData.getString("GUID_Key")
            val shopId: Int = inputData.getInt("ShopId", 0)
            val locationId: Int? = getOptionalIntInput("LocationId")
            val employeeId: Int? = getOptionalIntInput("EmployeeId")
            // A missing click time defaults to 0, so the elapsed time is huge and the work fails
            // at once.
            val refereeClickTime: Long = inputData.getLong("RefereeClickTime", 0)

            val oneDayInMs = 24 * 60 * 60 * 1000L

            // Example: a click made 25 hours ago gives 90,000,000 ms, which is more than
            // 86,400,000 ms, so the result is failure with the reason "over one day".
            if ((System.currentTimeMillis() - refereeClickTime) > oneDayInMs) {
                Result.failure(Data.Builder().putString("reason", "over one day").build())
            } else {
                // A missing GUID is sent as an empty string and a missing location as -1. The
                // employee id is sent as text, or as null when it is missing.
                val returnData: RefereeInsert? = WebApiClient.webApiService.insertAppReferee(
                    guidKey ?: "",
                    shopId,
                    locationId ?: -1,
                    employeeId?.toString(),
                    true,
                    "ReferrerBindingLink"
                )?.also { if (!it.isSuccessful) throw HttpException(it) }?.body()

                toResult(returnData)
            }
        } catch (e: HttpException) {
            Result.retry()
        } catch (e: IOException) {
            Result.retry()
        }
    }
}
