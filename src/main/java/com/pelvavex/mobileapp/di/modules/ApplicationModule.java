/*
 * Supplies application-wide dependencies to Dagger. Configuration and the application context come
 * from constructor arguments, platform and logging helpers are built here, and several interface
 * types are bound to concrete data and threading classes that Dagger constructs. Most providers
 * are Singleton-scoped, so a Singleton component reuses one instance of each; the platform
 * provider, the disposable-source set and the unauthorized handler are unscoped and run on every
 * request. The disposable sources are contributed as elements of a multibound set.
 */
package com.pelvavex.mobileapp.di.modules;

import android.content.Context;
import android.util.Log;

import com.pelvavex.mobileapp.TVplusApplication;
import com.pelvavex.mobileapp.domain.exectuor.PostExecutionThread;
import com.pelvavex.mobileapp.domain.exectuor.ThreadExecutor;
import com.pelvavex.mobileapp.domain.respository.MediaRepository;
import com.pelvavex.mobileapp.modules.common.controller.UserCapabilitiesController;
import com.pelvavex.mobileapp.modules.data.error.Logger;
import com.pelvavex.mobileapp.modules.data.model.AppConfiguration;
import com.pelvavex.mobileapp.modules.data.repository.ChannelRepository;
import com.pelvavex.mobileapp.modules.data.repository.DisposableSource;
import com.pelvavex.mobileapp.modules.data.repository.UserRepository;
import com.pelvavex.mobileapp.modules.data.security.auth.UnauthorizedHandler;
import com.pelvavex.mobileapp.modules.data.utils.PlatformProvider;
import com.pelvavex.mobileapp.modules.legacydata.executor.JobExecutor;
import com.pelvavex.mobileapp.modules.legacydata.repository.ChannelDataRepository;
import com.pelvavex.mobileapp.modules.legacydata.repository.MediaDataRepository;
import com.pelvavex.mobileapp.modules.legacydata.repository.UserDataRepository;
import com.pelvavex.mobileapp.modules.presentation.UIThread;
import com.pelvavex.mobileapp.modules.presentation.provider.AndroidMobilePlatformProvider;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.ElementsIntoSet;

import io.reactivex.rxjava3.core.Single;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Singleton;

/**
 * Generic application level Module for programming general dependencies
 *
 */

@Module
public class ApplicationModule {
  private final TVplusApplication application;
  private final AppConfiguration appConfiguration;

  /**
   * Both values are stored as given and handed back by provideApplicationContext and
   * provideAppConfiguration, so they must be non-null or the matching factories throw on lookup.
   */
  public ApplicationModule(TVplusApplication application,
      AppConfiguration appConfiguration) {
    this.application = application;
    this.appConfiguration = appConfiguration;
  }

  @Provides
  PlatformProvider providePlatformProvider() {
    // A new AndroidMobilePlatformProvider is made for every injection because this method has no
    // scope.
    return new AndroidMobilePlatformProvider();
  }

  @Provides
  @Singleton
  AppConfiguration provideAppConfiguration() {
    return appConfiguration;
  }

  @Provides()
  @Singleton
  Context provideApplicationContext() {
    return this.application;
  }

  @Provides()
  @Singleton
  ChannelRepository.PlatformChannelsDataSource providePlatformChannelsDataSource() {
    // Each call of the data source returns a Single that emits an empty list.
    return () -> Single.just(Collections.emptyList());
  }


  /**
   * ElementsIntoSet adds both repositories to the multibound Set<DisposableSource>; because this
   * is a HashSet, the two arguments would count once if they were equal objects.
   */
  @Provides
  @ElementsIntoSet
  Set<DisposableSource> provideDisposableSources(UserRepository userRepository, ChannelRepository channelRepository) {
    Set<DisposableSource> disposableSources = new HashSet<>();
    disposableSources.add(userRepository);
    disposableSources.add(channelRepository);
    return disposableSources;
  }

  @Provides
  UnauthorizedHandler provideUnauthorizedHandler(Context context) {
    // This compiles only because TVplusApplication implements UnauthorizedHandler, and the cast
    // succeeds because the Context binding above is that application.
    return ((TVplusApplication) context);
  }


  @Provides @Singleton
  Logger provideLogger() {
    return new Logger() {
      @Override
      public void putKey(Key key) {

      }

      @Override
      public void logException(Throwable throwable) {
        // String.valueOf turns a null message into the text "null"; only the message is logged,
        // not the stack trace.
        Log.e("Logger", String.valueOf(throwable.getMessage()));
      }

      @Override
      public void log(String tag, String message, Level level) {
        // Each listed Level maps to the Android Log call of the same severity; any other value
        // produces no output, and a null level throws NullPointerException at the switch.
        switch (level) {
          case DEBUG:
            Log.d(tag, message);
            break;
          case INFO:
            Log.i(tag, message);
            break;
          case WARN:
            Log.w(tag, message);
            break;
          case ERROR:
            Log.e(tag, message);
            break;
        }
      }
    };
  }

  @Provides
  @Singleton
  com.pelvavex.mobileapp.domain.respository.ChannelRepository provideChannelRepository(ChannelDataRepository dataRepository) {
    // Binds the domain ChannelRepository interface to the ChannelDataRepository that Dagger
    // constructs, returning the same object.
    return (dataRepository);
  }

  @Provides
  @Singleton
  MediaRepository provideMediaRepository(MediaDataRepository dataRepository) {
    return (dataRepository);
  }

  @Provides
  @Singleton
  PostExecutionThread providePostExecutionThread(UIThread postExecutionThread) {
    // UIThread here and JobExecutor below are returned as their domain interfaces; being
    // Singleton-scoped, one instance of each is shared.
    return postExecutionThread;
  }

  @Provides
  @Singleton
  ThreadExecutor provideThreadExecutor(JobExecutor jobExecutor) {
    return jobExecutor;
  }

  @Provides
  @Singleton
  UserCapabilitiesController provideUserCapabilitiesController(UserCapabilitiesController userCapabilitiesController) {
    return userCapabilitiesController;
  }

  @Provides
  @Singleton
  com.pelvavex.mobileapp.domain.respository.UserRepository provideUserRepository(UserDataRepository userDataRespository) {
    // Binds the domain UserRepository interface to UserDataRepository, returning the injected
    // object unchanged.
    return userDataRespository;
  }
}
