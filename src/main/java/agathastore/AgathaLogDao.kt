package agathastore

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

/**
 * Stored app log events, read oldest first in batches that share one path label.
 */
@Dao
interface AgathaLogDao {
    @Insert
    suspend fun insert(log: AgathaLogEntity)

    @Query("SELECT COUNT(*) FROM agatha_log")
    suspend fun count(): Long

    @Query("SELECT * FROM agatha_log ORDER BY id ASC LIMIT 1")
    suspend fun getOldestLog(): AgathaLogEntity

    @Query("SELECT * FROM agatha_log WHERE path = :label ORDER BY id ASC LIMIT :limit")
    suspend fun getLogs(label: String, limit: Int): List<AgathaLogEntity>

    /**
     * Deletes the oldest count logs with this label, the ones getLogs returned.
     */
    @Query(
        "DELETE FROM agatha_log WHERE id IN " +
            "(SELECT id FROM agatha_log WHERE path = :label ORDER BY id ASC LIMIT :count)"
    )
    suspend fun deleteLogs(label: String, count: Int)
}
