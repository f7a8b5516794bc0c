/*
 * Supplies the String qualified as BuzzUUID, computed from an Android Context by the module's
 * providesBuzzUuid method. get() fetches the context and hands it to the static helper, which
 * throws NullPointerException if the module returns null.
 */
package com.zenvitec.booster.internal.di;

import javax.inject.Provider;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier keeps this String apart from any other String binding, so only injection points
 * marked BuzzUUID receive it.
 */
@QualifierMetadata("com.zenvitec.booster.internal.library.network.di.BuzzUUID")
@ScopeMetadata("com.zenvitec.booster.internal.di.BuzzBoosterScope")
@DaggerGenerated
public final class BuzzBoosterModule_Companion_ProvidesBuzzUuidFactory implements Factory<String> {
  public final Provider<Context> contextProvider;

  public BuzzBoosterModule_Companion_ProvidesBuzzUuidFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return providesBuzzUuid(contextProvider.get());
  }

  public static BuzzBoosterModule_Companion_ProvidesBuzzUuidFactory create(
      Provider<Context> contextProvider) {
    return new BuzzBoosterModule_Companion_ProvidesBuzzUuidFactory(contextProvider);
  }

  public static String providesBuzzUuid(Context context) {
    return Preconditions.checkNotNullFromProvides(BuzzBoosterModule.Companion.providesBuzzUuid(context));
  }
}
