/*
 * Enqueues the one-time AgathaLogWorker job under a single unique work name. The job waits three
 * minutes and runs only while a network connection is available. The caller's ExistingWorkPolicy
 * decides what happens when a job with that name already exists.
 */
package agatha.logger

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.torlanix.base.agatha.AgathaLogWorker
import java.util.concurrent.TimeUnit

class AgathaWorkScheduler(
    context: Context,
    private val workManager: WorkManager = WorkManager.getInstance(context)
) {
    private val constraints: Constraints = Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .build()

    fun enqueueUnique(existingWorkPolicy: ExistingWorkPolicy) {
        val oneTimeRequest = OneTimeWorkRequest.Builder(AgathaLogWorker::class.java)
            .setInitialDelay(3 * 60 * 1000L, TimeUnit.MILLISECONDS)
            .setConstraints(constraints)

        workManager.enqueueUniqueWork(
            "agatha-unique-work",
            existingWorkPolicy,
            oneTimeRequest.build()
        )
    }
}
