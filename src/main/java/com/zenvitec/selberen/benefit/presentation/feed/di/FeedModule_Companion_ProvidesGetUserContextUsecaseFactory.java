/*
 * Supplies GetUserContextUsecase objects with no inputs, delegating to the FeedModule companion
 * and rejecting a null result.
 */
package com.zenvitec.selberen.benefit.presentation.feed.di;

import com.zenvitec.selberen.benefit.core.usercontext.domain.usecase.GetUserContextUsecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeedModule_Companion_ProvidesGetUserContextUsecaseFactory implements Factory<GetUserContextUsecase> {
  @Override
  public GetUserContextUsecase get() {
    return providesGetUserContextUsecase();
  }

  /**
   * Every call returns the same factory, since it carries no state; the holder class creates it
   * when first accessed.
   */
  public static FeedModule_Companion_ProvidesGetUserContextUsecaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetUserContextUsecase providesGetUserContextUsecase() {
    // Each call runs the module method again; nothing is cached here.
    return Preconditions.checkNotNullFromProvides(FeedModule.Companion.providesGetUserContextUsecase());
  }

  public static final class InstanceHolder {
    public static final FeedModule_Companion_ProvidesGetUserContextUsecaseFactory INSTANCE = new FeedModule_Companion_ProvidesGetUserContextUsecaseFactory();
  }
}
