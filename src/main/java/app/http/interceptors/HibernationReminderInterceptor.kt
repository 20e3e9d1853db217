/*
 * On Android 11 and later, when auto-revoke can apply to the app, each request checks whether a
 * whole day has passed since the last scheduling and, if so, queues a HibernationRemindWorker
 * delayed by HibernationConfig.scheduleInterval days; the request itself always proceeds
 * unchanged.
 */
package app.http.interceptors

import android.content.Context
import android.os.Build
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.hibernation.HibernationConfig
import com.torlanix.base.work.HibernationRemindWorker
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response

class HibernationReminderInterceptor(private val context: Context) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val hibernationStore by lazy(app.hibernation.HibernationStoreProvider(context))

        // If packageManager.isAutoRevokeWhitelisted is false, the `Pause app activity if unused` function may be applied to this app
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !context.packageManager.isAutoRevokeWhitelisted) {

            // 86400000 ms per day
            val diff = ((System.currentTimeMillis() - hibernationStore.lastScheduledTime) / 86400000L).toInt()

            // Integer division truncates, so 30 hours elapsed gives 1 and schedules, while 20
            // hours gives 0 and skips.
            if (diff >= 1) {
                hibernationStore.lastScheduledTime = System.currentTimeMillis()

                val request = OneTimeWorkRequestBuilder<HibernationRemindWorker>()
                    .setInitialDelay(
                        HibernationConfig.scheduleInterval,
                        TimeUnit.DAYS
                    )
                    .build()

                // REPLACE cancels any pending reminder under this name, so each reschedule
                // restarts its delay.
                WorkManager.getInstance(context).enqueueUniqueWork(
                    "hibernation_prevent",
                    ExistingWorkPolicy.REPLACE,
                    request
                )
            }

        }

        return chain.proceed(chain.request())
    }
}
