/*
 * A Dagger factory that builds PartyPasscodeProviderImpl, which needs no dependencies. A single
 * factory instance lives in the nested holder class, and the JVM creates it the first time
 * create() touches that class.
 */
package com.lorsatra.wplay.party.partypage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PartyPasscodeProviderImpl_Factory implements Factory<PartyPasscodeProviderImpl> {
  @Override
  public PartyPasscodeProviderImpl get() {
    // This does not cache: each get() goes through newInstance() and returns a new provider.
    return newInstance();
  }

  public static PartyPasscodeProviderImpl_Factory create() {
    return InstanceHolder.instance();
  }

  public static PartyPasscodeProviderImpl newInstance() {
    return new PartyPasscodeProviderImpl();
  }

  public static final class InstanceHolder {
    private static final PartyPasscodeProviderImpl_Factory INSTANCE = new PartyPasscodeProviderImpl_Factory();

    private InstanceHolder() {}

    public static PartyPasscodeProviderImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
