/*
 * Builds VerifyReferral objects from a ReferralService, the same dependency AuthorizeReferral
 * takes. Resolution is deferred to get, and newInstance performs the plain construction.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.usecase;

import javax.inject.Provider;

import com.zenvitec.booster.internal.feature.campaign.domain.service.ReferralService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.zenvitec.booster.internal.feature.campaign.di.ReferralScope")
@QualifierMetadata
@DaggerGenerated
public final class VerifyReferral_Factory implements Factory<VerifyReferral> {
  public final Provider<ReferralService> referralServiceProvider;

  public VerifyReferral_Factory(Provider<ReferralService> referralServiceProvider) {
    this.referralServiceProvider = referralServiceProvider;
  }

  @Override
  public VerifyReferral get() {
    // A new VerifyReferral comes back on every call even though ReferralScope is declared. Sharing
    // the ReferralService with AuthorizeReferral depends on that Provider returning one instance.
    return newInstance(referralServiceProvider.get());
  }

  public static VerifyReferral_Factory create(
      Provider<ReferralService> referralServiceProvider) {
    return new VerifyReferral_Factory(referralServiceProvider);
  }

  public static VerifyReferral newInstance(ReferralService referralService) {
    return new VerifyReferral(referralService);
  }
}
