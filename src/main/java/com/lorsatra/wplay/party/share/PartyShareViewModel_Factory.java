/*
 * Builds PartyShareViewModel instances for Dagger from four providers: saved state, a loading
 * indicator, the share-asset data use case and the user-name use case. get() takes one value from
 * each provider and hands them to newInstance in constructor order, and newInstance calls the
 * constructor. create() is the static way to wire up the factory.
 */
package com.lorsatra.wplay.party.share;

import javax.inject.Provider;

import party.usecase.GetShareAssetPartyDataUseCase;

import app.resources7.LoadingIndicator;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.callback4.UserNameUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PartyShareViewModel_Factory implements Factory<PartyShareViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<LoadingIndicator> loadingProvider;

  private final Provider<GetShareAssetPartyDataUseCase> getShareAssetPartyDataUseCaseProvider;

  private final Provider<UserNameUseCase> getUserNameUseCaseProvider;

  public PartyShareViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LoadingIndicator> loadingProvider,
      Provider<GetShareAssetPartyDataUseCase> getShareAssetPartyDataUseCaseProvider,
      Provider<UserNameUseCase> getUserNameUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.loadingProvider = loadingProvider;
    this.getShareAssetPartyDataUseCaseProvider = getShareAssetPartyDataUseCaseProvider;
    this.getUserNameUseCaseProvider = getUserNameUseCaseProvider;
  }

  @Override
  public PartyShareViewModel get() {
    // Providers are asked in field order on each call. If any of them throws, construction stops
    // before the view model exists, and no partial instance is returned.
    return newInstance(savedStateHandleProvider.get(), loadingProvider.get(), getShareAssetPartyDataUseCaseProvider.get(), getUserNameUseCaseProvider.get());
  }

  public static PartyShareViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LoadingIndicator> loadingProvider,
      Provider<GetShareAssetPartyDataUseCase> getShareAssetPartyDataUseCaseProvider,
      Provider<UserNameUseCase> getUserNameUseCaseProvider) {
    return new PartyShareViewModel_Factory(savedStateHandleProvider, loadingProvider, getShareAssetPartyDataUseCaseProvider, getUserNameUseCaseProvider);
  }

  // Lets code that already holds the four dependencies build the view model directly, without
  // going through providers.
  public static PartyShareViewModel newInstance(SavedStateHandle savedStateHandle, LoadingIndicator loading,
      GetShareAssetPartyDataUseCase getShareAssetPartyDataUseCase,
      UserNameUseCase getUserNameUseCase) {
    return new PartyShareViewModel(savedStateHandle, loading, getShareAssetPartyDataUseCase, getUserNameUseCase);
  }
}
