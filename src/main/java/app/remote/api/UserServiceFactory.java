package app.remote.api;

import user.UserApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Singleton UserService over the default Retrofit.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.lorsatra.remote.qualifier.DefaultRetrofit")
@DaggerGenerated
public final class UserServiceFactory implements Factory<UserApi> {
  public final Provider<Retrofit> retrofitProvider;

  public UserServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserApi get() {
    // Built once per singleton component.
    return provideUserService(retrofitProvider.get());
  }

  public static UserServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new UserServiceFactory(retrofitProvider);
  }

  public static UserApi provideUserService(Retrofit retrofit) {
    // Throws on a null module return.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideUserService(retrofit));
  }
}
