/*
 * Supplies a PeopleApi: get() takes the default Retrofit from its provider and passes it to
 * providePersonPageService, which builds the API through NetworkModule and rejects a null result.
 */
package app.remote.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import retrofit2.Retrofit;
import remote.service.PeopleApi;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.lorsatra.remote.qualifier.DefaultRetrofit")
@DaggerGenerated
public final class PersonPageServiceFactory implements Factory<PeopleApi> {
  /**
   * Used only in get(), so Retrofit is fetched per call, not at construction.
   */
  public final Provider<Retrofit> retrofitProvider;

  public PersonPageServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PeopleApi get() {
    // Every call builds a new PeopleApi; this factory holds no instance.
    return providePersonPageService(retrofitProvider.get());
  }

  public static PersonPageServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new PersonPageServiceFactory(retrofitProvider);
  }

  public static PeopleApi providePersonPageService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providePersonPageService(retrofit));
  }
}
