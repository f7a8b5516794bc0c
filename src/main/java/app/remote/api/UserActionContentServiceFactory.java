/*
 * Supplies action.ContentRatingApi, despite the class name. It passes the provider's Retrofit to
 * NetworkModule.provideUserActionContentService.
 */
package app.remote.api;

import action.ContentRatingApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.lorsatra.remote.qualifier.DefaultRetrofit")
@DaggerGenerated
public final class UserActionContentServiceFactory implements Factory<ContentRatingApi> {
  /**
   * Queried on every get call; this factory caches no ContentRatingApi.
   */
  public final Provider<Retrofit> retrofitProvider;

  public UserActionContentServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ContentRatingApi get() {
    return provideUserActionContentService(retrofitProvider.get());
  }

  public static UserActionContentServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new UserActionContentServiceFactory(retrofitProvider);
  }

  /**
   * Usable without a factory instance; throws NullPointerException if the module returns null
   * instead of a ContentRatingApi.
   */
  public static ContentRatingApi provideUserActionContentService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideUserActionContentService(retrofit));
  }
}
