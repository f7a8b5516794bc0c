/*
 * Builds PartyActionControllerImpl from a single PartyActionContract: get() asks the stored
 * provider for a contract on each call and passes it to newInstance, which calls the constructor.
 */
package com.lorsatra.wplay.party.action;

import javax.inject.Provider;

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
public final class PartyActionControllerImpl_Factory implements Factory<PartyActionControllerImpl> {
  private final Provider<PartyActionContract> partyActionContractProvider;

  public PartyActionControllerImpl_Factory(Provider<PartyActionContract> partyActionContractProvider) {
    this.partyActionContractProvider = partyActionContractProvider;
  }

  @Override
  public PartyActionControllerImpl get() {
    // The contract is fetched at each get() rather than once at construction, so the provider
    // decides whether controllers share one contract.
    return newInstance(partyActionContractProvider.get());
  }

  public static PartyActionControllerImpl_Factory create(
      Provider<PartyActionContract> partyActionContractProvider) {
    return new PartyActionControllerImpl_Factory(partyActionContractProvider);
  }

  // Usable without any provider when a contract already exists, and it adds nothing beyond the
  // constructor call.
  public static PartyActionControllerImpl newInstance(PartyActionContract partyActionContract) {
    return new PartyActionControllerImpl(partyActionContract);
  }
}
