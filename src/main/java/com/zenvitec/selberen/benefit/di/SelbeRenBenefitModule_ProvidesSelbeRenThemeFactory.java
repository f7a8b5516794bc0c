/*
 * Supplies the SelbeRenTheme by calling SelbeRenBenefitModule.INSTANCE.providesSelbeRenTheme,
 * which takes no arguments, so one factory instance is reused by all callers.
 */
package com.zenvitec.selberen.benefit.di;

import com.zenvitec.selberen.benefit.presentation.SelbeRenTheme;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelbeRenBenefitModule_ProvidesSelbeRenThemeFactory implements Factory<SelbeRenTheme> {
  @Override
  public SelbeRenTheme get() {
    return providesSelbeRenTheme();
  }

  public static SelbeRenBenefitModule_ProvidesSelbeRenThemeFactory create() {
    // Hands back the holder's instance rather than a new factory.
    return InstanceHolder.INSTANCE;
  }

  public static SelbeRenTheme providesSelbeRenTheme() {
    // A null theme from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(SelbeRenBenefitModule.INSTANCE.providesSelbeRenTheme());
  }

  /**
   * Its INSTANCE field is set when the JVM first initializes this class.
   */
  public static final class InstanceHolder {
    public static final SelbeRenBenefitModule_ProvidesSelbeRenThemeFactory INSTANCE = new SelbeRenBenefitModule_ProvidesSelbeRenThemeFactory();
  }
}
