/*
 * A WorkManager job that empties the local log store one batch at a time. It reads the oldest
 * stored log and collects up to 30 logs that share its label. It sends them as one request, with
 * metadata taken from that oldest log. It then asks AgathaLogger to schedule the next upload and
 * deletes the batch it read.
 */
package com.torlanix.base.agatha

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import agatha.AgathaLog
import agatha.AgathaMetaData
import agatha.AgathaRequestBody
import agatha.logger.AgathaLogger
import api.client.AppLoggerHolder
import com.torlanix.base.agatha.room.AgathaDataBase

class AgathaLogWorker(
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params) {
    override suspend fun doWork(): Result {
        val agathaDao = AgathaDataBase.getDatabase(applicationContext).agathaDao()

        // With an empty store the run ends as success, with no network call and no further upload
        // scheduled.
        if (agathaDao.count() == 0L) return Result.success()

        val oldestLog = agathaDao.getOldestLog()
        // Uploads at most 30 logs sharing the oldest log's label
        val logList = agathaDao.getLogs(oldestLog.label, 30)
        // Metadata comes only from the oldest log, so every event in the batch is reported under
        // its app, user and device fields.
        val metaData = AgathaMetaData(
            lang = oldestLog.lang,
            appVersionSha = oldestLog.appVersionSha,
            appVersion = oldestLog.appVersion,
            shopId = oldestLog.shopId,
            market = oldestLog.market,
            env = oldestLog.env,
            guid = oldestLog.guid,
            userId = oldestLog.userId,
            osVersion = oldestLog.osVersion,
            deviceName = oldestLog.deviceName
        )
        val agathaRequestBody = AgathaRequestBody(
            events = logList.map { AgathaLog(it.event, it.timestamp, it.eventData) },
            metaData = metaData
        )
        val response = AppLoggerHolder.appLoggerService.log(agathaRequestBody)

        // This runs once the request returns and before deletion, so another upload is requested
        // whatever the response status.
        AgathaLogger.obtainInstance(applicationContext).scheduleUpload()
        // Logs are deleted whether or not the upload succeeded.
        agathaDao.deleteLogs(oldestLog.label, logList.size)

        // Result.failure, unlike Result.retry, tells WorkManager not to rerun this job.
        return if (response.isSuccessful) {
            Result.success()
        } else {
            Result.failure()
        }
    }
}
