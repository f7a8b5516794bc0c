/*
 * Supplies a LibraryApi by taking the default Retrofit from its provider in get() and handing it
 * to provideLibraryService, which builds the API in NetworkModule and rejects null.
 */
package app.remote.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import library.api.LibraryApi;
import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.lorsatra.remote.qualifier.DefaultRetrofit")
@DaggerGenerated
public final class LibraryServiceFactory implements Factory<LibraryApi> {
  /**
   * Dereferenced only in get(), so Retrofit is fetched per call rather than at construction.
   */
  public final Provider<Retrofit> retrofitProvider;

  public LibraryServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LibraryApi get() {
    // Nothing is cached here; each call yields a newly built LibraryApi.
    return provideLibraryService(retrofitProvider.get());
  }

  public static LibraryServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new LibraryServiceFactory(retrofitProvider);
  }

  public static LibraryApi provideLibraryService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideLibraryService(retrofit));
  }
}
