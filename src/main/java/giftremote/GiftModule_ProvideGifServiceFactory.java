package giftremote;

import app.gift.GiftService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Provides GiftService from the default Retrofit; unscoped, so each get builds the service again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GiftModule_ProvideGifServiceFactory implements Factory<GiftService> {
  public final Provider<Retrofit> retrofitProvider;

  public GiftModule_ProvideGifServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GiftService get() {
    return provideGifService(retrofitProvider.get());
  }

  public static GiftModule_ProvideGifServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new GiftModule_ProvideGifServiceFactory(retrofitProvider);
  }

  public static GiftService provideGifService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(GiftModule.INSTANCE.provideGifService(retrofit));
  }
}
