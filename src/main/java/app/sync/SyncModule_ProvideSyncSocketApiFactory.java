package app.sync;

import android.app.Application;
import com.tinder.scarlet.MessageAdapter;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import network.sync.SyncSocketProvider;
import okhttp3.Interceptor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SyncModule_ProvideSyncSocketApiFactory implements Factory<SyncSocketProvider> {
  private final Provider<MessageAdapter.Factory> messageAdapterFactoryProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<Interceptor> headerInterceptorProvider;

  public SyncModule_ProvideSyncSocketApiFactory(Provider<MessageAdapter.Factory> messageAdapterFactoryProvider, Provider<Application> applicationProvider, Provider<Interceptor> headerInterceptorProvider) {
    this.messageAdapterFactoryProvider = messageAdapterFactoryProvider;
    this.applicationProvider = applicationProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
  }

  @Override
  public SyncSocketProvider get() {
    return provideSyncSocketApi(messageAdapterFactoryProvider.get(), applicationProvider.get(), headerInterceptorProvider.get());
  }

  public static SyncModule_ProvideSyncSocketApiFactory create(Provider<MessageAdapter.Factory> messageAdapterFactoryProvider, Provider<Application> applicationProvider, Provider<Interceptor> headerInterceptorProvider) {
    return new SyncModule_ProvideSyncSocketApiFactory(messageAdapterFactoryProvider, applicationProvider, headerInterceptorProvider);
  }

  public static SyncSocketProvider provideSyncSocketApi(MessageAdapter.Factory messageAdapterFactory, Application application, Interceptor headerInterceptor) {
    return Preconditions.checkNotNullFromProvides(SyncModule.INSTANCE.provideSyncSocketApi(messageAdapterFactory, application, headerInterceptor));
  }
}
