/*
 * Supplies MediaDataRepository instances to Dagger's object graph. It holds eleven providers, one
 * for each constructor dependency: the media data store factory, nine entity-to-DTO mappers and
 * the shared preferences wrapper. create() and the constructor only keep those providers and
 * resolve none of them. Each get() asks every provider for its current value and passes the
 * results through newInstance to the repository constructor.
 */
package com.pelvavex.mobileapp.modules.legacydata.repository;

import com.pelvavex.mobileapp.modules.legacydata.entity.mapper.CategoriesAppEntityDtoMapper;
import com.pelvavex.mobileapp.modules.legacydata.entity.mapper.ChannelEntityDtoMapper;
import com.pelvavex.mobileapp.modules.legacydata.entity.mapper.ChannelTypeEntityDtoMapper;
import com.pelvavex.mobileapp.modules.legacydata.entity.mapper.MediaUserInfoEntityDtoMapper;
import com.pelvavex.mobileapp.modules.legacydata.entity.mapper.PlayEntityDtoMapper;
import com.pelvavex.mobileapp.modules.legacydata.entity.mapper.SearchSectionEntityDtoMapper;
import com.pelvavex.mobileapp.modules.legacydata.entity.mapper.ShowEntityDtoMapper;
import com.pelvavex.mobileapp.modules.legacydata.entity.mapper.SliderEntityDtoMapper;
import com.pelvavex.mobileapp.modules.legacydata.entity.mapper.StartSectionEntityDtoMapper;
import com.pelvavex.mobileapp.modules.legacydata.prefs.MySharedPreferences;
import com.pelvavex.mobileapp.modules.legacydata.repository.datasource.mediadatasource.MediaDataStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds Providers rather than resolved objects, so building this factory never creates the store
 * factory, the mappers or the preferences; all of that waits until get().
 */
public final class MediaDataRepository_Factory implements Factory<MediaDataRepository> {
  /**
   * Source of the data store factory, which is passed first to the repository constructor and is
   * the only argument that is neither a mapper nor the preferences.
   */
  private final Provider<MediaDataStoreFactory> mediaDataStoreFactoryProvider;

  private final Provider<SliderEntityDtoMapper> sliderEntityDtoMapperProvider;

  private final Provider<StartSectionEntityDtoMapper> startSectionEntityDtoMapperProvider;

  private final Provider<ChannelEntityDtoMapper> channelEntityDtoMapperProvider;

  private final Provider<ShowEntityDtoMapper> showEntityDtoMapperProvider;

  private final Provider<CategoriesAppEntityDtoMapper> categoriesAppEntityDtoMapperProvider;

  private final Provider<SearchSectionEntityDtoMapper> searchSectionEntityDtoMapperProvider;

  private final Provider<PlayEntityDtoMapper> playEntityDtoMapperProvider;

  private final Provider<ChannelTypeEntityDtoMapper> channelTypeEntityDtoMapperProvider;

  /**
   * Supplies the preferences wrapper, passed tenth to the repository alongside the mappers.
   */
  private final Provider<MySharedPreferences> mySharedPreferencesProvider;

  private final Provider<MediaUserInfoEntityDtoMapper> mediaUserInfoEntityDtoMapperProvider;

  /**
   * Stores the providers unchanged and checks none of them for null, so a null provider fails only
   * later, with a NullPointerException when get() dereferences it.
   */
  public MediaDataRepository_Factory(
      Provider<MediaDataStoreFactory> mediaDataStoreFactoryProvider,
      Provider<SliderEntityDtoMapper> sliderEntityDtoMapperProvider,
      Provider<StartSectionEntityDtoMapper> startSectionEntityDtoMapperProvider,
      Provider<ChannelEntityDtoMapper> channelEntityDtoMapperProvider,
      Provider<ShowEntityDtoMapper> showEntityDtoMapperProvider,
      Provider<CategoriesAppEntityDtoMapper> categoriesAppEntityDtoMapperProvider,
      Provider<SearchSectionEntityDtoMapper> searchSectionEntityDtoMapperProvider,
      Provider<PlayEntityDtoMapper> playEntityDtoMapperProvider,
      Provider<ChannelTypeEntityDtoMapper> channelTypeEntityDtoMapperProvider,
      Provider<MySharedPreferences> mySharedPreferencesProvider,
      Provider<MediaUserInfoEntityDtoMapper> mediaUserInfoEntityDtoMapperProvider) {
    this.mediaDataStoreFactoryProvider = mediaDataStoreFactoryProvider;
    this.sliderEntityDtoMapperProvider = sliderEntityDtoMapperProvider;
    this.startSectionEntityDtoMapperProvider = startSectionEntityDtoMapperProvider;
    this.channelEntityDtoMapperProvider = channelEntityDtoMapperProvider;
    this.showEntityDtoMapperProvider = showEntityDtoMapperProvider;
    this.categoriesAppEntityDtoMapperProvider = categoriesAppEntityDtoMapperProvider;
    this.searchSectionEntityDtoMapperProvider = searchSectionEntityDtoMapperProvider;
    this.playEntityDtoMapperProvider = playEntityDtoMapperProvider;
    this.channelTypeEntityDtoMapperProvider = channelTypeEntityDtoMapperProvider;
    this.mySharedPreferencesProvider = mySharedPreferencesProvider;
    this.mediaUserInfoEntityDtoMapperProvider = mediaUserInfoEntityDtoMapperProvider;
  }

