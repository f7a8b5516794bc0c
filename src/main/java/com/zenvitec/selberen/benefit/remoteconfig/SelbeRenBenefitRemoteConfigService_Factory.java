/*
 * Supplies SelbeRenBenefitRemoteConfigService objects to Dagger; the service takes no
 * dependencies, so get and newInstance each construct a fresh one, and create always returns the
 * single factory in InstanceHolder.
 */
package com.zenvitec.selberen.benefit.remoteconfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelbeRenBenefitRemoteConfigService_Factory implements Factory<SelbeRenBenefitRemoteConfigService> {
  @Override
  public SelbeRenBenefitRemoteConfigService get() {
    return newInstance();
  }

  public static SelbeRenBenefitRemoteConfigService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelbeRenBenefitRemoteConfigService newInstance() {
    return new SelbeRenBenefitRemoteConfigService();
  }

  /**
   * The JVM initializes this class only on first access to INSTANCE, so the shared factory is
   * created lazily and once.
   */
  public static final class InstanceHolder {
    public static final SelbeRenBenefitRemoteConfigService_Factory INSTANCE = new SelbeRenBenefitRemoteConfigService_Factory();
  }
}
