/*
 * Creates a BuzzErrorTracker from a Context by delegating to
 * SelbeRenBenefitModule.INSTANCE.provideBuzzErrorTracker, reading the Context from contextProvider
 * each time get() runs.
 */
package com.zenvitec.selberen.benefit.di;

import javax.inject.Provider;

import android.content.Context;

import com.zenvitec.lib.errortracker.BuzzErrorTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelbeRenBenefitModule_ProvideBuzzErrorTrackerFactory implements Factory<BuzzErrorTracker> {
  public final Provider<Context> contextProvider;

  public SelbeRenBenefitModule_ProvideBuzzErrorTrackerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BuzzErrorTracker get() {
    return provideBuzzErrorTracker(contextProvider.get());
  }

  public static SelbeRenBenefitModule_ProvideBuzzErrorTrackerFactory create(
      Provider<Context> contextProvider) {
    return new SelbeRenBenefitModule_ProvideBuzzErrorTrackerFactory(contextProvider);
  }

  /**
   * Static entry point for callers that already hold a Context; it applies the same non-null check
   * as get().
   */
  public static BuzzErrorTracker provideBuzzErrorTracker(Context context) {
    // checkNotNullFromProvides throws NullPointerException when the module yields null, so a
    // missing tracker shows up at injection time.
    return Preconditions.checkNotNullFromProvides(SelbeRenBenefitModule.INSTANCE.provideBuzzErrorTracker(context));
  }
}
