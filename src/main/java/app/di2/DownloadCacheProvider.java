/*
 * Builds the download Cache for injection from two inputs, an application Context and a
 * DatabaseProvider. get() pulls each input from its own Provider and passes both to
 * DownloadModule. A null result from the module becomes an exception instead of being passed on.
 * No state is kept beyond the two providers, so every get() builds through the module again.
 */
package app.di2;

import android.content.Context;

import androidx.media3.datasource.cache.Cache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import androidx.media3.database.DatabaseProvider;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DownloadCacheProvider implements Factory<Cache> {
  public final Provider<Context> contextProvider;

  /**
   * Same type that DatabaseProviderProvider in this package supplies.
   */
  public final Provider<DatabaseProvider> databaseProviderProvider;

  public DownloadCacheProvider(Provider<Context> contextProvider,
      Provider<DatabaseProvider> databaseProviderProvider) {
    this.contextProvider = contextProvider;
    this.databaseProviderProvider = databaseProviderProvider;
  }

  @Override
  public Cache get() {
    // Context is resolved before the database provider, and both are fetched fresh on every call.
    return providesDownloadCache(contextProvider.get(), databaseProviderProvider.get());
  }

  public static DownloadCacheProvider create(Provider<Context> contextProvider,
      Provider<DatabaseProvider> databaseProviderProvider) {
    return new DownloadCacheProvider(contextProvider, databaseProviderProvider);
  }

  public static Cache providesDownloadCache(Context context, DatabaseProvider databaseProvider) {
    // Callers can rely on a non-null Cache, because a null from the module throws here.
    return Preconditions.checkNotNullFromProvides(DownloadModule.INSTANCE.providesDownloadCache(context, databaseProvider));
  }
}
