/*
 * Fills the injected field of a BaseChatFragment. injectMembers takes a PartyStatsHelper from the
 * stored provider and assigns it to partyStatsHelper through the static injectPartyStatsHelper,
 * which callers can also use to set the field directly.
 */
package com.lorsatra.wplay.party.chat;

import javax.inject.Provider;

import com.lorsatra.wplay.party.stats.PartyStatsHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseChatFragment_MembersInjector implements MembersInjector<BaseChatFragment> {
  private final Provider<PartyStatsHelper> partyStatsHelperProvider;

  public BaseChatFragment_MembersInjector(Provider<PartyStatsHelper> partyStatsHelperProvider) {
    this.partyStatsHelperProvider = partyStatsHelperProvider;
  }

  // Returns the injector typed only as MembersInjector, so callers see just injectMembers.
  public static MembersInjector<BaseChatFragment> create(
      Provider<PartyStatsHelper> partyStatsHelperProvider) {
    return new BaseChatFragment_MembersInjector(partyStatsHelperProvider);
  }

  @InjectedFieldSignature("com.lorsatra.wplay.party.chat.BaseChatFragment.partyStatsHelper")
  public static void injectPartyStatsHelper(BaseChatFragment instance,
      PartyStatsHelper partyStatsHelper) {
    // Writes the field directly, so partyStatsHelper cannot be private in BaseChatFragment, and
    // each call replaces any value set earlier.
    instance.partyStatsHelper = partyStatsHelper;
  }

  @Override
  public void injectMembers(BaseChatFragment instance) {
    injectPartyStatsHelper(instance, partyStatsHelperProvider.get());
  }
}
