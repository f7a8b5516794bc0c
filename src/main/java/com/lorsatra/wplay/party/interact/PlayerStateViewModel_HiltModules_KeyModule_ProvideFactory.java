/*
 * Supplies the string key under which PlayerStateViewModel enters the Hilt view-model key set
 * named by the qualifier. provide delegates to KeyModule.provide and passes the result through a
 * Preconditions null check, so get never returns null.
 */
package com.lorsatra.wplay.party.interact;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PlayerStateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PlayerStateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module method raises an exception here instead of entering the key set.
    return Preconditions.checkNotNullFromProvides(PlayerStateViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final PlayerStateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlayerStateViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
