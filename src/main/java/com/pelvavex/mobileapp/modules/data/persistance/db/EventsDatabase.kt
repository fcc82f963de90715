/*
 * Room database for EpgEventEntity rows, reached through EventsDao and using the same Converters
 * as ChannelsDatabase. getInstance lazily builds one process-wide instance in Events.db, kept
 * apart from Channels.db.
 */
package com.pelvavex.mobileapp.modules.data.persistance.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.pelvavex.mobileapp.modules.data.entity.media.EpgEventEntity
import com.pelvavex.mobileapp.modules.data.persistance.dao.EventsDao

@Database(entities = arrayOf(EpgEventEntity::class), version = 1, exportSchema = false)
@TypeConverters(
	Converters::class
)
abstract class EventsDatabase : RoomDatabase() {

	abstract fun eventsDao(): EventsDao

	companion object {

		private const val DB_NAME = "Events.db"

		@Volatile
		private var INSTANCE: EventsDatabase? = null

		fun getInstance(context: Context): EventsDatabase {
			// Same double-checked locking as ChannelsDatabase. This companion object is the lock,
			// so only this database's creation is serialized here.
			return INSTANCE ?: synchronized(this) {
				INSTANCE ?: buildDatabase(context).also { INSTANCE = it }
			}
		}

		// Create the database, recreating it when the schema changes
		private fun buildDatabase(context: Context): EventsDatabase {
			return Room.databaseBuilder(
				context.applicationContext,
				EventsDatabase::class.java,
				DB_NAME
			)
				.fallbackToDestructiveMigration()
				.build()
		}
	}
}
