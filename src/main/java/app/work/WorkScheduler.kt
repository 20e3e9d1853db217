/*
 * Gets a WorkManager for the given context on first use, and builds a constraint that only lets
 * scheduled work run on a connected network.
 */
package app.work

import android.content.Context
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.WorkManager

class WorkScheduler(private val appContext: Context) {

    val workManager by lazy { WorkManager.getInstance(appContext) }

    val defaultConstraint = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

}
