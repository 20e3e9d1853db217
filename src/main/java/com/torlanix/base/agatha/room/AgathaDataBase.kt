/*
 * A Room database for Agatha log entities, whose single process-wide instance is created on first
 * use and handed out by getDatabase.
 */
package com.torlanix.base.agatha.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import agathastore.AgathaLogDao
import agathastore.AgathaLogEntity

@Database(entities = [AgathaLogEntity::class], version = 1, exportSchema = false)
abstract class AgathaDataBase: RoomDatabase() {

    abstract fun agathaDao(): AgathaLogDao

    companion object {

        @Volatile
        private var INSTANCE: AgathaDataBase? = null

        fun getDatabase(context: Context): AgathaDataBase {
            // The lock makes simultaneous first calls build one database, and @Volatile makes the
            // stored instance visible to other threads.
            synchronized(this) {
                var instance = INSTANCE
                if (instance == null) {
                    instance = Room.databaseBuilder(
                        context.applicationContext,
                        AgathaDataBase::class.java,
                        "agatha-db"
                    )
                        .fallbackToDestructiveMigration()
                        .build()
                    INSTANCE = instance
                }
                return instance
            }
        }
    }
}
