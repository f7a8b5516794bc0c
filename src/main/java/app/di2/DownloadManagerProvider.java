/*
 * Assembles a DownloadManager for injection from four dependencies: a Context, a DatabaseProvider,
 * a Cache and a DataSource.Factory. get() resolves each one from its Provider and forwards them to
 * DownloadModule.providesDownloadManger. A null result is rejected with an exception. The instance
 * holds only the four providers, so each get() call resolves all four and asks the module for a
 * fresh manager.
 */
package app.di2;

import android.content.Context;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.cache.Cache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import androidx.media3.database.DatabaseProvider;

import javax.inject.Provider;

import androidx.media3.exoplayer.offline.DownloadManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DownloadManagerProvider implements Factory<DownloadManager> {
  public final Provider<Context> contextProvider;

  /**
   * The type DatabaseProviderProvider in this package produces.
   */
  public final Provider<DatabaseProvider> databaseProviderProvider;

  /**
   * The type DownloadCacheProvider in this package produces.
   */
  public final Provider<Cache> cacheProvider;

  /**
   * The type PlayerDataSourceFactoryProvider in this package produces.
   */
  public final Provider<DataSource.Factory> dataSourceFactoryProvider;

  public DownloadManagerProvider(Provider<Context> contextProvider,
      Provider<DatabaseProvider> databaseProviderProvider, Provider<Cache> cacheProvider,
      Provider<DataSource.Factory> dataSourceFactoryProvider) {
    this.contextProvider = contextProvider;
    this.databaseProviderProvider = databaseProviderProvider;
    this.cacheProvider = cacheProvider;
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
  }

  @Override
  public DownloadManager get() {
    // Arguments are resolved left to right, in the same order as the module method's parameters,
    // so reordering these calls changes which provider is resolved first.
    return providesDownloadManger(contextProvider.get(), databaseProviderProvider.get(), cacheProvider.get(), dataSourceFactoryProvider.get());
  }

  public static DownloadManagerProvider create(Provider<Context> contextProvider,
      Provider<DatabaseProvider> databaseProviderProvider, Provider<Cache> cacheProvider,
      Provider<DataSource.Factory> dataSourceFactoryProvider) {
    return new DownloadManagerProvider(contextProvider, databaseProviderProvider, cacheProvider, dataSourceFactoryProvider);
  }

  public static DownloadManager providesDownloadManger(Context context, DatabaseProvider databaseProvider,
      Cache cache, DataSource.Factory dataSourceFactory) {
    // Throws rather than returning null, so injected DownloadManager values are never null.
    return Preconditions.checkNotNullFromProvides(DownloadModule.INSTANCE.providesDownloadManger(context, databaseProvider, cache, dataSourceFactory));
  }
}
