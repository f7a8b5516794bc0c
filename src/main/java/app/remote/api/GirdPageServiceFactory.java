package app.remote.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Provides BrowseRowSection from DefaultRetrofit; the type and method names differ, so search by
 * both when tracing this binding.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.lorsatra.remote.qualifier.DefaultRetrofit")
@DaggerGenerated
public final class GirdPageServiceFactory implements Factory<GeneralContentApi> {
  public final Provider<Retrofit> retrofitProvider;

  public GirdPageServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GeneralContentApi get() {
    // Retrofit is fetched from the provider on each call, not held by the factory.
    return provideGirdPageService(retrofitProvider.get());
  }

  public static GirdPageServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new GirdPageServiceFactory(retrofitProvider);
  }

  public static GeneralContentApi provideGirdPageService(Retrofit retrofit) {
    // A null return from ApiClient fails immediately here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideGirdPageService(retrofit));
  }
}
