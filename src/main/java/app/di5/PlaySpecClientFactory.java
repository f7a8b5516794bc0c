/*
 * Builds the PlaySpecClient OkHttpClient from the same five inputs as DefaultClientFactory, but
 * takes its header interceptor under the PlaySpecHeader qualifier and gets the client from
 * NetworkModule.providePlaySpecClient.
 */
package app.di5;

import android.content.Context;

import app.config.AppConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.logging.HttpLoggingInterceptor;

import network.AppCookieJar;
import network.HeaderInterceptor;
import okhttp3.OkHttpClient;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"com.lorsatra.remote.qualifier.PlaySpecClient", "dagger.hilt.android.qualifiers.ApplicationContext", "com.lorsatra.remote.qualifier.PlaySpecHeader"})
@DaggerGenerated
public final class PlaySpecClientFactory implements Factory<OkHttpClient> {
    public final Provider<Context> contextProvider;
    public final Provider<AppConfig> configProvider;
    // Supplies the AppCookieJar that the module receives last.
    public final Provider<AppCookieJar> optionsProvider;
    public final Provider<HttpLoggingInterceptor> interceptorProvider;
    public final Provider<HeaderInterceptor> headerProvider;

    // Arguments arrive as context, logging interceptor, header interceptor, config and cookie jar,
    // which is not the field declaration order; create forwards them unchanged.
    public PlaySpecClientFactory(Provider<Context> provider, Provider<HttpLoggingInterceptor> provider2, Provider<HeaderInterceptor> provider3, Provider<AppConfig> provider4, Provider<AppCookieJar> provider5) {
        this.contextProvider = provider;
        this.interceptorProvider = provider2;
        this.headerProvider = provider3;
        this.configProvider = provider4;
        this.optionsProvider = provider5;
    }

    public static PlaySpecClientFactory create(Provider<Context> provider, Provider<HttpLoggingInterceptor> provider2, Provider<HeaderInterceptor> provider3, Provider<AppConfig> provider4, Provider<AppCookieJar> provider5) {
        return new PlaySpecClientFactory(provider, provider2, provider3, provider4, provider5);
    }

    public static OkHttpClient providePlaySpecClient(Context context, HttpLoggingInterceptor httpLoggingInterceptor, HeaderInterceptor headerInterceptor, AppConfig appConfig, AppCookieJar appCookieJar) {
        // Throws a NullPointerException when the module returns null, so no null client is bound.
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providePlaySpecClient(context, httpLoggingInterceptor, headerInterceptor, appConfig, appCookieJar));
    }

    @Override
    public OkHttpClient get() {
        // Each call fetches all five inputs again and builds a new client through the module; any
        // single-instance caching lies outside this class.
        return providePlaySpecClient(this.contextProvider.get(), this.interceptorProvider.get(), this.headerProvider.get(), this.configProvider.get(), this.optionsProvider.get());
    }
}
