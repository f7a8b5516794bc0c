/*
 * Injects the partyPlayHelper field of a PartyShowAllFragment for Dagger. create() wraps a
 * PartyPlayHelper provider, and injectMembers takes one instance from it on each call. That
 * instance is assigned through the static injectPartyPlayHelper, which writes the field directly
 * and so needs it to be visible from this package.
 */
package com.lorsatra.wplay.party.showall;

import com.lorsatra.wplay.party.PartyPlayHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PartyShowAllFragment_MembersInjector implements MembersInjector<PartyShowAllFragment> {
  private final Provider<PartyPlayHelper> partyPlayHelperProvider;

  public PartyShowAllFragment_MembersInjector(Provider<PartyPlayHelper> partyPlayHelperProvider) {
    this.partyPlayHelperProvider = partyPlayHelperProvider;
  }

  public static MembersInjector<PartyShowAllFragment> create(
      Provider<PartyPlayHelper> partyPlayHelperProvider) {
    return new PartyShowAllFragment_MembersInjector(partyPlayHelperProvider);
  }

  @Override
  public void injectMembers(PartyShowAllFragment instance) {
    // A fresh get() runs for every injection; whether it returns a shared helper depends on the
    // provider's scope.
    injectPartyPlayHelper(instance, partyPlayHelperProvider.get());
  }

  @InjectedFieldSignature("com.lorsatra.wplay.party.showall.PartyShowAllFragment.partyPlayHelper")
  public static void injectPartyPlayHelper(PartyShowAllFragment instance,
      PartyPlayHelper partyPlayHelper) {
    instance.partyPlayHelper = partyPlayHelper;
  }
}
