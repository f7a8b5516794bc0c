/*
 * Supplies SetPointInfoUsecase from the module, which takes no arguments, so one shared factory
 * instance serves every caller; the component's view-model factory uses it.
 */
package com.zenvitec.selberen.benefit.extauth.di;

import com.zenvitec.selberen.benefit.core.usercontext.domain.usecase.SetPointInfoUsecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExtauthModule_ProvideSetPointInfoUseCaseFactory implements Factory<SetPointInfoUsecase> {
  @Override
  public SetPointInfoUsecase get() {
    // Each get() goes back to the module, so whether the same use case is returned each time
    // depends on the module.
    return provideSetPointInfoUseCase();
  }

  public static ExtauthModule_ProvideSetPointInfoUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SetPointInfoUsecase provideSetPointInfoUseCase() {
    // A null from the module raises NullPointerException here instead of reaching the view model.
    return Preconditions.checkNotNullFromProvides(ExtauthModule.INSTANCE.provideSetPointInfoUseCase());
  }

  public static final class InstanceHolder {
    public static final ExtauthModule_ProvideSetPointInfoUseCaseFactory INSTANCE = new ExtauthModule_ProvideSetPointInfoUseCaseFactory();
  }
}
