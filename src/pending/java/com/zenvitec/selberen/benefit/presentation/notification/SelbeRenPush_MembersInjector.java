/*
 * Fills the five dependency fields of a SelbeRenPush from the providers held by this injector. The
 * push component's inject call, made at the start of the SelbeRenPush constructor, ends in
 * injectMembers, which takes one value from each provider and passes it to a static setter for
 * that field. Each setter writes the public field directly, with no check, so null values are
 * stored as given. The pushServiceUseCase, theme, repository and disposables fields are not
 * touched here; SelbeRenPush sets them itself.
 */
package com.zenvitec.selberen.benefit.presentation.notification;

import javax.inject.Provider;
import com.zenvitec.selberen.benefit.policy.IsRestrictedByFamiliesPolicyUseCase;
import com.zenvitec.selberen.benefit.privacy.PrivacyPolicyManager;
import com.zenvitec.dagger.base.qualifier.AppId;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Sets SelbeRenPush's public fields from providers; SelbeRenPush calls this through the push
 * component's inject in its constructor.
 */
@DaggerGenerated
public final class SelbeRenPush_MembersInjector implements MembersInjector<SelbeRenPush> {
  /**
   * The value becomes the suffix of the unique WorkManager work name in SelbeRenPush, so two
   * different ids get two separate periodic schedules.
   */
  public final Provider<String> appIdProvider;

  public final Provider<PrivacyPolicyManager> privacyPolicyManagerProvider;

  /**
   * The observer from this provider is registered on the Application by the SelbeRenPush
   * constructor right after injection.
   */
  public final Provider<LaunchActivityLifecycleObserver> launchActivityLifecycleObserverProvider;

  /**
   * Supplies the push service class that the SelbeRenPush constructor hands to PushServiceUseCase
   * right after injection.
   */
  public final Provider<PushConfig> pushConfigProvider;

  /**
   * Its invoke result makes register, registerWorkerIfNeeded and fetchPushHoursOptionIfNeeded
   * return early when true.
   */
  public final Provider<IsRestrictedByFamiliesPolicyUseCase> isRestrictedByFamiliesPolicyUseCaseProvider;

  /**
   * Only stores the providers and calls get on none of them, so no dependency is created until
   * injectMembers runs.
   */
  public SelbeRenPush_MembersInjector(Provider<String> appIdProvider,
      Provider<PrivacyPolicyManager> privacyPolicyManagerProvider,
      Provider<LaunchActivityLifecycleObserver> launchActivityLifecycleObserverProvider,
      Provider<PushConfig> pushConfigProvider,
      Provider<IsRestrictedByFamiliesPolicyUseCase> isRestrictedByFamiliesPolicyUseCaseProvider) {
    this.appIdProvider = appIdProvider;
    this.privacyPolicyManagerProvider = privacyPolicyManagerProvider;
    this.launchActivityLifecycleObserverProvider = launchActivityLifecycleObserverProvider;
    this.pushConfigProvider = pushConfigProvider;
    this.isRestrictedByFamiliesPolicyUseCaseProvider = isRestrictedByFamiliesPolicyUseCaseProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<SelbeRenPush> create(Provider<String> appIdProvider,
      Provider<PrivacyPolicyManager> privacyPolicyManagerProvider,
      Provider<LaunchActivityLifecycleObserver> launchActivityLifecycleObserverProvider,
      Provider<PushConfig> pushConfigProvider,
      Provider<IsRestrictedByFamiliesPolicyUseCase> isRestrictedByFamiliesPolicyUseCaseProvider) {
    return new SelbeRenPush_MembersInjector(appIdProvider, privacyPolicyManagerProvider, launchActivityLifecycleObserverProvider, pushConfigProvider, isRestrictedByFamiliesPolicyUseCaseProvider);
  }

  /**
   * Every provider is read on each injection, in field order; pushConfig must come out non-null or
   * the SelbeRenPush constructor throws.
   */
  @Override
  public void injectMembers(SelbeRenPush instance) {
    injectAppId(instance, appIdProvider.get());
    injectPrivacyPolicyManager(instance, privacyPolicyManagerProvider.get());
    injectLaunchActivityLifecycleObserver(instance, launchActivityLifecycleObserverProvider.get());
    injectPushConfig(instance, pushConfigProvider.get());
    injectIsRestrictedByFamiliesPolicyUseCase(instance, isRestrictedByFamiliesPolicyUseCaseProvider.get());
  }

  /**
   * Keeps the AppId qualifier so the string bound to the app id, not some other String, is
   * injected.
   */
  @AppId
  @InjectedFieldSignature("com.zenvitec.selberen.benefit.presentation.notification.SelbeRenPush.appId")
  public static void injectAppId(SelbeRenPush instance, String appId) {
    // A null appId is stored as is; string concatenation in SelbeRenPush would then put the text
    // "null" into the work name.
    instance.appId = appId;
  }

  @InjectedFieldSignature("com.zenvitec.selberen.benefit.presentation.notification.SelbeRenPush.privacyPolicyManager")
  public static void injectPrivacyPolicyManager(SelbeRenPush instance,
      PrivacyPolicyManager privacyPolicyManager) {
    instance.privacyPolicyManager = privacyPolicyManager;
  }

  @InjectedFieldSignature("com.zenvitec.selberen.benefit.presentation.notification.SelbeRenPush.launchActivityLifecycleObserver")
  public static void injectLaunchActivityLifecycleObserver(SelbeRenPush instance,
      LaunchActivityLifecycleObserver launchActivityLifecycleObserver) {
    instance.launchActivityLifecycleObserver = launchActivityLifecycleObserver;
  }

  @InjectedFieldSignature("com.zenvitec.selberen.benefit.presentation.notification.SelbeRenPush.pushConfig")
  public static void injectPushConfig(SelbeRenPush instance, PushConfig pushConfig) {
    instance.pushConfig = pushConfig;
  }

  @InjectedFieldSignature("com.zenvitec.selberen.benefit.presentation.notification.SelbeRenPush.isRestrictedByFamiliesPolicyUseCase")
  public static void injectIsRestrictedByFamiliesPolicyUseCase(SelbeRenPush instance,
      IsRestrictedByFamiliesPolicyUseCase isRestrictedByFamiliesPolicyUseCase) {
    // A null here is stored too, and register, registerWorkerIfNeeded and
    // fetchPushHoursOptionIfNeeded would then throw NullPointerException on invoke.
    instance.isRestrictedByFamiliesPolicyUseCase = isRestrictedByFamiliesPolicyUseCase;
  }
}
