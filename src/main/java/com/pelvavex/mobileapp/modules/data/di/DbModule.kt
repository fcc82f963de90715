/*
 * Exposes each DAO as a singleton taken from UsersDatabase, ChannelsDatabase or EventsDatabase.
 * The providers for UsersDatabase and EventsDatabase DAOs call getInstance(context) themselves.
 * ChannelsDatabase, by contrast, is provided once as its own singleton binding and injected into
 * the two DAO providers that need it.
 */
package com.pelvavex.mobileapp.modules.data.di

import android.content.Context

import com.pelvavex.mobileapp.modules.data.persistance.dao.AppKeyConfigurationDao
import com.pelvavex.mobileapp.modules.data.persistance.dao.AppsDao
import com.pelvavex.mobileapp.modules.data.persistance.dao.ChannelDao
import com.pelvavex.mobileapp.modules.data.persistance.dao.ConfigDao
import com.pelvavex.mobileapp.modules.data.persistance.dao.EventsDao
import com.pelvavex.mobileapp.modules.data.persistance.dao.MediaDao
import com.pelvavex.mobileapp.modules.data.persistance.dao.RecordingsDao
import com.pelvavex.mobileapp.modules.data.persistance.dao.SecureAccessDao
import com.pelvavex.mobileapp.modules.data.persistance.dao.UserDao
import com.pelvavex.mobileapp.modules.data.persistance.dao.UserPlaybacksDao
import com.pelvavex.mobileapp.modules.data.persistance.db.ChannelsDatabase
import com.pelvavex.mobileapp.modules.data.persistance.db.EventsDatabase
import com.pelvavex.mobileapp.modules.data.persistance.db.UsersDatabase

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class DbModule {

    @Provides
    @Singleton
    fun provideUserDataSource(context: Context): UserDao = UsersDatabase.getInstance(context).userDao()

    @Provides
    @Singleton
    fun provideSecureAccessDao(context: Context): SecureAccessDao = UsersDatabase.getInstance(context).secureAccessDao()

    @Provides
    @Singleton
    fun provideChannelDataSource(channelsDatabase: ChannelsDatabase): ChannelDao = channelsDatabase.channelsDao()

    /**
     * Because this binding is a singleton, the channel and media DAOs come from the same
     * ChannelsDatabase object.
     */
    @Provides
    @Singleton
    fun provideChannelsDatabase(context: Context): ChannelsDatabase = ChannelsDatabase.getInstance(context)

    @Provides
    @Singleton
    fun provideRecordingsDataSource(context: Context): RecordingsDao = UsersDatabase.getInstance(context).recordingsDao()

    @Provides
    @Singleton
    fun provideUserPlaybacksDao(context: Context): UserPlaybacksDao = UsersDatabase.getInstance(context).userPlaybacksDao()

    @Provides
    @Singleton
    fun provideAppsDao(context: Context): AppsDao = UsersDatabase.getInstance(context).appsDao()

    @Provides
    @Singleton
    fun provideEventsDataSource(context: Context): EventsDao = EventsDatabase.getInstance(context).eventsDao()

    @Provides
    @Singleton
    fun provideConfigDataSource(context: Context): ConfigDao = UsersDatabase.getInstance(context).configDao()

    /**
     * Shares the injected ChannelsDatabase with provideChannelDataSource instead of calling
     * getInstance again.
     */
    @Provides
    @Singleton
    fun provideMediaDataSource(channelsDatabase: ChannelsDatabase): MediaDao = channelsDatabase.mediaDao()

    /**
     * Context must be bound elsewhere in the graph; this module only consumes it.
     */
    @Provides
    @Singleton
    fun provideAppKeyConfigrationDataSource(context: Context): AppKeyConfigurationDao = UsersDatabase.getInstance(context).appKeyConfigurationDao()
}
