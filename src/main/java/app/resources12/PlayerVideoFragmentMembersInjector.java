package app.resources12;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.cache.Cache;
import app.config.AppConfig;
import app.player2.ExoPlayerWrapper;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

/**
 * Members injector for PlayerVideoFragment; each injectMembers call writes the player wrapper, config, data source factory and download cache.
 */
@DaggerGenerated
@QualifierMetadata
public final class PlayerVideoFragmentMembersInjector implements MembersInjector<PlayerVideoFragment> {
  public final Provider<ExoPlayerWrapper> exoPlayerWrapperProvider;
  public final Provider<AppConfig> appConfigProviderProvider;
  public final Provider<DataSource.Factory> dataSourceFactoryProvider;
  public final Provider<Cache> downloadCacheProvider;

  public PlayerVideoFragmentMembersInjector(Provider<ExoPlayerWrapper> exoPlayerWrapperProvider, Provider<AppConfig> appConfigProviderProvider, Provider<DataSource.Factory> dataSourceFactoryProvider, Provider<Cache> downloadCacheProvider) {
    this.exoPlayerWrapperProvider = exoPlayerWrapperProvider;
    this.appConfigProviderProvider = appConfigProviderProvider;
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    this.downloadCacheProvider = downloadCacheProvider;
  }

  public static MembersInjector<PlayerVideoFragment> create(Provider<ExoPlayerWrapper> exoPlayerWrapperProvider, Provider<AppConfig> appConfigProviderProvider, Provider<DataSource.Factory> dataSourceFactoryProvider, Provider<Cache> downloadCacheProvider) {
    return new PlayerVideoFragmentMembersInjector(exoPlayerWrapperProvider, appConfigProviderProvider, dataSourceFactoryProvider, downloadCacheProvider);
  }

  @Override
  public void injectMembers(PlayerVideoFragment instance) {
    injectExoPlayerWrapper(instance, exoPlayerWrapperProvider.get());
    injectAppConfigProvider(instance, appConfigProviderProvider.get());
    injectDataSourceFactory(instance, dataSourceFactoryProvider.get());
    injectDownloadCache(instance, downloadCacheProvider.get());
  }

  @InjectedFieldSignature("app.resources12.PlayerVideoFragment.exoPlayerWrapper")
  public static void injectExoPlayerWrapper(PlayerVideoFragment instance, ExoPlayerWrapper exoPlayerWrapper) {
    instance.exoPlayerWrapper = exoPlayerWrapper;
  }

  @InjectedFieldSignature("app.resources12.PlayerVideoFragment.appConfigProvider")
  public static void injectAppConfigProvider(PlayerVideoFragment instance, AppConfig appConfigProvider) {
    instance.appConfigProvider = appConfigProvider;
  }

  @InjectedFieldSignature("app.resources12.PlayerVideoFragment.dataSourceFactory")
  public static void injectDataSourceFactory(PlayerVideoFragment instance, DataSource.Factory dataSourceFactory) {
    instance.dataSourceFactory = dataSourceFactory;
  }

  @InjectedFieldSignature("app.resources12.PlayerVideoFragment.downloadCache")
  public static void injectDownloadCache(PlayerVideoFragment instance, Cache downloadCache) {
    instance.downloadCache = downloadCache;
  }
}
