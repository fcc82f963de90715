/*
 * Builds the on-device Room database and hands out its seven DAOs through abstract accessors that
 * Room implements. The companion object keeps one shared instance per process, created on first
 * request and reused by every later call, so all DAOs work against the same open database.
 */
package com.pelvavex.mobileapp.modules.data.persistance.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.pelvavex.mobileapp.modules.data.persistance.dao.AppKeyConfigurationDao
import com.pelvavex.mobileapp.modules.data.persistance.dao.AppsDao
import com.pelvavex.mobileapp.modules.data.persistance.dao.ConfigDao
import com.pelvavex.mobileapp.modules.data.persistance.dao.RecordingsDao
import com.pelvavex.mobileapp.modules.data.persistance.dao.SecureAccessDao
import com.pelvavex.mobileapp.modules.data.persistance.dao.UserDao
import com.pelvavex.mobileapp.modules.data.persistance.dao.UserPlaybacksDao

abstract class UsersDatabase : RoomDatabase() {

    abstract fun appKeyConfigurationDao(): AppKeyConfigurationDao

    abstract fun appsDao(): AppsDao

    abstract fun configDao(): ConfigDao

    abstract fun recordingsDao(): RecordingsDao

    abstract fun secureAccessDao(): SecureAccessDao

    abstract fun userDao(): UserDao

    abstract fun userPlaybacksDao(): UserPlaybacksDao

    companion object {
        private const val DB_NAME = "Users.db"

        @Volatile
        private var INSTANCE: UsersDatabase? = null

        fun getInstance(context: Context): UsersDatabase =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: buildDatabase(context).also { INSTANCE = it }
            }

        /**
         * The builder gets the application context so the database never holds an Activity; with
         * destructive migration, a schema version change lacking a migration drops and recreates
         * the tables, losing stored rows.
         */
        private fun buildDatabase(context: Context) =
            Room.databaseBuilder(context.applicationContext,
                UsersDatabase::class.java, DB_NAME)
                .fallbackToDestructiveMigration()
                .build()
    }
}
