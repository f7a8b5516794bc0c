/*
 * Builds a PottoMapper from a Context taken from its provider on each get. newInstance is the
 * direct path when the caller already has a Context, and PottoViewModel_Factory receives the
 * mapper through its own mapper provider.
 */
package com.zenvitec.selberen.benefit.pop.potto.model;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class PottoMapper_Factory implements Factory<PottoMapper> {
  public final Provider<Context> contextProvider;

  public PottoMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PottoMapper get() {
    return newInstance(contextProvider.get());
  }

  public static PottoMapper_Factory create(Provider<Context> contextProvider) {
    return new PottoMapper_Factory(contextProvider);
  }

  public static PottoMapper newInstance(Context context) {
    return new PottoMapper(context);
  }
}
