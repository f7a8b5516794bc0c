/*
 * Produces a DataSource.Factory by handing DataSourceModule a Context, an OkHttpDataSource.Factory
 * and a ContentHeaderProvider. get() resolves the three providers in order and forwards them to
 * the static helper, which rejects a null result. The output has the type that
 * DownloadManagerProvider and ReadOnlyCachedDataSourceFactoryProvider take as their
 * dataSourceFactory input. That puts this factory between the OkHttp layer and the cache and
 * download layers.
 */
package app.di2;

import android.content.Context;

import androidx.media3.datasource.DataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import util.params.ContentHeaderProvider;

import androidx.media3.datasource.okhttp.OkHttpDataSource;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class PlayerDataSourceFactoryProvider implements Factory<DataSource.Factory> {
  public final Provider<Context> contextProvider;

  /**
   * The type OkHttpDataSourceFactoryProvider in this package produces.
   */
  public final Provider<OkHttpDataSource.Factory> okHttpFactoryProvider;

  /**
   * Passed to the module as its config argument.
   */
  public final Provider<ContentHeaderProvider> configProvider;

  public PlayerDataSourceFactoryProvider(Provider<Context> contextProvider,
      Provider<OkHttpDataSource.Factory> okHttpFactoryProvider,
      Provider<ContentHeaderProvider> configProvider) {
    this.contextProvider = contextProvider;
    this.okHttpFactoryProvider = okHttpFactoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public DataSource.Factory get() {
    // Each call resolves all three providers again, so this class keeps no instance of its own.
    return providesPlayerDataSourceFactory$kona_release(contextProvider.get(), okHttpFactoryProvider.get(), configProvider.get());
  }

  public static PlayerDataSourceFactoryProvider create(Provider<Context> contextProvider,
      Provider<OkHttpDataSource.Factory> okHttpFactoryProvider,
      Provider<ContentHeaderProvider> configProvider) {
    return new PlayerDataSourceFactoryProvider(contextProvider, okHttpFactoryProvider, configProvider);
  }

  public static DataSource.Factory providesPlayerDataSourceFactory$kona_release(Context context,
      OkHttpDataSource.Factory okHttpFactory, ContentHeaderProvider config) {
    // checkNotNullFromProvides throws on a null module result, so consumers never get a null
    // factory.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.providesPlayerDataSourceFactory$kona_release(context, okHttpFactory, config));
  }
}
