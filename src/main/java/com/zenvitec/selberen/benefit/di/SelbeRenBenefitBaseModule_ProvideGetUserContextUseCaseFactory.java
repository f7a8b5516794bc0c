/*
 * Supplies GetUserContextUsecase. It takes a UserContextModule from the stored provider and passes
 * it to the base module singleton's provideGetUserContextUseCase. The result is checked for null,
 * and each get repeats both steps.
 */
package com.zenvitec.selberen.benefit.di;

import javax.inject.Provider;

import com.zenvitec.selberen.benefit.core.usercontext.di.UserContextModule;
import com.zenvitec.selberen.benefit.core.usercontext.domain.usecase.GetUserContextUsecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelbeRenBenefitBaseModule_ProvideGetUserContextUseCaseFactory implements Factory<GetUserContextUsecase> {
  public final Provider<UserContextModule> moduleProvider;

  public SelbeRenBenefitBaseModule_ProvideGetUserContextUseCaseFactory(
      Provider<UserContextModule> moduleProvider) {
    // The factory stores the provider, not the module, so UserContextModule is looked up only when
    // a use case is requested.
    this.moduleProvider = moduleProvider;
  }

  @Override
  public GetUserContextUsecase get() {
    return provideGetUserContextUseCase(moduleProvider.get());
  }

  public static SelbeRenBenefitBaseModule_ProvideGetUserContextUseCaseFactory create(
      Provider<UserContextModule> moduleProvider) {
    return new SelbeRenBenefitBaseModule_ProvideGetUserContextUseCaseFactory(moduleProvider);
  }

  public static GetUserContextUsecase provideGetUserContextUseCase(UserContextModule module) {
    // A null from the module method makes checkNotNullFromProvides throw NullPointerException, so
    // injection sites never get null.
    return Preconditions.checkNotNullFromProvides(SelbeRenBenefitBaseModule.INSTANCE.provideGetUserContextUseCase(module));
  }
}
