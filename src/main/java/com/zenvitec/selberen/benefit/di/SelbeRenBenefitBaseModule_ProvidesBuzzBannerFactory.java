/*
 * Provides a BuzzBannerWrapper by calling SelbeRenBenefitBaseModule.INSTANCE.providesBuzzBanner
 * with no inputs, so one stateless factory instance is shared by every caller.
 */
package com.zenvitec.selberen.benefit.di;

import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.zenvitec.selberen.benefit.di.SelbeRenBenefitScope")
@QualifierMetadata
@DaggerGenerated
public final class SelbeRenBenefitBaseModule_ProvidesBuzzBannerFactory implements Factory<BuzzBannerWrapper> {
  @Override
  public BuzzBannerWrapper get() {
    return providesBuzzBanner();
  }

  public static SelbeRenBenefitBaseModule_ProvidesBuzzBannerFactory create() {
    // With no dependencies there is no per-call state, so create() returns the one shared instance
    // instead of allocating.
    return InstanceHolder.INSTANCE;
  }

  public static BuzzBannerWrapper providesBuzzBanner() {
    return Preconditions.checkNotNullFromProvides(SelbeRenBenefitBaseModule.INSTANCE.providesBuzzBanner());
  }

  /**
   * The JVM initializes this holder class, and so builds INSTANCE, on first access, which happens
   * in create().
   */
  public static final class InstanceHolder {
    public static final SelbeRenBenefitBaseModule_ProvidesBuzzBannerFactory INSTANCE = new SelbeRenBenefitBaseModule_ProvidesBuzzBannerFactory();
  }
}
