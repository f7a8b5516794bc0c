/*
 * Supplies LoadAdIdUseCase from the module singleton's provideLoadAdIdUseCase. The factory has no
 * dependencies, so one shared factory instance serves every create call.
 */
package com.zenvitec.selberen.benefit.di;

import com.zenvitec.selberen.benefit.core.auth.LoadAdIdUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelbeRenBenefitBaseModule_ProvideLoadAdIdUseCaseFactory implements Factory<LoadAdIdUseCase> {
  @Override
  public LoadAdIdUseCase get() {
    return provideLoadAdIdUseCase();
  }

  public static SelbeRenBenefitBaseModule_ProvideLoadAdIdUseCaseFactory create() {
    // Hands back the holder's single instance, which the nested class creates on first access.
    return InstanceHolder.INSTANCE;
  }

  public static LoadAdIdUseCase provideLoadAdIdUseCase() {
    // Throws NullPointerException if the module method returns null instead of passing null on.
    return Preconditions.checkNotNullFromProvides(SelbeRenBenefitBaseModule.INSTANCE.provideLoadAdIdUseCase());
  }

  public static final class InstanceHolder {
    public static final SelbeRenBenefitBaseModule_ProvideLoadAdIdUseCaseFactory INSTANCE = new SelbeRenBenefitBaseModule_ProvideLoadAdIdUseCaseFactory();
  }
}
