/*
 * Builds NotificationDataBase by handing the application-qualified Context from providerProvider
 * to DatabaseModule.provideNotificationDataBase. When it is wired as NotificationDaoFactory's
 * provider, it runs inside each of that factory's get() calls, before the DAO is built. Nothing is
 * cached between calls.
 */
package app.local;

import android.content.Context;

import com.lorsatra.local.notification.NotificationDataBase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class NotificationDataBaseFactory implements Factory<NotificationDataBase> {
  public final DatabaseModule module;

  public final Provider<Context> providerProvider;

  public NotificationDataBaseFactory(DatabaseModule module, Provider<Context> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public NotificationDataBase get() {
    return provideNotificationDataBase(module, providerProvider.get());
  }

  public static NotificationDataBaseFactory create(DatabaseModule module,
      Provider<Context> providerProvider) {
    return new NotificationDataBaseFactory(module, providerProvider);
  }

  public static NotificationDataBase provideNotificationDataBase(DatabaseModule instance,
      Context provider) {
    // A null database from the module triggers NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationDataBase(provider));
  }
}
