package com.zenvitec.selberen.benefit.di;

import retrofit2.Retrofit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.zenvitec.selberen.benefit.di.SelbeRenBenefitScope")
@QualifierMetadata
@DaggerGenerated
public final class SelbeRenBenefitModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  @Override
  public Retrofit get() {
    return provideRetrofit();
  }

  public static SelbeRenBenefitModule_ProvideRetrofitFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Retrofit provideRetrofit() {
    return Preconditions.checkNotNullFromProvides(SelbeRenBenefitModule.INSTANCE.provideRetrofit());
  }

  public static final class InstanceHolder {
    public static final SelbeRenBenefitModule_ProvideRetrofitFactory INSTANCE = new SelbeRenBenefitModule_ProvideRetrofitFactory();
  }
}
