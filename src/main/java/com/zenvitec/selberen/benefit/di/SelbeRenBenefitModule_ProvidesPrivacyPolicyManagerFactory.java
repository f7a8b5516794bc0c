package com.zenvitec.selberen.benefit.di;

import com.zenvitec.selberen.benefit.privacy.PrivacyPolicyManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelbeRenBenefitModule_ProvidesPrivacyPolicyManagerFactory implements Factory<PrivacyPolicyManager> {
  public final Provider<SelbeRenBenefitBaseComponent> componentProvider;

  public SelbeRenBenefitModule_ProvidesPrivacyPolicyManagerFactory(Provider<SelbeRenBenefitBaseComponent> componentProvider) {
    this.componentProvider = componentProvider;
  }

  @Override
  public PrivacyPolicyManager get() {
    return providesPrivacyPolicyManager(componentProvider.get());
  }

  public static SelbeRenBenefitModule_ProvidesPrivacyPolicyManagerFactory create(Provider<SelbeRenBenefitBaseComponent> componentProvider) {
    return new SelbeRenBenefitModule_ProvidesPrivacyPolicyManagerFactory(componentProvider);
  }

  public static PrivacyPolicyManager providesPrivacyPolicyManager(SelbeRenBenefitBaseComponent component) {
    return Preconditions.checkNotNullFromProvides(SelbeRenBenefitModule.INSTANCE.providesPrivacyPolicyManager(component));
  }
}
