/*
 * Assembles a PartyNavigators from a PartyPlayHelper, a PartyDetailNavigator and a
 * PartyPageNavigator. The constructor stores one provider per part. Each get() reads every
 * provider once, in that order, and newInstance passes the three values straight to the
 * PartyNavigators constructor.
 */
package com.lorsatra.wplay.party.action;

import javax.inject.Provider;

import com.lorsatra.wplay.party.PartyPlayHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PartyNavigators_Factory implements Factory<PartyNavigators> {
  // Gives the first constructor argument, the PartyPlayHelper that newInstance calls playParty.
  private final Provider<PartyPlayHelper> playPartyProvider;

  private final Provider<PartyDetailNavigator> navigateToDetailProvider;

  private final Provider<PartyPageNavigator> navigateToPageProvider;

  public PartyNavigators_Factory(Provider<PartyPlayHelper> playPartyProvider,
      Provider<PartyDetailNavigator> navigateToDetailProvider,
      Provider<PartyPageNavigator> navigateToPageProvider) {
    this.playPartyProvider = playPartyProvider;
    this.navigateToDetailProvider = navigateToDetailProvider;
    this.navigateToPageProvider = navigateToPageProvider;
  }

  @Override
  public PartyNavigators get() {
    // The argument order must match newInstance, and because the three types differ, a swapped
    // argument fails to compile instead of sending a value to the wrong place.
    return newInstance(playPartyProvider.get(), navigateToDetailProvider.get(), navigateToPageProvider.get());
  }

  public static PartyNavigators_Factory create(Provider<PartyPlayHelper> playPartyProvider,
      Provider<PartyDetailNavigator> navigateToDetailProvider,
      Provider<PartyPageNavigator> navigateToPageProvider) {
    return new PartyNavigators_Factory(playPartyProvider, navigateToDetailProvider, navigateToPageProvider);
  }

  // Lets callers that already have the three parts skip the providers entirely.
  public static PartyNavigators newInstance(PartyPlayHelper playParty,
      PartyDetailNavigator navigateToDetail, PartyPageNavigator navigateToPage) {
    return new PartyNavigators(playParty, navigateToDetail, navigateToPage);
  }
}
