/*
 * Supplies an ImageUploadApi: get() fetches the default Retrofit from its provider and passes it
 * to provideImageService, which builds the API through NetworkModule and throws if the result is
 * null.
 */
package app.remote.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import retrofit2.Retrofit;
import remote.service.ImageUploadApi;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.lorsatra.remote.qualifier.DefaultRetrofit")
@DaggerGenerated
public final class ImageServiceFactory implements Factory<ImageUploadApi> {
  /**
   * Read only in get(), so wiring this factory does not request Retrofit.
   */
  public final Provider<Retrofit> retrofitProvider;

  public ImageServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ImageUploadApi get() {
    // Builds a new ImageUploadApi on every call; this class stores none.
    return provideImageService(retrofitProvider.get());
  }

  public static ImageServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ImageServiceFactory(retrofitProvider);
  }

  public static ImageUploadApi provideImageService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideImageService(retrofit));
  }
}
