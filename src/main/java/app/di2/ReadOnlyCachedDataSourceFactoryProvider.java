/*
 * Provides a CacheDataSource.Factory that DataSourceModule builds from a Cache and an upstream
 * DataSource.Factory. get() resolves both providers and hands them to the static helper, which
 * throws if the module returns null. Its two inputs have the types produced by
 * DownloadCacheProvider and PlayerDataSourceFactoryProvider, so this factory sits at the end of
 * that chain.
 */
package app.di2;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.CacheDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ReadOnlyCachedDataSourceFactoryProvider implements Factory<CacheDataSource.Factory> {
  public final Provider<Cache> cacheProvider;

  public final Provider<DataSource.Factory> dataSourceFactoryProvider;

  public ReadOnlyCachedDataSourceFactoryProvider(Provider<Cache> cacheProvider,
      Provider<DataSource.Factory> dataSourceFactoryProvider) {
    this.cacheProvider = cacheProvider;
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
  }

  @Override
  public CacheDataSource.Factory get() {
    // The cache is resolved before the upstream factory, matching the module's parameter order.
    return providesReadOnlyCachedDataSourceFactory$kona_release(cacheProvider.get(), dataSourceFactoryProvider.get());
  }

  public static ReadOnlyCachedDataSourceFactoryProvider create(Provider<Cache> cacheProvider,
      Provider<DataSource.Factory> dataSourceFactoryProvider) {
    return new ReadOnlyCachedDataSourceFactoryProvider(cacheProvider, dataSourceFactoryProvider);
  }

  public static CacheDataSource.Factory providesReadOnlyCachedDataSourceFactory$kona_release(
      Cache cache, DataSource.Factory dataSourceFactory) {
    // Ensures the injected CacheDataSource.Factory is never null.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.providesReadOnlyCachedDataSourceFactory$kona_release(cache, dataSourceFactory));
  }
}
