package com.zenvitec.selberen.benefit.di;

import com.zenvitec.selberen.benefit.privacy.PrivacyPolicyManager;
import com.zenvitec.selberen.benefit.privacy.domain.usecase.PrivacyPolicyUiUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelbeRenBenefitModule_ProvidesPrivacyPolicyUiUseCaseFactory implements Factory<PrivacyPolicyUiUseCase> {
  public final Provider<PrivacyPolicyManager> privacyPolicyManagerProvider;

  public SelbeRenBenefitModule_ProvidesPrivacyPolicyUiUseCaseFactory(Provider<PrivacyPolicyManager> privacyPolicyManagerProvider) {
    this.privacyPolicyManagerProvider = privacyPolicyManagerProvider;
  }

  @Override
  public PrivacyPolicyUiUseCase get() {
    return providesPrivacyPolicyUiUseCase(privacyPolicyManagerProvider.get());
  }

  public static SelbeRenBenefitModule_ProvidesPrivacyPolicyUiUseCaseFactory create(Provider<PrivacyPolicyManager> privacyPolicyManagerProvider) {
    return new SelbeRenBenefitModule_ProvidesPrivacyPolicyUiUseCaseFactory(privacyPolicyManagerProvider);
  }

  public static PrivacyPolicyUiUseCase providesPrivacyPolicyUiUseCase(PrivacyPolicyManager privacyPolicyManager) {
    return Preconditions.checkNotNullFromProvides(SelbeRenBenefitModule.INSTANCE.providesPrivacyPolicyUiUseCase(privacyPolicyManager));
  }
}
