/*
 * Supplies the String key that registers PartyDetailViewModel in Hilt's view-model key set, taking
 * it from the KeyModule's provide method.
 */
package com.lorsatra.wplay.party.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PartyDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PartyDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide returns null, so a null key never reaches
    // the set.
    return Preconditions.checkNotNullFromProvides(PartyDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class: the single factory is created when create() first touches INSTANCE and is reused
   * afterwards.
   */
  public static final class InstanceHolder {
    private static final PartyDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PartyDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
