/*
 * Exposes to Dagger the Set<DisposableSource> that DataModule.provideDisposableSources assembles
 * from several repositories and managers. The factory stores the module and seven providers, and
 * get() resolves all seven before passing them to the module method. The static helper then
 * rejects a null set. Every dependency in the set must be resolvable, because the module method
 * needs all seven arguments before it can run.
 */
package com.pelvavex.mobileapp.modules.data.di;

import com.pelvavex.mobileapp.modules.data.ad.CmpManager;
import com.pelvavex.mobileapp.modules.data.repository.AppRepository;
import com.pelvavex.mobileapp.modules.data.repository.ChannelRepository;
import com.pelvavex.mobileapp.modules.data.repository.DisposableSource;
import com.pelvavex.mobileapp.modules.data.repository.MediaInfoRepository;
import com.pelvavex.mobileapp.modules.data.repository.MediaRepository;
import com.pelvavex.mobileapp.modules.data.repository.UserRepository;
import com.pelvavex.mobileapp.modules.data.security.SecurityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class DataModule_ProvideDisposableSourcesFactory implements Factory<Set<DisposableSource>> {
  private final DataModule module;

  /**
   * Each of these seven providers is resolved on every get() call. Building the set twice
   * therefore uses whatever instances the providers return each time, which may or may not be the
   * same objects depending on how those bindings are scoped.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ChannelRepository> channelRepositoryProvider;

  private final Provider<MediaInfoRepository> mediaInfoRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<SecurityManager> securityManagerProvider;

  private final Provider<CmpManager> cmpManagerProvider;

  public DataModule_ProvideDisposableSourcesFactory(DataModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<MediaInfoRepository> mediaInfoRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<SecurityManager> securityManagerProvider,
      Provider<CmpManager> cmpManagerProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
    this.mediaInfoRepositoryProvider = mediaInfoRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.securityManagerProvider = securityManagerProvider;
    this.cmpManagerProvider = cmpManagerProvider;
  }

  /**
   * Java evaluates the arguments left to right, so resolution runs user, channel, media info,
   * media, app, security and then CMP. If, for example, the security provider throws, the CMP
   * provider is never queried and no set is built.
   */
  @Override
  public Set<DisposableSource> get() {
    return provideDisposableSources(module, userRepositoryProvider.get(), channelRepositoryProvider.get(), mediaInfoRepositoryProvider.get(), mediaRepositoryProvider.get(), appRepositoryProvider.get(), securityManagerProvider.get(), cmpManagerProvider.get());
  }

  public static DataModule_ProvideDisposableSourcesFactory create(DataModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<MediaInfoRepository> mediaInfoRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<SecurityManager> securityManagerProvider,
      Provider<CmpManager> cmpManagerProvider) {
    return new DataModule_ProvideDisposableSourcesFactory(module, userRepositoryProvider, channelRepositoryProvider, mediaInfoRepositoryProvider, mediaRepositoryProvider, appRepositoryProvider, securityManagerProvider, cmpManagerProvider);
  }

  /**
   * The module method decides which arguments end up in the set. This helper only ensures the set
   * reference is non-null and throws a NullPointerException with the message otherwise. An empty
   * set passes the check.
   */
  public static Set<DisposableSource> provideDisposableSources(DataModule instance,
      UserRepository userRepository, ChannelRepository channelRepository,
      MediaInfoRepository mediaInfoRepository, MediaRepository mediaRepository,
      AppRepository appRepository, SecurityManager securityManager, CmpManager cmpManager) {
    return Preconditions.checkNotNull(instance.provideDisposableSources(userRepository, channelRepository, mediaInfoRepository, mediaRepository, appRepository, securityManager, cmpManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
