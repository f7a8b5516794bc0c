/*
 * Builds ReferralServiceImpl objects from a BuzzBoosterApi client. These are likely what back the
 * ReferralService consumed by the AuthorizeReferral and VerifyReferral factories, though the
 * binding between them is not part of this class.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.service;

import javax.inject.Provider;

import com.zenvitec.booster.internal.library.network.BuzzBoosterApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.zenvitec.booster.internal.feature.campaign.di.ReferralScope")
@QualifierMetadata
@DaggerGenerated
public final class ReferralServiceImpl_Factory implements Factory<ReferralServiceImpl> {
  public final Provider<BuzzBoosterApi> buzzBoosterApiProvider;

  public ReferralServiceImpl_Factory(Provider<BuzzBoosterApi> buzzBoosterApiProvider) {
    this.buzzBoosterApiProvider = buzzBoosterApiProvider;
  }

  @Override
  public ReferralServiceImpl get() {
    // ReferralScope is declared, yet each call constructs a new ReferralServiceImpl. Keeping one
    // per scope depends on how this factory is wrapped.
    return newInstance(buzzBoosterApiProvider.get());
  }

  public static ReferralServiceImpl_Factory create(
      Provider<BuzzBoosterApi> buzzBoosterApiProvider) {
    return new ReferralServiceImpl_Factory(buzzBoosterApiProvider);
  }

  public static ReferralServiceImpl newInstance(BuzzBoosterApi buzzBoosterApi) {
    return new ReferralServiceImpl(buzzBoosterApi);
  }
}
