/*
 * Builds AuthorizeReferral objects for Dagger's Factory contract. create stores a ReferralService
 * Provider, get resolves that Provider only when called, and newInstance does the bare constructor
 * call that get delegates to.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.usecase;

import javax.inject.Provider;

import com.zenvitec.booster.internal.feature.campaign.domain.service.ReferralService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope named here is ReferralScope, but get caches nothing and builds a new AuthorizeReferral
 * on every call, so any reuse within that scope must come from whatever holds this factory.
 */
@ScopeMetadata("com.zenvitec.booster.internal.feature.campaign.di.ReferralScope")
@QualifierMetadata
@DaggerGenerated
public final class AuthorizeReferral_Factory implements Factory<AuthorizeReferral> {
  public final Provider<ReferralService> referralServiceProvider;

  public AuthorizeReferral_Factory(Provider<ReferralService> referralServiceProvider) {
    this.referralServiceProvider = referralServiceProvider;
  }

  @Override
  public AuthorizeReferral get() {
    return newInstance(referralServiceProvider.get());
  }

  public static AuthorizeReferral_Factory create(
      Provider<ReferralService> referralServiceProvider) {
    return new AuthorizeReferral_Factory(referralServiceProvider);
  }

  public static AuthorizeReferral newInstance(ReferralService referralService) {
    return new AuthorizeReferral(referralService);
  }
}
