package com.zenvitec.selberen.benefit.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope annotation lets the component cache one Gson per SelbeRenBenefitScope; this factory
 * itself creates a new one per call.
 */
@ScopeMetadata("com.zenvitec.selberen.benefit.di.SelbeRenBenefitScope")
@QualifierMetadata
@DaggerGenerated
public final class SelbeRenBenefitBaseModule_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static SelbeRenBenefitBaseModule_ProvideGsonFactory create() {
    // Stateless, so the single holder instance is returned to every caller.
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson() {
    return Preconditions.checkNotNullFromProvides(SelbeRenBenefitBaseModule.INSTANCE.provideGson());
  }

  public static final class InstanceHolder {
    public static final SelbeRenBenefitBaseModule_ProvideGsonFactory INSTANCE = new SelbeRenBenefitBaseModule_ProvideGsonFactory();
  }
}
