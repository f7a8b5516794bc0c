/*
 * Fills the partyPlayHelper field of a PartySchemeFragment from a PartyPlayHelper provider.
 * injectMembers fetches a helper and assigns it through the static injectPartyPlayHelper, which
 * can also be called directly with a helper already at hand.
 */
package com.lorsatra.wplay.party;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PartySchemeFragment_MembersInjector implements MembersInjector<PartySchemeFragment> {
  private final Provider<PartyPlayHelper> partyPlayHelperProvider;

  public PartySchemeFragment_MembersInjector(Provider<PartyPlayHelper> partyPlayHelperProvider) {
    this.partyPlayHelperProvider = partyPlayHelperProvider;
  }

  public static MembersInjector<PartySchemeFragment> create(
      Provider<PartyPlayHelper> partyPlayHelperProvider) {
    return new PartySchemeFragment_MembersInjector(partyPlayHelperProvider);
  }

  @Override
  public void injectMembers(PartySchemeFragment instance) {
    // The provider is asked again on each injection, so repeated injections may assign different
    // helpers unless the provider returns a shared one.
    injectPartyPlayHelper(instance, partyPlayHelperProvider.get());
  }

  /**
   * Assigns the field directly, so the field must stay visible to this package; the annotation
   * records which field is set.
   */
  @InjectedFieldSignature("com.lorsatra.wplay.party.PartySchemeFragment.partyPlayHelper")
  public static void injectPartyPlayHelper(PartySchemeFragment instance,
      PartyPlayHelper partyPlayHelper) {
    instance.partyPlayHelper = partyPlayHelper;
  }
}
