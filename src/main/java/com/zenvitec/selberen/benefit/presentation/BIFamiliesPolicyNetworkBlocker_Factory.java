/*
 * Builds a BIFamiliesPolicyNetworkBlocker from an IsRestrictedByFamiliesPolicyUseCase. create()
 * stores the Provider, and get() resolves it and passes the result to newInstance(), the one place
 * in this class that calls the blocker's constructor.
 */
package com.zenvitec.selberen.benefit.presentation;

import javax.inject.Provider;

import com.zenvitec.selberen.benefit.policy.IsRestrictedByFamiliesPolicyUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BIFamiliesPolicyNetworkBlocker_Factory implements Factory<BIFamiliesPolicyNetworkBlocker> {
  /**
   * Held unresolved, so the use case is looked up when get() runs, not when the factory is built.
   */
  public final Provider<IsRestrictedByFamiliesPolicyUseCase> isRestrictedByFamiliesPolicyUseCaseProvider;

  public BIFamiliesPolicyNetworkBlocker_Factory(
      Provider<IsRestrictedByFamiliesPolicyUseCase> isRestrictedByFamiliesPolicyUseCaseProvider) {
    this.isRestrictedByFamiliesPolicyUseCaseProvider = isRestrictedByFamiliesPolicyUseCaseProvider;
  }

  @Override
  public BIFamiliesPolicyNetworkBlocker get() {
    // Returns a new blocker on every call. Any sharing of one blocker across callers has to come
    // from whatever wraps this factory.
    return newInstance(isRestrictedByFamiliesPolicyUseCaseProvider.get());
  }

  public static BIFamiliesPolicyNetworkBlocker_Factory create(
      Provider<IsRestrictedByFamiliesPolicyUseCase> isRestrictedByFamiliesPolicyUseCaseProvider) {
    return new BIFamiliesPolicyNetworkBlocker_Factory(isRestrictedByFamiliesPolicyUseCaseProvider);
  }

  public static BIFamiliesPolicyNetworkBlocker newInstance(
      IsRestrictedByFamiliesPolicyUseCase isRestrictedByFamiliesPolicyUseCase) {
    return new BIFamiliesPolicyNetworkBlocker(isRestrictedByFamiliesPolicyUseCase);
  }
}
