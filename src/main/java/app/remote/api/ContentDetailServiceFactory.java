/*
 * Builds a ContentDetailApi from the Retrofit marked by the PlaySpecRetrofit qualifier rather than
 * the DefaultRetrofit one. get() pulls that Retrofit from the provider and hands it to
 * provideContentDetailService, which delegates to NetworkModule.
 */
package app.remote.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import detail.ContentDetailApi;
import javax.inject.Provider;
import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.lorsatra.remote.qualifier.PlaySpecRetrofit")
@DaggerGenerated
public final class ContentDetailServiceFactory implements Factory<ContentDetailApi> {
  /**
   * Only dereferenced in get(), so Retrofit is not requested while the factory is being wired.
   */
  public final Provider<Retrofit> retrofitProvider;

  public ContentDetailServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ContentDetailApi get() {
    // Each call produces a new ContentDetailApi because this class keeps no instance of its own.
    return provideContentDetailService(retrofitProvider.get());
  }

  public static ContentDetailServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ContentDetailServiceFactory(retrofitProvider);
  }

  public static ContentDetailApi provideContentDetailService(Retrofit retrofit) {
    // A null ContentDetailApi from the provider method fails here instead of at a later call site.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideContentDetailService(retrofit));
  }
}
