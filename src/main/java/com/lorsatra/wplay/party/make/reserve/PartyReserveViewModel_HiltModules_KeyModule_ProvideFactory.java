/*
 * Supplies the string key under which the reserve view model is listed in Hilt's view model key
 * set. It takes the key from KeyModule.provide and rejects a null result.
 */
package com.lorsatra.wplay.party.make.reserve;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PartyReserveViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Every create call returns the single instance held by InstanceHolder, which the JVM builds the
   * first time that holder class is used.
   */
  public static PartyReserveViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PartyReserveViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final PartyReserveViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PartyReserveViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
