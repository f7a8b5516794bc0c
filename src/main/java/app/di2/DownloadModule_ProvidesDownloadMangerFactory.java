package app.di2;

import android.content.Context;
import androidx.media3.database.DatabaseProvider;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.exoplayer.offline.DownloadManager;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DownloadModule_ProvidesDownloadMangerFactory implements Factory<DownloadManager> {
  private final Provider<Context> contextProvider;
  private final Provider<DatabaseProvider> databaseProviderProvider;
  private final Provider<Cache> downloadCacheProvider;
  private final Provider<DataSource.Factory> playerDataSourceFactoryProvider;

  public DownloadModule_ProvidesDownloadMangerFactory(Provider<Context> contextProvider, Provider<DatabaseProvider> databaseProviderProvider, Provider<Cache> downloadCacheProvider, Provider<DataSource.Factory> playerDataSourceFactoryProvider) {
    this.contextProvider = contextProvider;
    this.databaseProviderProvider = databaseProviderProvider;
    this.downloadCacheProvider = downloadCacheProvider;
    this.playerDataSourceFactoryProvider = playerDataSourceFactoryProvider;
  }

  @Override
  public DownloadManager get() {
    return providesDownloadManger(contextProvider.get(), databaseProviderProvider.get(), downloadCacheProvider.get(), playerDataSourceFactoryProvider.get());
  }

  public static DownloadModule_ProvidesDownloadMangerFactory create(Provider<Context> contextProvider, Provider<DatabaseProvider> databaseProviderProvider, Provider<Cache> downloadCacheProvider, Provider<DataSource.Factory> playerDataSourceFactoryProvider) {
    return new DownloadModule_ProvidesDownloadMangerFactory(contextProvider, databaseProviderProvider, downloadCacheProvider, playerDataSourceFactoryProvider);
  }

  public static DownloadManager providesDownloadManger(Context context, DatabaseProvider databaseProvider, Cache downloadCache, DataSource.Factory playerDataSourceFactory) {
    return Preconditions.checkNotNullFromProvides(DownloadModule.INSTANCE.providesDownloadManger(context, databaseProvider, downloadCache, playerDataSourceFactory));
  }
}
