/*
 * Supplies PartyPlayHelperImpl objects to Dagger by holding one Provider per constructor
 * dependency. Each call to get asks every provider for a value, in the order the constructor takes
 * them. It hands those values to newInstance, which builds a new PartyPlayHelperImpl on every
 * call. create is the static way to build the factory itself, and the class carries no scope, so
 * no instance is cached here.
 */
package com.lorsatra.wplay.party;

import javax.inject.Provider;

import error.handling.ErrorCaseHandler;
import party.usecase.GetPartyDataUseCase;

import com.lorsatra.wplay.party.exception.DeviceLimitExceededHandler;
import com.lorsatra.wplay.party.exception.PartyableExceptionHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PartyPlayHelperImpl_Factory implements Factory<PartyPlayHelperImpl> {
  // Kept as providers rather than values, so each get call pulls its dependency at that moment,
  // fresh or shared depending on the provider itself.
  private final Provider<PartyableExceptionHandler> partyableExceptionHandlerProvider;

  private final Provider<GetPartyDataUseCase> getPartyDataUseCaseProvider;

  private final Provider<ErrorCaseHandler> networkErrorHandlingControllerProvider;

  private final Provider<DeviceLimitExceededHandler> deviceLimitExceededHandlerProvider;

  public PartyPlayHelperImpl_Factory(
      Provider<PartyableExceptionHandler> partyableExceptionHandlerProvider,
      Provider<GetPartyDataUseCase> getPartyDataUseCaseProvider,
      Provider<ErrorCaseHandler> networkErrorHandlingControllerProvider,
      Provider<DeviceLimitExceededHandler> deviceLimitExceededHandlerProvider) {
    this.partyableExceptionHandlerProvider = partyableExceptionHandlerProvider;
    this.getPartyDataUseCaseProvider = getPartyDataUseCaseProvider;
    this.networkErrorHandlingControllerProvider = networkErrorHandlingControllerProvider;
    this.deviceLimitExceededHandlerProvider = deviceLimitExceededHandlerProvider;
  }

  @Override
  public PartyPlayHelperImpl get() {
    // The providers are called left to right here, not in the factory constructor, so building the
    // dependencies waits until a helper is actually requested.
    return newInstance(partyableExceptionHandlerProvider.get(), getPartyDataUseCaseProvider.get(), networkErrorHandlingControllerProvider.get(), deviceLimitExceededHandlerProvider.get());
  }

  public static PartyPlayHelperImpl_Factory create(
      Provider<PartyableExceptionHandler> partyableExceptionHandlerProvider,
      Provider<GetPartyDataUseCase> getPartyDataUseCaseProvider,
      Provider<ErrorCaseHandler> networkErrorHandlingControllerProvider,
      Provider<DeviceLimitExceededHandler> deviceLimitExceededHandlerProvider) {
    return new PartyPlayHelperImpl_Factory(partyableExceptionHandlerProvider, getPartyDataUseCaseProvider, networkErrorHandlingControllerProvider, deviceLimitExceededHandlerProvider);
  }

  // Also usable without providers: ready dependencies are passed straight through in constructor
  // order.
  public static PartyPlayHelperImpl newInstance(PartyableExceptionHandler partyableExceptionHandler,
      GetPartyDataUseCase getPartyDataUseCase, ErrorCaseHandler networkErrorHandlingController,
      DeviceLimitExceededHandler deviceLimitExceededHandler) {
    return new PartyPlayHelperImpl(partyableExceptionHandler, getPartyDataUseCase, networkErrorHandlingController, deviceLimitExceededHandler);
  }
}
