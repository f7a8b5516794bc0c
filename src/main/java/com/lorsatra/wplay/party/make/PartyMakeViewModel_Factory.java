/*
 * Builds PartyMakeViewModel from six dependencies: a SavedStateHandle, the make and reserve party
 * use cases, an error handler, the recommended-title use case and a stats helper. The factory
 * keeps a Provider for each one. On get it resolves them all and passes them positionally to
 * newInstance, which calls the view model's constructor. create and the public constructor take
 * the same providers in the same order.
 */
package com.lorsatra.wplay.party.make;

import error.handling.ErrorHandler;

import party.usecase.GetPartyRecommendedTitleUseCase;
import party.usecase.MakePartyUseCase;
import party.usecase.ReservePartyUseCase;

import androidx.lifecycle.SavedStateHandle;

import com.lorsatra.wplay.party.stats.PartyStatsHelper;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PartyMakeViewModel_Factory implements Factory<PartyMakeViewModel> {
  /**
   * Like the other providers, this one is read again on every get, so each view model receives
   * whatever handle the provider yields at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<MakePartyUseCase> makePartyUseCaseProvider;

  private final Provider<ReservePartyUseCase> reservePartyUseCaseProvider;

  private final Provider<ErrorHandler> networkErrorReportControllerProvider;

  private final Provider<GetPartyRecommendedTitleUseCase> getPartyRecommendedTitleUseCaseProvider;

  private final Provider<PartyStatsHelper> partyStatsHelperProvider;

  public PartyMakeViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MakePartyUseCase> makePartyUseCaseProvider,
      Provider<ReservePartyUseCase> reservePartyUseCaseProvider,
      Provider<ErrorHandler> networkErrorReportControllerProvider,
      Provider<GetPartyRecommendedTitleUseCase> getPartyRecommendedTitleUseCaseProvider,
      Provider<PartyStatsHelper> partyStatsHelperProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.makePartyUseCaseProvider = makePartyUseCaseProvider;
    this.reservePartyUseCaseProvider = reservePartyUseCaseProvider;
    this.networkErrorReportControllerProvider = networkErrorReportControllerProvider;
    this.getPartyRecommendedTitleUseCaseProvider = getPartyRecommendedTitleUseCaseProvider;
    this.partyStatsHelperProvider = partyStatsHelperProvider;
  }

  @Override
  public PartyMakeViewModel get() {
    // The provider calls follow the constructor's parameter order. If any provider throws, no view
    // model is built and the later providers are never queried.
    return newInstance(savedStateHandleProvider.get(), makePartyUseCaseProvider.get(), reservePartyUseCaseProvider.get(), networkErrorReportControllerProvider.get(), getPartyRecommendedTitleUseCaseProvider.get(), partyStatsHelperProvider.get());
  }

  public static PartyMakeViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MakePartyUseCase> makePartyUseCaseProvider,
      Provider<ReservePartyUseCase> reservePartyUseCaseProvider,
      Provider<ErrorHandler> networkErrorReportControllerProvider,
      Provider<GetPartyRecommendedTitleUseCase> getPartyRecommendedTitleUseCaseProvider,
      Provider<PartyStatsHelper> partyStatsHelperProvider) {
    return new PartyMakeViewModel_Factory(savedStateHandleProvider, makePartyUseCaseProvider, reservePartyUseCaseProvider, networkErrorReportControllerProvider, getPartyRecommendedTitleUseCaseProvider, partyStatsHelperProvider);
  }

  /**
   * Takes ready objects instead of providers and passes them in constructor order. A new
   * dependency therefore has to be added here, in get, in create, in the constructor and in a new
   * field, all together.
   */
  public static PartyMakeViewModel newInstance(SavedStateHandle savedStateHandle,
      MakePartyUseCase makePartyUseCase, ReservePartyUseCase reservePartyUseCase,
      ErrorHandler networkErrorReportController,
      GetPartyRecommendedTitleUseCase getPartyRecommendedTitleUseCase,
      PartyStatsHelper partyStatsHelper) {
    return new PartyMakeViewModel(savedStateHandle, makePartyUseCase, reservePartyUseCase, networkErrorReportController, getPartyRecommendedTitleUseCase, partyStatsHelper);
  }
}