  /**
   * Calls each provider's get() once per invocation, in field order, so every call builds a new
   * MediaDataRepository. Whether two such repositories share a mapper depends on what each
   * provider returns. An exception thrown by any provider ends the call before the repository
   * constructor runs.
   */
  @Override
  public MediaDataRepository get() {
    return newInstance(
        mediaDataStoreFactoryProvider.get(),
        sliderEntityDtoMapperProvider.get(),
        startSectionEntityDtoMapperProvider.get(),
        channelEntityDtoMapperProvider.get(),
        showEntityDtoMapperProvider.get(),
        categoriesAppEntityDtoMapperProvider.get(),
        searchSectionEntityDtoMapperProvider.get(),
        playEntityDtoMapperProvider.get(),
        channelTypeEntityDtoMapperProvider.get(),
        mySharedPreferencesProvider.get(),
        mediaUserInfoEntityDtoMapperProvider.get());
  }

  /**
   * Static entry point for wiring that does the same as the constructor and, like it, resolves
   * nothing.
   */
  public static MediaDataRepository_Factory create(
      Provider<MediaDataStoreFactory> mediaDataStoreFactoryProvider,
      Provider<SliderEntityDtoMapper> sliderEntityDtoMapperProvider,
      Provider<StartSectionEntityDtoMapper> startSectionEntityDtoMapperProvider,
      Provider<ChannelEntityDtoMapper> channelEntityDtoMapperProvider,
      Provider<ShowEntityDtoMapper> showEntityDtoMapperProvider,
      Provider<CategoriesAppEntityDtoMapper> categoriesAppEntityDtoMapperProvider,
      Provider<SearchSectionEntityDtoMapper> searchSectionEntityDtoMapperProvider,
      Provider<PlayEntityDtoMapper> playEntityDtoMapperProvider,
      Provider<ChannelTypeEntityDtoMapper> channelTypeEntityDtoMapperProvider,
      Provider<MySharedPreferences> mySharedPreferencesProvider,
      Provider<MediaUserInfoEntityDtoMapper> mediaUserInfoEntityDtoMapperProvider) {
    return new MediaDataRepository_Factory(
        mediaDataStoreFactoryProvider,
        sliderEntityDtoMapperProvider,
        startSectionEntityDtoMapperProvider,
        channelEntityDtoMapperProvider,
        showEntityDtoMapperProvider,
        categoriesAppEntityDtoMapperProvider,
        searchSectionEntityDtoMapperProvider,
        playEntityDtoMapperProvider,
        channelTypeEntityDtoMapperProvider,
        mySharedPreferencesProvider,
        mediaUserInfoEntityDtoMapperProvider);
  }

  /**
   * Builds a repository from dependencies the caller has already resolved, skipping the providers
   * entirely. It is the same construction path get() ends in, so both ways of building stay
   * consistent.
   */
  public static MediaDataRepository newInstance(
      MediaDataStoreFactory mediaDataStoreFactory,
      SliderEntityDtoMapper sliderEntityDtoMapper,
      StartSectionEntityDtoMapper startSectionEntityDtoMapper,
      ChannelEntityDtoMapper channelEntityDtoMapper,
      ShowEntityDtoMapper showEntityDtoMapper,
      CategoriesAppEntityDtoMapper categoriesAppEntityDtoMapper,
      SearchSectionEntityDtoMapper searchSectionEntityDtoMapper,
      PlayEntityDtoMapper playEntityDtoMapper,
      ChannelTypeEntityDtoMapper channelTypeEntityDtoMapper,
      MySharedPreferences mySharedPreferences,
      MediaUserInfoEntityDtoMapper mediaUserInfoEntityDtoMapper) {
    // Argument order mirrors the repository constructor. Every parameter has a distinct type, so
    // swapping two of them would fail to compile rather than wire the wrong object.
    return new MediaDataRepository(
        mediaDataStoreFactory,
        sliderEntityDtoMapper,
        startSectionEntityDtoMapper,
        channelEntityDtoMapper,
        showEntityDtoMapper,
        categoriesAppEntityDtoMapper,
        searchSectionEntityDtoMapper,
        playEntityDtoMapper,
        channelTypeEntityDtoMapper,
        mySharedPreferences,
        mediaUserInfoEntityDtoMapper);
  }
}
