package app.remote.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import remote.service.SearchApi;

import retrofit2.Retrofit;

/**
 * Singleton scope over the default Retrofit gives one shared SearchService instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.lorsatra.remote.qualifier.DefaultRetrofit")
@DaggerGenerated
public final class SearchServiceFactory implements Factory<SearchApi> {
  public final Provider<Retrofit> retrofitProvider;

  public SearchServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchApi get() {
    // Builds only when Dagger first asks for the scoped binding.
    return provideSearchService(retrofitProvider.get());
  }

  public static SearchServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new SearchServiceFactory(retrofitProvider);
  }

  public static SearchApi provideSearchService(Retrofit retrofit) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideSearchService(retrofit));
  }
}
