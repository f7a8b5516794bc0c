/*
 * Fills the injectable field of an already created NotificationEntryActivity rather than supplying
 * it through a constructor. injectMembers reads one LocalUserDataSource from the stored provider
 * and hands it to the static injectLocalUserDataSource. That method writes it straight into the
 * activity's field.
 */
package com.zenvitec.booster.internal.feature.notification.presentation;

import javax.inject.Provider;

import com.zenvitec.booster.internal.feature.user.domain.LocalUserDataSource;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class NotificationEntryActivity_MembersInjector implements MembersInjector<NotificationEntryActivity> {
  public final Provider<LocalUserDataSource> localUserDataSourceProvider;

  public NotificationEntryActivity_MembersInjector(
      Provider<LocalUserDataSource> localUserDataSourceProvider) {
    this.localUserDataSourceProvider = localUserDataSourceProvider;
  }

  // Returns the interface type, so callers depend only on MembersInjector.
  public static MembersInjector<NotificationEntryActivity> create(
      Provider<LocalUserDataSource> localUserDataSourceProvider) {
    return new NotificationEntryActivity_MembersInjector(localUserDataSourceProvider);
  }

  @Override
  public void injectMembers(NotificationEntryActivity instance) {
    // Calling this again on the same activity overwrites the field with whatever the provider
    // returns next.
    injectLocalUserDataSource(instance, localUserDataSourceProvider.get());
  }

  @InjectedFieldSignature("com.zenvitec.booster.internal.feature.notification.presentation.NotificationEntryActivity.localUserDataSource")
  public static void injectLocalUserDataSource(NotificationEntryActivity instance,
      LocalUserDataSource localUserDataSource) {
    // Direct assignment, so the field cannot be private; the annotation above records its fully
    // qualified name.
    instance.localUserDataSource = localUserDataSource;
  }
}
