package com.zenvitec.selberen.benefit.privacy.data.repository;

import javax.inject.Provider;

import com.zenvitec.selberen.benefit.privacy.data.source.PrivacyPolicyDataSource;
import com.zenvitec.selberen.benefit.remoteconfig.SelbeRenBenefitRemoteConfigService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PrivacyPolicyRepositoryImpl_Factory implements Factory<PrivacyPolicyRepositoryImpl> {
  public final Provider<PrivacyPolicyDataSource> privacyPolicyDataSourceProvider;
  public final Provider<SelbeRenBenefitRemoteConfigService> selbeRenBenefitRemoteConfigServiceProvider;

  public PrivacyPolicyRepositoryImpl_Factory(Provider<PrivacyPolicyDataSource> privacyPolicyDataSourceProvider, Provider<SelbeRenBenefitRemoteConfigService> selbeRenBenefitRemoteConfigServiceProvider) {
    this.privacyPolicyDataSourceProvider = privacyPolicyDataSourceProvider;
    this.selbeRenBenefitRemoteConfigServiceProvider = selbeRenBenefitRemoteConfigServiceProvider;
  }

  @Override
  public PrivacyPolicyRepositoryImpl get() {
    return newInstance(privacyPolicyDataSourceProvider.get(), selbeRenBenefitRemoteConfigServiceProvider.get());
  }

  public static PrivacyPolicyRepositoryImpl_Factory create(Provider<PrivacyPolicyDataSource> privacyPolicyDataSourceProvider, Provider<SelbeRenBenefitRemoteConfigService> selbeRenBenefitRemoteConfigServiceProvider) {
    return new PrivacyPolicyRepositoryImpl_Factory(privacyPolicyDataSourceProvider, selbeRenBenefitRemoteConfigServiceProvider);
  }

  public static PrivacyPolicyRepositoryImpl newInstance(PrivacyPolicyDataSource privacyPolicyDataSource, SelbeRenBenefitRemoteConfigService selbeRenBenefitRemoteConfigService) {
    return new PrivacyPolicyRepositoryImpl(privacyPolicyDataSource, selbeRenBenefitRemoteConfigService);
  }
}
