/*
 * Builds a PartyReserveViewModel from nine providers: a saved state handle, a loading indicator,
 * six party use cases and an event controller factory. The providers are stored once at
 * construction. Each get call pulls one value from every provider and passes them, in a fixed
 * order, to newInstance, which calls the view model constructor. The static create method is how
 * other wiring code obtains this factory, and newInstance lets callers that already hold the
 * values skip the providers.
 */
package com.lorsatra.wplay.party.make.reserve;

import javax.inject.Provider;

import party.usecase.GetNextRoundedTimeUseCase;
import party.usecase.GetPlayingEpisodeTargetDataUseCase;
import party.usecase.GetPartyDateListUseCase;
import party.usecase.IsTimeAfterThirtyMinutesFromNowUseCase;
import party.usecase.IsTimeAfterNowUseCase;
import party.usecase.PartyDateUseCase;

import app.resources7.LoadingIndicator;

import androidx.lifecycle.SavedStateHandle;

import com.lorsatra.wplay.party.make.reserve.stats.PartyReserveEventControllerFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PartyReserveViewModel_Factory implements Factory<PartyReserveViewModel> {
  /**
   * Each field holds one provider and is named after the view model constructor parameter it
   * feeds, not always after its use case type; for example, getReservableDatesProvider supplies a
   * GetPartyDateListUseCase.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<LoadingIndicator> loadingProvider;

  private final Provider<GetPlayingEpisodeTargetDataUseCase> getPlayTargetProvider;

  private final Provider<GetPartyDateListUseCase> getReservableDatesProvider;

  private final Provider<GetNextRoundedTimeUseCase> getInitialReservableTimeProvider;

  private final Provider<PartyDateUseCase> convertReservableDateProvider;

  private final Provider<IsTimeAfterNowUseCase> isPartyReserveAvailableTimeProvider;

  private final Provider<IsTimeAfterThirtyMinutesFromNowUseCase> isPartyCancelableTimeProvider;

  private final Provider<PartyReserveEventControllerFactory> eventControllerFactoryProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get runs.
   */
  public PartyReserveViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LoadingIndicator> loadingProvider,
      Provider<GetPlayingEpisodeTargetDataUseCase> getPlayTargetProvider,
      Provider<GetPartyDateListUseCase> getReservableDatesProvider,
      Provider<GetNextRoundedTimeUseCase> getInitialReservableTimeProvider,
      Provider<PartyDateUseCase> convertReservableDateProvider,
      Provider<IsTimeAfterNowUseCase> isPartyReserveAvailableTimeProvider,
      Provider<IsTimeAfterThirtyMinutesFromNowUseCase> isPartyCancelableTimeProvider,
      Provider<PartyReserveEventControllerFactory> eventControllerFactoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.loadingProvider = loadingProvider;
    this.getPlayTargetProvider = getPlayTargetProvider;
    this.getReservableDatesProvider = getReservableDatesProvider;
    this.getInitialReservableTimeProvider = getInitialReservableTimeProvider;
    this.convertReservableDateProvider = convertReservableDateProvider;
    this.isPartyReserveAvailableTimeProvider = isPartyReserveAvailableTimeProvider;
    this.isPartyCancelableTimeProvider = isPartyCancelableTimeProvider;
    this.eventControllerFactoryProvider = eventControllerFactoryProvider;
  }

  /**
   * Calls each provider's get once per call, in parameter order, so every view model receives
   * whatever each provider hands out at that moment. Whether that is a new or a shared instance
   * depends on the provider, not on this class.
   */
  @Override
  public PartyReserveViewModel get() {
    return newInstance(savedStateHandleProvider.get(), loadingProvider.get(), getPlayTargetProvider.get(), getReservableDatesProvider.get(), getInitialReservableTimeProvider.get(), convertReservableDateProvider.get(), isPartyReserveAvailableTimeProvider.get(), isPartyCancelableTimeProvider.get(), eventControllerFactoryProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same nine providers in the same order.
   */
  public static PartyReserveViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<LoadingIndicator> loadingProvider,
      Provider<GetPlayingEpisodeTargetDataUseCase> getPlayTargetProvider,
      Provider<GetPartyDateListUseCase> getReservableDatesProvider,
      Provider<GetNextRoundedTimeUseCase> getInitialReservableTimeProvider,
      Provider<PartyDateUseCase> convertReservableDateProvider,
      Provider<IsTimeAfterNowUseCase> isPartyReserveAvailableTimeProvider,
      Provider<IsTimeAfterThirtyMinutesFromNowUseCase> isPartyCancelableTimeProvider,
      Provider<PartyReserveEventControllerFactory> eventControllerFactoryProvider) {
    return new PartyReserveViewModel_Factory(savedStateHandleProvider, loadingProvider, getPlayTargetProvider, getReservableDatesProvider, getInitialReservableTimeProvider, convertReservableDateProvider, isPartyReserveAvailableTimeProvider, isPartyCancelableTimeProvider, eventControllerFactoryProvider);
  }

  /**
   * Passes its nine arguments straight to the PartyReserveViewModel constructor in the same order,
   * with no null checks, so a null argument reaches the constructor as is.
   */
  public static PartyReserveViewModel newInstance(SavedStateHandle savedStateHandle,
      LoadingIndicator loading, GetPlayingEpisodeTargetDataUseCase getPlayTarget,
      GetPartyDateListUseCase getReservableDates,
      GetNextRoundedTimeUseCase getInitialReservableTime,
      PartyDateUseCase convertReservableDate,
      IsTimeAfterNowUseCase isPartyReserveAvailableTime,
      IsTimeAfterThirtyMinutesFromNowUseCase isPartyCancelableTime,
      PartyReserveEventControllerFactory eventControllerFactory) {
    return new PartyReserveViewModel(savedStateHandle, loading, getPlayTarget, getReservableDates, getInitialReservableTime, convertReservableDate, isPartyReserveAvailableTime, isPartyCancelableTime, eventControllerFactory);
  }
}
