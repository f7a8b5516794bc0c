/*
 * Builds PartyActionContract instances from three use cases: the availability check, follow and
 * unfollow. The constructor stores one provider for each of them. On every call, get() takes one
 * value from each provider and passes the three to newInstance in that order, and newInstance
 * calls the constructor. Callers that already hold the three use cases can call newInstance
 * directly.
 */
package com.lorsatra.wplay.party.action;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import party.usecase.FollowPartyUseCase;
import party.usecase.IsPartyActionAvailableNowUseCase;
import party.usecase.UnfollowPartyUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PartyActionContract_Factory implements Factory<PartyActionContract> {
  // Supplies the first constructor argument. None of the three providers is read outside get().
  private final Provider<IsPartyActionAvailableNowUseCase> isActionAvailableNowProvider;

  private final Provider<FollowPartyUseCase> followPartyProvider;

  private final Provider<UnfollowPartyUseCase> unfollowPartyProvider;

  public PartyActionContract_Factory(
      Provider<IsPartyActionAvailableNowUseCase> isActionAvailableNowProvider,
      Provider<FollowPartyUseCase> followPartyProvider,
      Provider<UnfollowPartyUseCase> unfollowPartyProvider) {
    this.isActionAvailableNowProvider = isActionAvailableNowProvider;
    this.followPartyProvider = followPartyProvider;
    this.unfollowPartyProvider = unfollowPartyProvider;
  }

  @Override
  public PartyActionContract get() {
    // Each call resolves all three providers again, so whether two contracts share use cases
    // depends on what the providers return.
    return newInstance(isActionAvailableNowProvider.get(), followPartyProvider.get(), unfollowPartyProvider.get());
  }

  public static PartyActionContract_Factory create(
      Provider<IsPartyActionAvailableNowUseCase> isActionAvailableNowProvider,
      Provider<FollowPartyUseCase> followPartyProvider,
      Provider<UnfollowPartyUseCase> unfollowPartyProvider) {
    return new PartyActionContract_Factory(isActionAvailableNowProvider, followPartyProvider, unfollowPartyProvider);
  }

  public static PartyActionContract newInstance(IsPartyActionAvailableNowUseCase isActionAvailableNow,
      FollowPartyUseCase followParty, UnfollowPartyUseCase unfollowParty) {
    return new PartyActionContract(isActionAvailableNow, followParty, unfollowParty);
  }
}
