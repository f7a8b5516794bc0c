/*
 * Provides the string key that registers PartyMakeViewModel in the Hilt view-model key set named
 * by the qualifier. get and provide both return KeyModule.provide's value after a null check, and
 * create hands out one shared factory.
 */
package com.lorsatra.wplay.party.make;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PartyMakeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PartyMakeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Preconditions throws if the module returns null, so a missing key fails at injection time
    // rather than later.
    return Preconditions.checkNotNullFromProvides(PartyMakeViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final PartyMakeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PartyMakeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
