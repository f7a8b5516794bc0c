/*
 * Yields a SelbeRenBenefitCore from SelbeRenBenefitModule.INSTANCE.provideCore, which takes no
 * arguments, so one factory object serves all callers.
 */
package com.zenvitec.selberen.benefit.di;

import com.zenvitec.selberen.benefit.core.SelbeRenBenefitCore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelbeRenBenefitModule_ProvideCoreFactory implements Factory<SelbeRenBenefitCore> {
  @Override
  public SelbeRenBenefitCore get() {
    return provideCore();
  }

  public static SelbeRenBenefitModule_ProvideCoreFactory create() {
    // Returns the shared holder instance; nothing is allocated per call.
    return InstanceHolder.INSTANCE;
  }

  public static SelbeRenBenefitCore provideCore() {
    // A null core from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(SelbeRenBenefitModule.INSTANCE.provideCore());
  }

  /**
   * The static INSTANCE is built once, under the JVM's class-initialization lock, on first access.
   */
  public static final class InstanceHolder {
    public static final SelbeRenBenefitModule_ProvideCoreFactory INSTANCE = new SelbeRenBenefitModule_ProvideCoreFactory();
  }
}
