/*
 * Builds PrivacyPolicyUiUseCase objects for Dagger from a single repository provider. The factory
 * only holds the provider, and each get resolves it and passes the result to newInstance, which
 * can also build the use case by hand.
 */
package com.zenvitec.selberen.benefit.privacy.domain.usecase;

import javax.inject.Provider;

import com.zenvitec.selberen.benefit.privacy.domain.repository.PrivacyPolicyRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PrivacyPolicyUiUseCase_Factory implements Factory<PrivacyPolicyUiUseCase> {
  public final Provider<PrivacyPolicyRepository> repositoryProvider;

  public PrivacyPolicyUiUseCase_Factory(Provider<PrivacyPolicyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PrivacyPolicyUiUseCase get() {
    // A new use case results from every call, each backed by whatever repository the provider
    // returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static PrivacyPolicyUiUseCase_Factory create(
      Provider<PrivacyPolicyRepository> repositoryProvider) {
    return new PrivacyPolicyUiUseCase_Factory(repositoryProvider);
  }

  public static PrivacyPolicyUiUseCase newInstance(PrivacyPolicyRepository repository) {
    return new PrivacyPolicyUiUseCase(repository);
  }
}
