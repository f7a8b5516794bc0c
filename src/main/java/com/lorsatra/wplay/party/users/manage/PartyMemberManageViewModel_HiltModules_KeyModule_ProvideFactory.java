/*
 * Supplies the string key that registers the member manage view model in Hilt's view model map;
 * the value comes from the key module and must not be null.
 */
package com.lorsatra.wplay.party.users.manage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PartyMemberManageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PartyMemberManageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // A null from the key module raises a NullPointerException here instead of reaching the map.
    return Preconditions.checkNotNullFromProvides(PartyMemberManageViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The shared instance is built when this holder class is first loaded, which happens on the
   * first call to create().
   */
  public static final class InstanceHolder {
    private static final PartyMemberManageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PartyMemberManageViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static PartyMemberManageViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
