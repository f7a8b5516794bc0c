/*
 * Fills four fields of a PlayerVideoFragment from providers. injectMembers asks each provider for
 * a value and writes it through the matching static setter. Each setter can also be called on its
 * own for a single field.
 */
package app.resources12;

import javax.inject.Provider;

import androidx.media3.datasource.cache.Cache;

import app.config.AppConfig;

import app.player2.ExoPlayerWrapper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class PlayerVideoViewFragment_MembersInjector implements MembersInjector<PlayerVideoFragment> {
    /**
     * Each provider is kept rather than its value, so values are fetched only when injectMembers
     * runs.
     */
    public final Provider<AppConfig> appConfigProviderFactory;
    public final Provider<Cache> downloadCacheFactory;
    public final Provider<ExoPlayerWrapper> exoPlayerWrapperFactory;
    public final Provider<androidx.media3.datasource.DataSource.Factory> dataSourceFactoryProvider;

    /**
     * The parameter order is config, player wrapper, cache, then data source factory, which
     * differs from the field declaration order. create passes its arguments through in this same
     * order.
     */
    public PlayerVideoViewFragment_MembersInjector(Provider<AppConfig> appConfigProviderFactory, Provider<ExoPlayerWrapper> exoPlayerWrapperFactory, Provider<Cache> downloadCacheFactory, Provider<androidx.media3.datasource.DataSource.Factory> dataSourceFactoryProvider) {
        this.appConfigProviderFactory = appConfigProviderFactory;
        this.exoPlayerWrapperFactory = exoPlayerWrapperFactory;
        this.downloadCacheFactory = downloadCacheFactory;
        this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    }

    /**
     * Returns a new injector on every call; nothing is cached.
     */
    public static MembersInjector<PlayerVideoFragment> create(Provider<AppConfig> appConfigProviderFactory, Provider<ExoPlayerWrapper> exoPlayerWrapperFactory, Provider<Cache> downloadCacheFactory, Provider<androidx.media3.datasource.DataSource.Factory> dataSourceFactoryProvider) {
        return new PlayerVideoViewFragment_MembersInjector(appConfigProviderFactory, exoPlayerWrapperFactory, downloadCacheFactory, dataSourceFactoryProvider);
    }

    @InjectedFieldSignature("app.resources12.PlayerVideoFragment.appConfigProvider")
    public static void injectAppConfigProvider(PlayerVideoFragment instance, AppConfig appConfigProvider) {
        // Plain field write with no null check.
        instance.appConfigProvider = appConfigProvider;
    }

    @InjectedFieldSignature("app.resources12.PlayerVideoFragment.exoPlayerWrapper")
    public static void injectExoPlayerWrapper(PlayerVideoFragment instance, ExoPlayerWrapper exoPlayerWrapper) {
        instance.exoPlayerWrapper = exoPlayerWrapper;
    }

    @InjectedFieldSignature("app.resources12.PlayerVideoFragment.downloadCache")
    public static void injectDownloadCache(PlayerVideoFragment instance, Cache downloadCache) {
        instance.downloadCache = downloadCache;
    }

    @InjectedFieldSignature("app.resources12.PlayerVideoFragment.dataSourceFactory")
    public static void injectDataSourceFactory(PlayerVideoFragment instance, androidx.media3.datasource.DataSource.Factory dataSourceFactory) {
        instance.dataSourceFactory = dataSourceFactory;
    }

    /**
     * Fields are set in the fixed order config, player wrapper, cache, then data source factory.
     * get is called on every injection, so whether instances are shared depends on each provider's
     * scoping.
     */
    @Override
    public void injectMembers(PlayerVideoFragment instance) {
        injectAppConfigProvider(instance, this.appConfigProviderFactory.get());
        injectExoPlayerWrapper(instance, this.exoPlayerWrapperFactory.get());
        injectDownloadCache(instance, this.downloadCacheFactory.get());
        injectDataSourceFactory(instance, this.dataSourceFactoryProvider.get());
    }
}
