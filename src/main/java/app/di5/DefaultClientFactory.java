/*
 * Builds the DefaultClient OkHttpClient by pulling a context, a logging interceptor, a header
 * interceptor, a config and a cookie jar from five providers and handing them to
 * NetworkModule.provideClient, rejecting a null result.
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

/**
 * Dagger factory for the OkHttpClient bound under the DefaultClient qualifier; the header
 * interceptor comes from the DefaultHeader binding.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"com.lorsatra.remote.qualifier.DefaultClient", "dagger.hilt.android.qualifiers.ApplicationContext", "com.lorsatra.remote.qualifier.DefaultHeader"})
@DaggerGenerated
public final class DefaultClientFactory implements Factory<OkHttpClient> {
    public final Provider<Context> contextProvider;
    public final Provider<AppConfig> configProvider;
    // Supplies the AppCookieJar that the module receives as its last argument.
    public final Provider<AppCookieJar> optionsProvider;
    public final Provider<HttpLoggingInterceptor> interceptorProvider;
    public final Provider<HeaderInterceptor> headerProvider;

    // Parameter order (context, logging interceptor, header interceptor, config, cookie jar)
    // differs from the field order; create and the module call both follow the parameter order.
    public DefaultClientFactory(Provider<Context> provider, Provider<HttpLoggingInterceptor> provider2, Provider<HeaderInterceptor> provider3, Provider<AppConfig> provider4, Provider<AppCookieJar> provider5) {
        this.contextProvider = provider;
        this.interceptorProvider = provider2;
        this.headerProvider = provider3;
        this.configProvider = provider4;
        this.optionsProvider = provider5;
    }

    public static DefaultClientFactory create(Provider<Context> provider, Provider<HttpLoggingInterceptor> provider2, Provider<HeaderInterceptor> provider3, Provider<AppConfig> provider4, Provider<AppCookieJar> provider5) {
        return new DefaultClientFactory(provider, provider2, provider3, provider4, provider5);
    }

    public static OkHttpClient provideClient(Context context, HttpLoggingInterceptor httpLoggingInterceptor, HeaderInterceptor headerInterceptor, AppConfig appConfig, AppCookieJar appCookieJar) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
        // get never hands out a null client.
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideClient(context, httpLoggingInterceptor, headerInterceptor, appConfig, appCookieJar));
    }

    @Override
    public OkHttpClient get() {
        // Each call fetches fresh values and builds through the module again; keeping a single
        // client, as the Singleton scope metadata declares, is left to whoever holds this factory.
        return provideClient(this.contextProvider.get(), this.interceptorProvider.get(), this.headerProvider.get(), this.configProvider.get(), this.optionsProvider.get());
    }
}
