/*
 * Supplies a PartyApi: get() fetches the default Retrofit from its provider and passes it to
 * provideNewPartyService, which builds the API through NetworkModule and fails fast on a null
 * result.
 */
package app.remote.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import network.sync.PartyApi;
import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.lorsatra.remote.qualifier.DefaultRetrofit")
@DaggerGenerated
public final class NewPartyServiceFactory implements Factory<PartyApi> {
  /**
   * Read only inside get(), so Retrofit is resolved on each call rather than when the factory is
   * created.
   */
  public final Provider<Retrofit> retrofitProvider;

  public NewPartyServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PartyApi get() {
    // Produces a new PartyApi every time because this factory caches nothing.
    return provideNewPartyService(retrofitProvider.get());
  }

  public static NewPartyServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new NewPartyServiceFactory(retrofitProvider);
  }

  public static PartyApi provideNewPartyService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideNewPartyService(retrofit));
  }
}
