/*
 * Supplies the lottery Retrofit instance: get takes a Context from its provider and delegates to
 * PottoModule.INSTANCE.provideLotteryRetrofit, which holds the actual setup.
 */
package com.zenvitec.selberen.benefit.pop.potto.di;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

@DaggerGenerated
public final class PottoModule_ProvideLotteryRetrofitFactory implements Factory<Retrofit> {
  public final Provider<Context> contextProvider;

  public PottoModule_ProvideLotteryRetrofitFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Retrofit get() {
    return provideLotteryRetrofit(contextProvider.get());
  }

  public static PottoModule_ProvideLotteryRetrofitFactory create(
      Provider<Context> contextProvider) {
    return new PottoModule_ProvideLotteryRetrofitFactory(contextProvider);
  }

  public static Retrofit provideLotteryRetrofit(Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so a null Retrofit fails
    // here at injection time instead of later at first use.
    return Preconditions.checkNotNullFromProvides(PottoModule.INSTANCE.provideLotteryRetrofit(context));
  }
}
