/*
 * Room database for MasterEntity, MediaCategoryEntity and MediaGenreEntity rows. ChannelDao and
 * MediaDao work on these rows, and Converters turns non-primitive columns into storable values.
 * Callers get one process-wide instance from getInstance, which builds it lazily on first use in
 * Channels.db.
 */
package com.pelvavex.mobileapp.modules.data.persistance.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.milevo.android.data.entity.media.MediaCategoryEntity
import com.pelvavex.mobileapp.modules.data.entity.MediaGenreEntity
import com.pelvavex.mobileapp.modules.data.entity.channel.MasterEntity
import com.pelvavex.mobileapp.modules.data.persistance.dao.ChannelDao
import com.pelvavex.mobileapp.modules.data.persistance.dao.MediaDao

@Database(entities = [MasterEntity::class, MediaCategoryEntity::class, MediaGenreEntity::class], version = 1, exportSchema = false)
@TypeConverters(
    Converters::class
)
abstract class ChannelsDatabase : RoomDatabase() {

	abstract fun channelsDao(): ChannelDao

	abstract fun mediaDao(): MediaDao

	companion object {

		private const val DB_NAME = "Channels.db"

		@Volatile
		private var INSTANCE: ChannelsDatabase? = null

		fun getInstance(context: Context): ChannelsDatabase {
			// Double-checked locking: the volatile read skips the lock once the instance is built.
			// The second check inside synchronized keeps two threads that both saw null from
			// building two databases.
			return INSTANCE ?: synchronized(this) {
				INSTANCE ?: buildDatabase(context).also { INSTANCE = it }
			}
		}

		// Create the database, recreating it when the schema changes
		private fun buildDatabase(context: Context): ChannelsDatabase {
			// Passing the application context keeps the long-lived singleton from referencing a
			// shorter-lived component such as an Activity.
			return Room.databaseBuilder(
				context.applicationContext,
				ChannelsDatabase::class.java,
				DB_NAME
			)
				.fallbackToDestructiveMigration()
				.build()
		}
	}
}
