/*
 * Fills eight collaborators of a BuzzBooster object from Dagger providers: config fetching, event
 * sending, error tracking, in-app message and page navigation, push notification handling, local
 * user data and authorization tokens. The injector holds one provider per field. injectMembers
 * asks each provider for a value in a fixed order and passes it to the static setter for that
 * field. The setters write the fields directly, so those fields must stay visible to this package.
 * Nothing is checked for null here, and whatever a provider returns is stored.
 */
package com.zenvitec.booster.external;

import javax.inject.Provider;

import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig;
import com.zenvitec.booster.internal.feature.event.domain.SendEvent;
import com.zenvitec.booster.internal.feature.inappmessage.presentation.InAppMessageNavigator;
import com.zenvitec.booster.internal.feature.page.presentation.PageNavigator;
import com.zenvitec.booster.internal.feature.reward.presentation.FCMNotificationHandler;
import com.zenvitec.booster.internal.feature.user.domain.LocalUserDataSource;
import com.zenvitec.booster.internal.library.network.authorization.AuthorizationTokenManager;
import com.zenvitec.booster.internal.library.sentrylight.SentryLight;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BuzzBooster_MembersInjector implements MembersInjector<BuzzBooster> {
  /**
   * The provider fields are final and set once in the constructor. One injector can serve many
   * BuzzBooster instances, and each injectMembers call asks every provider again.
   */
  public final Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider;

  public final Provider<SendEvent> sendEventProvider;

  public final Provider<SentryLight> errorTrackerProvider;

  public final Provider<InAppMessageNavigator> inAppMessageNavigatorProvider;

  public final Provider<FCMNotificationHandler> fcmNotificationHandlerProvider;

  public final Provider<LocalUserDataSource> localUserDataSourceProvider;

  public final Provider<PageNavigator> pageNavigatorProvider;

  public final Provider<AuthorizationTokenManager> authorizationTokenManagerProvider;

  /**
   * Every parameter has a distinct type, so passing providers in the wrong order here or to create
   * fails to compile rather than wiring a value into the wrong field.
   */
  public BuzzBooster_MembersInjector(Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider,
      Provider<SendEvent> sendEventProvider, Provider<SentryLight> errorTrackerProvider,
      Provider<InAppMessageNavigator> inAppMessageNavigatorProvider,
      Provider<FCMNotificationHandler> fcmNotificationHandlerProvider,
      Provider<LocalUserDataSource> localUserDataSourceProvider,
      Provider<PageNavigator> pageNavigatorProvider,
      Provider<AuthorizationTokenManager> authorizationTokenManagerProvider) {
    this.fetchBuzzBoosterConfigProvider = fetchBuzzBoosterConfigProvider;
    this.sendEventProvider = sendEventProvider;
    this.errorTrackerProvider = errorTrackerProvider;
    this.inAppMessageNavigatorProvider = inAppMessageNavigatorProvider;
    this.fcmNotificationHandlerProvider = fcmNotificationHandlerProvider;
    this.localUserDataSourceProvider = localUserDataSourceProvider;
    this.pageNavigatorProvider = pageNavigatorProvider;
    this.authorizationTokenManagerProvider = authorizationTokenManagerProvider;
  }

  public static MembersInjector<BuzzBooster> create(
      Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider,
      Provider<SendEvent> sendEventProvider, Provider<SentryLight> errorTrackerProvider,
      Provider<InAppMessageNavigator> inAppMessageNavigatorProvider,
      Provider<FCMNotificationHandler> fcmNotificationHandlerProvider,
      Provider<LocalUserDataSource> localUserDataSourceProvider,
      Provider<PageNavigator> pageNavigatorProvider,
      Provider<AuthorizationTokenManager> authorizationTokenManagerProvider) {
    return new BuzzBooster_MembersInjector(fetchBuzzBoosterConfigProvider, sendEventProvider, errorTrackerProvider, inAppMessageNavigatorProvider, fcmNotificationHandlerProvider, localUserDataSourceProvider, pageNavigatorProvider, authorizationTokenManagerProvider);
  }

  /**
   * Fields are set one after another in this order. A provider that throws leaves the earlier
   * fields set and the later ones untouched, so the instance ends up only partly injected. Whether
   * each get() returns a shared or a fresh object depends on the binding behind the provider, not
   * on this class.
   */
  @Override
  public void injectMembers(BuzzBooster instance) {
    injectFetchBuzzBoosterConfig(instance, fetchBuzzBoosterConfigProvider.get());
    injectSendEvent(instance, sendEventProvider.get());
    injectErrorTracker(instance, errorTrackerProvider.get());
    injectInAppMessageNavigator(instance, inAppMessageNavigatorProvider.get());
    injectFcmNotificationHandler(instance, fcmNotificationHandlerProvider.get());
    injectLocalUserDataSource(instance, localUserDataSourceProvider.get());
    injectPageNavigator(instance, pageNavigatorProvider.get());
    injectAuthorizationTokenManager(instance, authorizationTokenManagerProvider.get());
  }

  @InjectedFieldSignature("com.zenvitec.booster.external.BuzzBooster.fetchBuzzBoosterConfig")
  public static void injectFetchBuzzBoosterConfig(BuzzBooster instance,
      FetchBuzzBoosterConfig fetchBuzzBoosterConfig) {
    instance.fetchBuzzBoosterConfig = fetchBuzzBoosterConfig;
  }

  @InjectedFieldSignature("com.zenvitec.booster.external.BuzzBooster.sendEvent")
  public static void injectSendEvent(BuzzBooster instance, SendEvent sendEvent) {
    instance.sendEvent = sendEvent;
  }

  /**
   * The field is named errorTracker while its type is SentryLight. The annotation string has to
   * carry the field name, not the type name.
   */
  @InjectedFieldSignature("com.zenvitec.booster.external.BuzzBooster.errorTracker")
  public static void injectErrorTracker(BuzzBooster instance, SentryLight errorTracker) {
    instance.errorTracker = errorTracker;
  }

  @InjectedFieldSignature("com.zenvitec.booster.external.BuzzBooster.inAppMessageNavigator")
  public static void injectInAppMessageNavigator(BuzzBooster instance,
      InAppMessageNavigator inAppMessageNavigator) {
    instance.inAppMessageNavigator = inAppMessageNavigator;
  }

  @InjectedFieldSignature("com.zenvitec.booster.external.BuzzBooster.fcmNotificationHandler")
  public static void injectFcmNotificationHandler(BuzzBooster instance,
      FCMNotificationHandler fcmNotificationHandler) {
    instance.fcmNotificationHandler = fcmNotificationHandler;
  }

  @InjectedFieldSignature("com.zenvitec.booster.external.BuzzBooster.localUserDataSource")
  public static void injectLocalUserDataSource(BuzzBooster instance,
      LocalUserDataSource localUserDataSource) {
    instance.localUserDataSource = localUserDataSource;
  }

  @InjectedFieldSignature("com.zenvitec.booster.external.BuzzBooster.pageNavigator")
  public static void injectPageNavigator(BuzzBooster instance, PageNavigator pageNavigator) {
    instance.pageNavigator = pageNavigator;
  }

  /**
   * Each setter's annotation names the exact field it writes. Renaming a field in BuzzBooster
   * means this string and the assignment below must change with it.
   */
  @InjectedFieldSignature("com.zenvitec.booster.external.BuzzBooster.authorizationTokenManager")
  public static void injectAuthorizationTokenManager(BuzzBooster instance,
      AuthorizationTokenManager authorizationTokenManager) {
    instance.authorizationTokenManager = authorizationTokenManager;
  }
}
