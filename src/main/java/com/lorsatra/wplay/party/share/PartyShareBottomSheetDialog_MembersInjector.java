/*
 * Fills the two injected fields of an existing PartyShareBottomSheetDialog. injectMembers takes a
 * PartyStatsHelper and a SharePartyController from their providers and assigns each through its
 * static setter. The setters can also be called on their own, and @InjectedFieldSignature ties
 * each one to the field it writes.
 */
package com.lorsatra.wplay.party.share;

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
    "rawtypes"
})
public final class PartyShareBottomSheetDialog_MembersInjector implements MembersInjector<PartyShareBottomSheetDialog> {
  private final Provider<PartyStatsHelper> partyStatsHelperProvider;

  private final Provider<SharePartyController> sharePartyControllerProvider;

  public PartyShareBottomSheetDialog_MembersInjector(
      Provider<PartyStatsHelper> partyStatsHelperProvider,
      Provider<SharePartyController> sharePartyControllerProvider) {
    this.partyStatsHelperProvider = partyStatsHelperProvider;
    this.sharePartyControllerProvider = sharePartyControllerProvider;
  }

  public static MembersInjector<PartyShareBottomSheetDialog> create(
      Provider<PartyStatsHelper> partyStatsHelperProvider,
      Provider<SharePartyController> sharePartyControllerProvider) {
    return new PartyShareBottomSheetDialog_MembersInjector(partyStatsHelperProvider, sharePartyControllerProvider);
  }

  @Override
  public void injectMembers(PartyShareBottomSheetDialog instance) {
    // Both providers are queried on every call, so injecting the same dialog twice replaces both
    // fields with whatever the providers return at that moment.
    injectPartyStatsHelper(instance, partyStatsHelperProvider.get());
    injectSharePartyController(instance, sharePartyControllerProvider.get());
  }

  @InjectedFieldSignature("com.lorsatra.wplay.party.share.PartyShareBottomSheetDialog.partyStatsHelper")
  public static void injectPartyStatsHelper(PartyShareBottomSheetDialog instance,
      PartyStatsHelper partyStatsHelper) {
    // Assigns the field directly, so the field must not be private and must stay visible from this
    // package.
    instance.partyStatsHelper = partyStatsHelper;
  }

  @InjectedFieldSignature("com.lorsatra.wplay.party.share.PartyShareBottomSheetDialog.sharePartyController")
  public static void injectSharePartyController(PartyShareBottomSheetDialog instance,
      SharePartyController sharePartyController) {
    instance.sharePartyController = sharePartyController;
  }
}
