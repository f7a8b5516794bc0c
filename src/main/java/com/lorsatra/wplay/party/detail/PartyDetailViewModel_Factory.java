/*
 * Builds PartyDetailViewModel instances from twelve providers: the saved-state handle, seven use
 * cases, an event controller factory, an action controller, a passcode provider and a stats
 * helper. get() resolves every provider and hands the values to newInstance, which calls the
 * view-model constructor; create and the constructor only store the providers. Nothing is cached,
 * so every get() yields a fresh view model and reads the providers again.
 */
package com.lorsatra.wplay.party.detail;

import androidx.lifecycle.SavedStateHandle;

import app.callback4.UserCodeUseCase;
import com.lorsatra.wplay.party.action.PartyActionController;
import com.lorsatra.wplay.party.detail.stats.PartyDetailEventControllerFactory;
import com.lorsatra.wplay.party.partypage.PartyPasscodeProvider;
import com.lorsatra.wplay.party.stats.PartyStatsHelper;
import party.usecase.CancelPartyReservationUseCase;
import party.usecase.GetPartyDetailUseCase;
import party.usecase.GetPartyStartStatusUseCase;
import party.usecase.GetPartyStatusFlowUseCase;
import party.usecase.GetShareAssetPartyDataUseCase;
import party.usecase.RemovePartyCellUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PartyDetailViewModel_Factory implements Factory<PartyDetailViewModel> {
  /**
   * Supplies the SavedStateHandle passed first to the view model, carrying the saved state of the
   * view model's owner.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetPartyDetailUseCase> getPartyDetailProvider;

  private final Provider<GetPartyStatusFlowUseCase> getPartyStatusFlowProvider;

  /**
   * Its value becomes the constructor's getCurrentUser argument, typed UserCodeUseCase.
   */
  private final Provider<UserCodeUseCase> getCurrentUserProvider;

  private final Provider<GetShareAssetPartyDataUseCase> getPartyShareAssetPartyDataProvider;

  /**
   * Field name and provided type differ here: the field is named for reserve state but yields
   * GetPartyStartStatusUseCase, and its value fills the sixth constructor argument.
   */
  private final Provider<GetPartyStartStatusUseCase> getPartyReserveStateProvider;

  private final Provider<CancelPartyReservationUseCase> cancelPartyReservationProvider;

  private final Provider<RemovePartyCellUseCase> removePartyCellProvider;

  /**
   * Yields a factory rather than an event controller, so the view model receives the factory
   * object, not a controller.
   */
  private final Provider<PartyDetailEventControllerFactory> eventControllerFactoryProvider;

  private final Provider<PartyActionController> partyActionControllerProvider;

  /**
   * Named without the Provider suffix the other fields use, but it too is a javax Provider and is
   * read in get() like the rest.
   */
  private final Provider<PartyPasscodeProvider> partyPasscodeProvider;

  private final Provider<PartyStatsHelper> partyStatsHelperProvider;

  /**
   * Only stores the providers, in the same order as the view model's constructor parameters; no
   * provider is read here.
   */
  public PartyDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetPartyDetailUseCase> getPartyDetailProvider,
      Provider<GetPartyStatusFlowUseCase> getPartyStatusFlowProvider,
      Provider<UserCodeUseCase> getCurrentUserProvider,
      Provider<GetShareAssetPartyDataUseCase> getPartyShareAssetPartyDataProvider,
      Provider<GetPartyStartStatusUseCase> getPartyReserveStateProvider,
      Provider<CancelPartyReservationUseCase> cancelPartyReservationProvider,
      Provider<RemovePartyCellUseCase> removePartyCellProvider,
      Provider<PartyDetailEventControllerFactory> eventControllerFactoryProvider,
      Provider<PartyActionController> partyActionControllerProvider,
      Provider<PartyPasscodeProvider> partyPasscodeProvider,
      Provider<PartyStatsHelper> partyStatsHelperProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getPartyDetailProvider = getPartyDetailProvider;
    this.getPartyStatusFlowProvider = getPartyStatusFlowProvider;
    this.getCurrentUserProvider = getCurrentUserProvider;
    this.getPartyShareAssetPartyDataProvider = getPartyShareAssetPartyDataProvider;
    this.getPartyReserveStateProvider = getPartyReserveStateProvider;
    this.cancelPartyReservationProvider = cancelPartyReservationProvider;
    this.removePartyCellProvider = removePartyCellProvider;
    this.eventControllerFactoryProvider = eventControllerFactoryProvider;
    this.partyActionControllerProvider = partyActionControllerProvider;
    this.partyPasscodeProvider = partyPasscodeProvider;
    this.partyStatsHelperProvider = partyStatsHelperProvider;
  }

  @Override
  public PartyDetailViewModel get() {
    // Reads each provider once, left to right in constructor order, then constructs the view
    // model. If any get() throws, no view model is built and the values already resolved are
    // dropped.
    return newInstance(savedStateHandleProvider.get(), getPartyDetailProvider.get(), getPartyStatusFlowProvider.get(), getCurrentUserProvider.get(), getPartyShareAssetPartyDataProvider.get(), getPartyReserveStateProvider.get(), cancelPartyReservationProvider.get(), removePartyCellProvider.get(), eventControllerFactoryProvider.get(), partyActionControllerProvider.get(), partyPasscodeProvider.get(), partyStatsHelperProvider.get());
  }

  /**
   * Static entry used to obtain the factory; same as calling the constructor with the same twelve
   * providers.
   */
  public static PartyDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetPartyDetailUseCase> getPartyDetailProvider,
      Provider<GetPartyStatusFlowUseCase> getPartyStatusFlowProvider,
      Provider<UserCodeUseCase> getCurrentUserProvider,
      Provider<GetShareAssetPartyDataUseCase> getPartyShareAssetPartyDataProvider,
      Provider<GetPartyStartStatusUseCase> getPartyReserveStateProvider,
      Provider<CancelPartyReservationUseCase> cancelPartyReservationProvider,
      Provider<RemovePartyCellUseCase> removePartyCellProvider,
      Provider<PartyDetailEventControllerFactory> eventControllerFactoryProvider,
      Provider<PartyActionController> partyActionControllerProvider,
      Provider<PartyPasscodeProvider> partyPasscodeProvider,
      Provider<PartyStatsHelper> partyStatsHelperProvider) {
    return new PartyDetailViewModel_Factory(savedStateHandleProvider, getPartyDetailProvider, getPartyStatusFlowProvider, getCurrentUserProvider, getPartyShareAssetPartyDataProvider, getPartyReserveStateProvider, cancelPartyReservationProvider, removePartyCellProvider, eventControllerFactoryProvider, partyActionControllerProvider, partyPasscodeProvider, partyStatsHelperProvider);
  }

  /**
   * Builds the view model from values that are already resolved, without providers, and is what
   * get() delegates to. The arguments are passed on by position, so their order must match the
   * PartyDetailViewModel constructor.
   */
  public static PartyDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      GetPartyDetailUseCase getPartyDetail, GetPartyStatusFlowUseCase getPartyStatusFlow,
      UserCodeUseCase getCurrentUser, GetShareAssetPartyDataUseCase getPartyShareAssetPartyData,
      GetPartyStartStatusUseCase getPartyReserveState,
      CancelPartyReservationUseCase cancelPartyReservation,
      RemovePartyCellUseCase removePartyCell, PartyDetailEventControllerFactory eventControllerFactory,
      PartyActionController partyActionController, PartyPasscodeProvider partyPasscodeProvider,
      PartyStatsHelper partyStatsHelper) {
    return new PartyDetailViewModel(savedStateHandle, getPartyDetail, getPartyStatusFlow, getCurrentUser, getPartyShareAssetPartyData, getPartyReserveState, cancelPartyReservation, removePartyCell, eventControllerFactory, partyActionController, partyPasscodeProvider, partyStatsHelper);
  }
}
