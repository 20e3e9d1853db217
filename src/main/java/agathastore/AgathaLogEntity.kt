package agathastore

import agatha.AgathaEventData
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

/**
 * One stored app log event with the metadata it was logged under. path is the metadata joined as
 * AgathaMetaData.toPathString() gives it; logs with the same path are uploaded together, so it is
 * also their batch label. An id of 0 lets the database assign the next one.
 */
@Entity(tableName = "agatha_log")
@TypeConverters(AgathaEventDataConverter::class)
data class AgathaLogEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long,
    val path: String,
    val event: String,
    val timestamp: Long,
    val eventData: List<AgathaEventData>?,
    val lang: String,
    val appVersionSha: String,
    val appVersion: String,
    val shopId: String,
    val market: String,
    val env: String,
    val guid: String?,
    val userId: String?,
    val osVersion: String,
    val deviceName: String,
    val platform: String,
) {
    val label: String
        get() = path
}
