/*
 * Supplies an OkHttpDataSource.Factory that DataSourceModule builds from an application Context
 * and an AppCookieJar. get() resolves both providers and forwards them to the static helper, which
 * turns a null module result into an exception. The factory this yields has the type that
 * PlayerDataSourceFactoryProvider takes as its okHttpFactory input.
 */
package app.di2;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import androidx.media3.datasource.okhttp.OkHttpDataSource;

import javax.inject.Provider;

import network.AppCookieJar;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class OkHttpDataSourceFactoryProvider implements Factory<OkHttpDataSource.Factory> {
  public final Provider<Context> contextProvider;

  /**
   * Yields an AppCookieJar, which the module receives as its callFactory parameter.
   */
  public final Provider<AppCookieJar> callFactoryProvider;

  public OkHttpDataSourceFactoryProvider(Provider<Context> contextProvider,
      Provider<AppCookieJar> callFactoryProvider) {
    this.contextProvider = contextProvider;
    this.callFactoryProvider = callFactoryProvider;
  }

  @Override
  public OkHttpDataSource.Factory get() {
    // Both dependencies are resolved on every call; nothing is reused between calls.
    return providesOkHttpDataSourceFactory$kona_release(contextProvider.get(), callFactoryProvider.get());
  }

  public static OkHttpDataSourceFactoryProvider create(Provider<Context> contextProvider,
      Provider<AppCookieJar> callFactoryProvider) {
    return new OkHttpDataSourceFactoryProvider(contextProvider, callFactoryProvider);
  }

  public static OkHttpDataSource.Factory providesOkHttpDataSourceFactory$kona_release(
      Context context, AppCookieJar callFactory) {
    // The module's result is null-checked here, so the factory handed to consumers is never null.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.providesOkHttpDataSourceFactory$kona_release(context, callFactory));
  }
}
