/*
 * Builds PartyPlayHelper objects from a GetPartyDataUseCase provider. Each get call fetches a use
 * case from the provider and wraps it in a new helper, and create only stores the provider.
 */
package com.lorsatra.wplay.party;

import party.usecase.GetPartyDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PartyPlayHelper_Factory implements Factory<PartyPlayHelper> {
  private final Provider<GetPartyDataUseCase> getPartyDataUseCaseProvider;

  public PartyPlayHelper_Factory(Provider<GetPartyDataUseCase> getPartyDataUseCaseProvider) {
    this.getPartyDataUseCaseProvider = getPartyDataUseCaseProvider;
  }

  @Override
  public PartyPlayHelper get() {
    // The provider is consulted here rather than in the constructor, so no use case is obtained
    // until a helper is actually requested.
    return newInstance(getPartyDataUseCaseProvider.get());
  }

  public static PartyPlayHelper_Factory create(
      Provider<GetPartyDataUseCase> getPartyDataUseCaseProvider) {
    return new PartyPlayHelper_Factory(getPartyDataUseCaseProvider);
  }

  public static PartyPlayHelper newInstance(GetPartyDataUseCase getPartyDataUseCase) {
    return new PartyPlayHelper(getPartyDataUseCase);
  }
}
