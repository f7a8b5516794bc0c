package app.di2;

import android.content.Context;
import androidx.media3.database.DatabaseProvider;
import androidx.media3.datasource.cache.Cache;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DownloadModule_ProvidesDownloadCacheFactory implements Factory<Cache> {
  private final Provider<Context> contextProvider;
  private final Provider<DatabaseProvider> databaseProviderProvider;

  public DownloadModule_ProvidesDownloadCacheFactory(Provider<Context> contextProvider, Provider<DatabaseProvider> databaseProviderProvider) {
    this.contextProvider = contextProvider;
    this.databaseProviderProvider = databaseProviderProvider;
  }

  @Override
  public Cache get() {
    return providesDownloadCache(contextProvider.get(), databaseProviderProvider.get());
  }

  public static DownloadModule_ProvidesDownloadCacheFactory create(Provider<Context> contextProvider, Provider<DatabaseProvider> databaseProviderProvider) {
    return new DownloadModule_ProvidesDownloadCacheFactory(contextProvider, databaseProviderProvider);
  }

  public static Cache providesDownloadCache(Context context, DatabaseProvider databaseProvider) {
    return Preconditions.checkNotNullFromProvides(DownloadModule.INSTANCE.providesDownloadCache(context, databaseProvider));
  }
}
