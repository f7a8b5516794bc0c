package app.remote.api;

import action.UserActionApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Singleton UserActionService created from the default Retrofit.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.lorsatra.remote.qualifier.DefaultRetrofit")
@DaggerGenerated
public final class UserActionServiceFactory implements Factory<UserActionApi> {
  public final Provider<Retrofit> retrofitProvider;

  public UserActionServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserActionApi get() {
    // Delegates to the static method so generated components can call it directly.
    return provideUserActionService(retrofitProvider.get());
  }

  public static UserActionServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new UserActionServiceFactory(retrofitProvider);
  }

  public static UserActionApi provideUserActionService(Retrofit retrofit) {
    // A null from the module throws here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideUserActionService(retrofit));
  }
}
