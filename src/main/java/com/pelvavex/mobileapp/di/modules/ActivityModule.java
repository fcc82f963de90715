/*
 * Besides the activity, supplies a platform channel source that always holds no channels.
 */
package com.pelvavex.mobileapp.di.modules;

import android.app.Activity;

import com.pelvavex.mobileapp.di.PerActivity;
import com.pelvavex.mobileapp.modules.data.repository.ChannelRepository;

import dagger.Module;
import dagger.Provides;

import io.reactivex.rxjava3.core.Single;

import java.util.Collections;

/**
 * Activity level Module: exposes the activity that builds the component.
 */
@Module
public class ActivityModule {
  private final Activity activity;

  public ActivityModule(Activity activity) {
    this.activity = activity;
  }

  /**
   * Scoped per activity; the field never changes, so every request gets the same activity.
   */
  @Provides
  @PerActivity
  Activity activity() {
    return this.activity;
  }

  @Provides
  ChannelRepository.PlatformChannelsDataSource providePlatformChannelsDataSource() {
    // Each call emits an empty list once and then succeeds.
    return () -> Single.just(Collections.emptyList());
  }
}
