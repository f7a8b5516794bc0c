/*
 * Supplies an SdkFeedGame to the injection graph by handing the call to the SelbeRenBenefitModule
 * singleton. The module method takes no inputs, so one shared factory instance serves every
 * request.
 */
package com.zenvitec.selberen.benefit.di;

import com.zenvitec.selberen.benefit.presentation.feed.game.SdkFeedGame;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelbeRenBenefitModule_ProvidesBuzzRouletteFactory implements Factory<SdkFeedGame> {
  @Override
  public SdkFeedGame get() {
    return providesBuzzRoulette();
  }

  /**
   * Returns the shared holder instance instead of allocating a new factory, since the factory
   * holds no state.
   */
  public static SelbeRenBenefitModule_ProvidesBuzzRouletteFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SdkFeedGame providesBuzzRoulette() {
    // If the module method returns null, this throws instead of passing null on to the consumer.
    return Preconditions.checkNotNullFromProvides(SelbeRenBenefitModule.INSTANCE.providesBuzzRoulette());
  }

  public static final class InstanceHolder {
    public static final SelbeRenBenefitModule_ProvidesBuzzRouletteFactory INSTANCE = new SelbeRenBenefitModule_ProvidesBuzzRouletteFactory();
  }
}
