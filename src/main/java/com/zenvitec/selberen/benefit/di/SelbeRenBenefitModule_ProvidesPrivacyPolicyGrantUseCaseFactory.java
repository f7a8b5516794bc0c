package com.zenvitec.selberen.benefit.di;

import com.zenvitec.selberen.benefit.privacy.PrivacyPolicyManager;
import com.zenvitec.selberen.benefit.privacy.domain.usecase.PrivacyPolicyGrantUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelbeRenBenefitModule_ProvidesPrivacyPolicyGrantUseCaseFactory implements Factory<PrivacyPolicyGrantUseCase> {
  public final Provider<PrivacyPolicyManager> privacyPolicyManagerProvider;

  public SelbeRenBenefitModule_ProvidesPrivacyPolicyGrantUseCaseFactory(Provider<PrivacyPolicyManager> privacyPolicyManagerProvider) {
    this.privacyPolicyManagerProvider = privacyPolicyManagerProvider;
  }

  @Override
  public PrivacyPolicyGrantUseCase get() {
    return providesPrivacyPolicyGrantUseCase(privacyPolicyManagerProvider.get());
  }

  public static SelbeRenBenefitModule_ProvidesPrivacyPolicyGrantUseCaseFactory create(Provider<PrivacyPolicyManager> privacyPolicyManagerProvider) {
    return new SelbeRenBenefitModule_ProvidesPrivacyPolicyGrantUseCaseFactory(privacyPolicyManagerProvider);
  }

  public static PrivacyPolicyGrantUseCase providesPrivacyPolicyGrantUseCase(PrivacyPolicyManager privacyPolicyManager) {
    return Preconditions.checkNotNullFromProvides(SelbeRenBenefitModule.INSTANCE.providesPrivacyPolicyGrantUseCase(privacyPolicyManager));
  }
}
