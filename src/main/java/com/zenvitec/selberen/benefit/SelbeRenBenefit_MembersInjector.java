/*
 * Delivers dependencies into an existing SelbeRenBenefit: injectMembers asks each of the four
 * providers for a value in a fixed order and passes it to a per-field static setter. The setters
 * for the privacy-policy manager, the external-profile use case and the remote-config service
 * assign straight into fields of the instance, so those fields must be visible within this
 * package. Because the setters are public and static, a caller can set any one of those fields
 * without the providers. The providers are kept for the injector's lifetime, so one injector can
 * inject any number of instances.
 */
package com.zenvitec.selberen.benefit;

import com.zenvitec.selberen.benefit.externalprofile.domain.usecase.GetExternalProfileUseCase;
import com.zenvitec.selberen.benefit.privacy.PrivacyPolicyManager;
import com.zenvitec.selberen.benefit.remoteconfig.SelbeRenBenefitRemoteConfigService;
import com.zenvitec.lib.errortracker.BuzzErrorTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Injects a SelbeRenBenefit from four providers; only three of the four values end up stored on the
 * instance.
 */
@QualifierMetadata
@DaggerGenerated
public final class SelbeRenBenefit_MembersInjector implements MembersInjector<SelbeRenBenefit> {
  /**
   * Stored as a provider rather than a value; it is queried only when injectMembers runs.
   */
  public final Provider<BuzzErrorTracker> errorTrackerProvider;

  public final Provider<PrivacyPolicyManager> privacyPolicyManagerProvider;

  public final Provider<GetExternalProfileUseCase> getExternalProfileUseCaseProvider;

  public final Provider<SelbeRenBenefitRemoteConfigService> selbeRenBenefitRemoteConfigServiceProvider;

  public SelbeRenBenefit_MembersInjector(Provider<BuzzErrorTracker> errorTrackerProvider,
      Provider<PrivacyPolicyManager> privacyPolicyManagerProvider,
      Provider<GetExternalProfileUseCase> getExternalProfileUseCaseProvider,
      Provider<SelbeRenBenefitRemoteConfigService> selbeRenBenefitRemoteConfigServiceProvider) {
    this.errorTrackerProvider = errorTrackerProvider;
    this.privacyPolicyManagerProvider = privacyPolicyManagerProvider;
    this.getExternalProfileUseCaseProvider = getExternalProfileUseCaseProvider;
    this.selbeRenBenefitRemoteConfigServiceProvider = selbeRenBenefitRemoteConfigServiceProvider;
  }

  /**
   * Same result as calling the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<SelbeRenBenefit> create(
      Provider<BuzzErrorTracker> errorTrackerProvider,
      Provider<PrivacyPolicyManager> privacyPolicyManagerProvider,
      Provider<GetExternalProfileUseCase> getExternalProfileUseCaseProvider,
      Provider<SelbeRenBenefitRemoteConfigService> selbeRenBenefitRemoteConfigServiceProvider) {
    return new SelbeRenBenefit_MembersInjector(errorTrackerProvider, privacyPolicyManagerProvider, getExternalProfileUseCaseProvider, selbeRenBenefitRemoteConfigServiceProvider);
  }

  @Override
  public void injectMembers(SelbeRenBenefit instance) {
    // If any provider throws, the setters after it never run while earlier assignments remain, so
    // the instance can be left partly injected.
    injectErrorTracker(instance, errorTrackerProvider.get());
    injectPrivacyPolicyManager(instance, privacyPolicyManagerProvider.get());
    injectGetExternalProfileUseCase(instance, getExternalProfileUseCaseProvider.get());
    injectSelbeRenBenefitRemoteConfigService(instance, selbeRenBenefitRemoteConfigServiceProvider.get());
  }

  /**
   * The value passed in is ignored and the instance is left untouched, so any errorTracker field
   * on SelbeRenBenefit keeps whatever it held before.
   */
  @InjectedFieldSignature("com.zenvitec.selberen.benefit.SelbeRenBenefit.errorTracker")
  public static void injectErrorTracker(SelbeRenBenefit instance, BuzzErrorTracker errorTracker) {
    // Nothing is stored for the error tracker.
  }

  /**
   * Plain field assignment: calling it again overwrites the earlier value, and a null argument is
   * stored unchanged.
   */
  @InjectedFieldSignature("com.zenvitec.selberen.benefit.SelbeRenBenefit.privacyPolicyManager")
  public static void injectPrivacyPolicyManager(SelbeRenBenefit instance,
      PrivacyPolicyManager privacyPolicyManager) {
    instance.privacyPolicyManager = privacyPolicyManager;
  }

  /**
   * The annotation names the target field by its full path, and the body writes exactly that
   * field.
   */
  @InjectedFieldSignature("com.zenvitec.selberen.benefit.SelbeRenBenefit.getExternalProfileUseCase")
  public static void injectGetExternalProfileUseCase(SelbeRenBenefit instance,
      GetExternalProfileUseCase getExternalProfileUseCase) {
    instance.getExternalProfileUseCase = getExternalProfileUseCase;
  }

  /**
   * Runs last in injectMembers, so this field is left unset if any earlier provider fails.
   */
  @InjectedFieldSignature("com.zenvitec.selberen.benefit.SelbeRenBenefit.selbeRenBenefitRemoteConfigService")
  public static void injectSelbeRenBenefitRemoteConfigService(SelbeRenBenefit instance,
      SelbeRenBenefitRemoteConfigService selbeRenBenefitRemoteConfigService) {
    instance.selbeRenBenefitRemoteConfigService = selbeRenBenefitRemoteConfigService;
  }
}
