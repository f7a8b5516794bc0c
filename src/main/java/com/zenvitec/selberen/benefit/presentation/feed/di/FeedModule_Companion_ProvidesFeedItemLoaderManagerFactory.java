/*
 * Produces the FeedItemLoaderManager from a UnitManager through the FeedModule companion. The feed
 * component wraps this factory once in DoubleCheck, so per component its get runs at most once.
 */
package com.zenvitec.selberen.benefit.presentation.feed.di;

import javax.inject.Provider;

import com.zenvitec.selberen.benefit.core.unit.UnitManager;
import com.zenvitec.selberen.benefit.presentation.feed.FeedItemLoaderManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope metadata marks this binding as SelbeRenBenefitScope. The factory itself still creates a
 * new manager per get, so caching happens in the DoubleCheck wrapper of the component.
 */
@ScopeMetadata("com.zenvitec.selberen.benefit.di.SelbeRenBenefitScope")
@QualifierMetadata
@DaggerGenerated
public final class FeedModule_Companion_ProvidesFeedItemLoaderManagerFactory implements Factory<FeedItemLoaderManager> {
  /**
   * In the feed component this is an InstanceFactory over the host's UnitManager, so every get
   * passes the same manager.
   */
  public final Provider<UnitManager> unitManagerProvider;

  public FeedModule_Companion_ProvidesFeedItemLoaderManagerFactory(
      Provider<UnitManager> unitManagerProvider) {
    this.unitManagerProvider = unitManagerProvider;
  }

  @Override
  public FeedItemLoaderManager get() {
    return providesFeedItemLoaderManager(unitManagerProvider.get());
  }

  public static FeedModule_Companion_ProvidesFeedItemLoaderManagerFactory create(
      Provider<UnitManager> unitManagerProvider) {
    return new FeedModule_Companion_ProvidesFeedItemLoaderManagerFactory(unitManagerProvider);
  }

  public static FeedItemLoaderManager providesFeedItemLoaderManager(UnitManager unitManager) {
    // Throws NullPointerException if the module method returns null, so the cached provider in the
    // component never stores null.
    return Preconditions.checkNotNullFromProvides(FeedModule.Companion.providesFeedItemLoaderManager(unitManager));
  }
}
