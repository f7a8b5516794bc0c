package com.zenvitec.selberen.benefit.di;

import com.zenvitec.selberen.benefit.core.video.BuzzCoviAgent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Provides a BuzzCoviAgent by calling SelbeRenBenefitBaseModule.INSTANCE.providesBuzzCoviAgent,
 * which takes no arguments, so a single factory object serves all callers.
 */
@ScopeMetadata("com.zenvitec.selberen.benefit.di.SelbeRenBenefitScope")
@QualifierMetadata
@DaggerGenerated
public final class SelbeRenBenefitBaseModule_ProvidesBuzzCoviAgentFactory implements Factory<BuzzCoviAgent> {
  @Override
  public BuzzCoviAgent get() {
    return providesBuzzCoviAgent();
  }

  public static SelbeRenBenefitBaseModule_ProvidesBuzzCoviAgentFactory create() {
    // No constructor arguments exist, so the shared holder instance is handed out on every call.
    return InstanceHolder.INSTANCE;
  }

  public static BuzzCoviAgent providesBuzzCoviAgent() {
    // A null agent from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(SelbeRenBenefitBaseModule.INSTANCE.providesBuzzCoviAgent());
  }

  /**
   * INSTANCE is created once, when the JVM first initializes this class.
   */
  public static final class InstanceHolder {
    public static final SelbeRenBenefitBaseModule_ProvidesBuzzCoviAgentFactory INSTANCE = new SelbeRenBenefitBaseModule_ProvidesBuzzCoviAgentFactory();
  }
}
