/*
 * Supplies a WishListApi: get() pulls the default Retrofit from the provider, and
 * provideListService builds the API through NetworkModule, throwing if it returns null.
 */
package app.remote.api;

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
public final class ListServiceFactory implements Factory<WishListApi> {
  /**
   * Only used in get(), so Retrofit is requested once per call and never at construction.
   */
  public final Provider<Retrofit> retrofitProvider;

  public ListServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WishListApi get() {
    // Each call builds a fresh WishListApi, since no instance is stored.
    return provideListService(retrofitProvider.get());
  }

  public static ListServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ListServiceFactory(retrofitProvider);
  }

  public static WishListApi provideListService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideListService(retrofit));
  }
}
