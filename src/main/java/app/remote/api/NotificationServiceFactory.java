/*
 * Supplies a NotificationApi by pulling the default Retrofit from the provider in get() and
 * handing it to provideNotificationService, which builds the API via NetworkModule and throws if
 * null comes back.
 */
package app.remote.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import app.remote.notification.NotificationApi;
import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.lorsatra.remote.qualifier.DefaultRetrofit")
@DaggerGenerated
public final class NotificationServiceFactory implements Factory<NotificationApi> {
  /**
   * Accessed only in get(), so constructing this factory does not build Retrofit.
   */
  public final Provider<Retrofit> retrofitProvider;

  public NotificationServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationApi get() {
    // No result is stored, so repeated calls each create another NotificationApi.
    return provideNotificationService(retrofitProvider.get());
  }

  public static NotificationServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new NotificationServiceFactory(retrofitProvider);
  }

  public static NotificationApi provideNotificationService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideNotificationService(retrofit));
  }
}
