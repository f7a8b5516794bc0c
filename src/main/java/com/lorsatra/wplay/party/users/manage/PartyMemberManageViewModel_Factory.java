/*
 * Creates the party member manage view model, which takes no constructor arguments, so the factory
 * holds no providers and one shared factory instance serves every request.
 */
package com.lorsatra.wplay.party.users.manage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PartyMemberManageViewModel_Factory implements Factory<PartyMemberManageViewModel> {
  @Override
  public PartyMemberManageViewModel get() {
    // Each call builds a new view model; only the factory itself is shared.
    return newInstance();
  }

  public static PartyMemberManageViewModel_Factory create() {
    return InstanceHolder.instance();
  }

  public static PartyMemberManageViewModel newInstance() {
    return new PartyMemberManageViewModel();
  }

  public static final class InstanceHolder {
    private static final PartyMemberManageViewModel_Factory INSTANCE = new PartyMemberManageViewModel_Factory();

    private InstanceHolder() {}

    public static PartyMemberManageViewModel_Factory instance() {
      return INSTANCE;
    }
  }
}
