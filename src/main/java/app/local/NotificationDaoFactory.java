/*
 * Supplies the NotificationDao from app.notification by taking a NotificationDataBase from
 * providerProvider and passing it to DatabaseModule.provideNotificationDao. Dependencies are only
 * stored at construction, and the database is requested on every get(). A single Singleton-scoped
 * DAO therefore relies on caching outside this class.
 */
package app.local;

import com.lorsatra.local.notification.NotificationDataBase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.notification.NotificationDao;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NotificationDaoFactory implements Factory<NotificationDao> {
  public final DatabaseModule module;

  public final Provider<NotificationDataBase> providerProvider;

  public NotificationDaoFactory(DatabaseModule module,
      Provider<NotificationDataBase> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public NotificationDao get() {
    return provideNotificationDao(module, providerProvider.get());
  }

  public static NotificationDaoFactory create(DatabaseModule module,
      Provider<NotificationDataBase> providerProvider) {
    return new NotificationDaoFactory(module, providerProvider);
  }

  public static NotificationDao provideNotificationDao(DatabaseModule instance,
      NotificationDataBase provider) {
    // Throws NullPointerException when the module yields null, so a null DAO is never handed to a
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationDao(provider));
  }
}
