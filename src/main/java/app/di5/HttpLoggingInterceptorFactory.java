/*
 * Produces the HttpLoggingInterceptor by passing the AppConfig from its provider to
 * NetworkModule.provideHttpLoggingInterceptor; both client factories take this interceptor as one
 * of their inputs.
 */
package app.di5;

import app.config.AppConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.logging.HttpLoggingInterceptor;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class HttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
    public final Provider<AppConfig> configProvider;

    public HttpLoggingInterceptorFactory(Provider<AppConfig> provider) {
        this.configProvider = provider;
    }

    public static HttpLoggingInterceptorFactory create(Provider<AppConfig> provider) {
        return new HttpLoggingInterceptorFactory(provider);
    }

    public static HttpLoggingInterceptor provideHttpLoggingInterceptor(AppConfig appConfig) {
        // A null from the module becomes a NullPointerException here rather than a null binding,
        // and get repeats the whole build on every call.
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideHttpLoggingInterceptor(appConfig));
    }

    @Override
    public HttpLoggingInterceptor get() {
        return provideHttpLoggingInterceptor(this.configProvider.get());
    }
}
