package com.zenvitec.selberen.benefit.privacy;

import javax.inject.Provider;

import com.zenvitec.selberen.benefit.privacy.domain.usecase.PrivacyPolicyGrantUseCase;
import com.zenvitec.selberen.benefit.privacy.domain.usecase.PrivacyPolicyUiUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PrivacyPolicyManager_Factory implements Factory<PrivacyPolicyManager> {
  public final Provider<PrivacyPolicyGrantUseCase> privacyPolicyGrantUseCaseProvider;
  public final Provider<PrivacyPolicyUiUseCase> privacyPolicyUiUseCaseProvider;

  public PrivacyPolicyManager_Factory(Provider<PrivacyPolicyGrantUseCase> privacyPolicyGrantUseCaseProvider, Provider<PrivacyPolicyUiUseCase> privacyPolicyUiUseCaseProvider) {
    this.privacyPolicyGrantUseCaseProvider = privacyPolicyGrantUseCaseProvider;
    this.privacyPolicyUiUseCaseProvider = privacyPolicyUiUseCaseProvider;
  }

  @Override
  public PrivacyPolicyManager get() {
    return newInstance(privacyPolicyGrantUseCaseProvider.get(), privacyPolicyUiUseCaseProvider.get());
  }

  public static PrivacyPolicyManager_Factory create(Provider<PrivacyPolicyGrantUseCase> privacyPolicyGrantUseCaseProvider, Provider<PrivacyPolicyUiUseCase> privacyPolicyUiUseCaseProvider) {
    return new PrivacyPolicyManager_Factory(privacyPolicyGrantUseCaseProvider, privacyPolicyUiUseCaseProvider);
  }

  public static PrivacyPolicyManager newInstance(PrivacyPolicyGrantUseCase privacyPolicyGrantUseCase, PrivacyPolicyUiUseCase privacyPolicyUiUseCase) {
    return new PrivacyPolicyManager(privacyPolicyGrantUseCase, privacyPolicyUiUseCase);
  }
}
