/*
 * Exposes as a String Factory the key that PartySchemeViewModel_HiltModules.KeyModule.provide
 * returns, qualified for Hilt's view model key set. create returns one shared instance that
 * InstanceHolder holds lazily, and get delegates to provide.
 */
package com.lorsatra.wplay.party;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PartySchemeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PartySchemeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so no consumer ever receives a
    // null key.
    return Preconditions.checkNotNullFromProvides(PartySchemeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PartySchemeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PartySchemeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
