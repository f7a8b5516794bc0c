/*
 * Fills the injected fields of an InAppMessageActivity after the activity exists, since Android
 * creates activities and Dagger does not control their constructors. injectMembers pulls one value
 * from each of the three providers and writes it into the activity. The local user data source
 * goes in through the setter owned by NotificationEntryActivity's injector. The skip service and
 * the navigator go in through this class's own static setters.
 */
package com.zenvitec.booster.internal.feature.inappmessage.presentation;

import javax.inject.Provider;

import com.zenvitec.booster.internal.feature.inappmessage.domain.SkipInAppMessageService;
import com.zenvitec.booster.internal.feature.notification.presentation.NotificationEntryActivity_MembersInjector;
import com.zenvitec.booster.internal.feature.user.domain.LocalUserDataSource;
import com.zenvitec.booster.internal.library.android.ActivityNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InAppMessageActivity_MembersInjector implements MembersInjector<InAppMessageActivity> {
  // Feeds a field whose setter lives in NotificationEntryActivity_MembersInjector, not in this
  // class.
  public final Provider<LocalUserDataSource> localUserDataSourceProvider;

  public final Provider<SkipInAppMessageService> skipInAppMessageServiceProvider;

  public final Provider<ActivityNavigator> activityNavigatorProvider;

  public InAppMessageActivity_MembersInjector(
      Provider<LocalUserDataSource> localUserDataSourceProvider,
      Provider<SkipInAppMessageService> skipInAppMessageServiceProvider,
      Provider<ActivityNavigator> activityNavigatorProvider) {
    this.localUserDataSourceProvider = localUserDataSourceProvider;
    this.skipInAppMessageServiceProvider = skipInAppMessageServiceProvider;
    this.activityNavigatorProvider = activityNavigatorProvider;
  }

  public static MembersInjector<InAppMessageActivity> create(
      Provider<LocalUserDataSource> localUserDataSourceProvider,
      Provider<SkipInAppMessageService> skipInAppMessageServiceProvider,
      Provider<ActivityNavigator> activityNavigatorProvider) {
    return new InAppMessageActivity_MembersInjector(localUserDataSourceProvider, skipInAppMessageServiceProvider, activityNavigatorProvider);
  }

  @Override
  public void injectMembers(InAppMessageActivity instance) {
    // Fields are set in this order, so if a provider throws, the fields assigned before it stay
    // set and the later ones keep their earlier values.
    NotificationEntryActivity_MembersInjector.injectLocalUserDataSource(instance, localUserDataSourceProvider.get());
    injectSkipInAppMessageService(instance, skipInAppMessageServiceProvider.get());
    injectActivityNavigator(instance, activityNavigatorProvider.get());
  }

  @InjectedFieldSignature("com.zenvitec.booster.internal.feature.inappmessage.presentation.InAppMessageActivity.skipInAppMessageService")
  public static void injectSkipInAppMessageService(InAppMessageActivity instance,
      SkipInAppMessageService skipInAppMessageService) {
    // The field is assigned directly from this package, so it cannot be private, and making it
    // private or renaming it breaks this setter.
    instance.skipInAppMessageService = skipInAppMessageService;
  }

  @InjectedFieldSignature("com.zenvitec.booster.internal.feature.inappmessage.presentation.InAppMessageActivity.activityNavigator")
  public static void injectActivityNavigator(InAppMessageActivity instance,
      ActivityNavigator activityNavigator) {
    // The same field-access rule as in the skip service setter applies to activityNavigator.
    instance.activityNavigator = activityNavigator;
  }
}
