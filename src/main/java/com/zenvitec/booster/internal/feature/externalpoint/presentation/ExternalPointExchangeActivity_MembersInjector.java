/*
 * Fills the injectable fields of ExternalPointExchangeActivity from three providers. injectMembers
 * resolves each provider once per call and hands the value to a static setter. Two setters live
 * here, and the local user data source setter is reused from the notification entry activity's
 * injector. The user ID provider yields the String bound under the UserId qualifier, as the class
 * and setter annotations record.
 */
package com.zenvitec.booster.internal.feature.externalpoint.presentation;

import javax.inject.Provider;

import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig;
import com.zenvitec.booster.internal.feature.notification.presentation.NotificationEntryActivity_MembersInjector;
import com.zenvitec.booster.internal.feature.user.di.UserId;
import com.zenvitec.booster.internal.feature.user.domain.LocalUserDataSource;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata("com.zenvitec.booster.internal.feature.user.di.UserId")
@DaggerGenerated
public final class ExternalPointExchangeActivity_MembersInjector implements MembersInjector<ExternalPointExchangeActivity> {
  public final Provider<LocalUserDataSource> localUserDataSourceProvider;

  public final Provider<String> userIdProvider;

  public final Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider;

  public ExternalPointExchangeActivity_MembersInjector(
      Provider<LocalUserDataSource> localUserDataSourceProvider, Provider<String> userIdProvider,
      Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider) {
    this.localUserDataSourceProvider = localUserDataSourceProvider;
    this.userIdProvider = userIdProvider;
    this.fetchBuzzBoosterConfigProvider = fetchBuzzBoosterConfigProvider;
  }

  public static MembersInjector<ExternalPointExchangeActivity> create(
      Provider<LocalUserDataSource> localUserDataSourceProvider, Provider<String> userIdProvider,
      Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider) {
    return new ExternalPointExchangeActivity_MembersInjector(localUserDataSourceProvider, userIdProvider, fetchBuzzBoosterConfigProvider);
  }

  @Override
  public void injectMembers(ExternalPointExchangeActivity instance) {
    // Fields are set in this order: local user data source, user ID, then config. Each get runs
    // just before its assignment, so a provider that throws leaves the later fields unset.
    NotificationEntryActivity_MembersInjector.injectLocalUserDataSource(instance, localUserDataSourceProvider.get());
    injectUserId(instance, userIdProvider.get());
    injectFetchBuzzBoosterConfig(instance, fetchBuzzBoosterConfigProvider.get());
  }

  @UserId
  @InjectedFieldSignature("com.zenvitec.booster.internal.feature.externalpoint.presentation.ExternalPointExchangeActivity.userId")
  public static void injectUserId(ExternalPointExchangeActivity instance, String userId) {
    // This is a direct field write, so userId must not be private in the activity. Renaming the
    // field also means updating the InjectedFieldSignature string on this method.
    instance.userId = userId;
  }

  @InjectedFieldSignature("com.zenvitec.booster.internal.feature.externalpoint.presentation.ExternalPointExchangeActivity.fetchBuzzBoosterConfig")
  public static void injectFetchBuzzBoosterConfig(ExternalPointExchangeActivity instance,
      FetchBuzzBoosterConfig fetchBuzzBoosterConfig) {
    // The same direct-write rule applies to fetchBuzzBoosterConfig and its signature string.
    instance.fetchBuzzBoosterConfig = fetchBuzzBoosterConfig;
  }
}
