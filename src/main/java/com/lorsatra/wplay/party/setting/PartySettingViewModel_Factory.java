/*
 * Builds PartySettingViewModel instances for Dagger. The factory holds one provider per
 * constructor argument, and get() pulls one value from each and passes them through newInstance to
 * the constructor.
 */
package com.lorsatra.wplay.party.setting;

import party.sync.usecase.UpdatePlayControlUseCase;

import androidx.lifecycle.SavedStateHandle;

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
    "rawtypes"
})
public final class PartySettingViewModel_Factory implements Factory<PartySettingViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UpdatePlayControlUseCase> updatePlayControlUseCaseProvider;

  public PartySettingViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UpdatePlayControlUseCase> updatePlayControlUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.updatePlayControlUseCaseProvider = updatePlayControlUseCaseProvider;
  }

  @Override
  public PartySettingViewModel get() {
    // Both providers are asked again on every call, so any sharing of the handle or use case
    // between view models depends on how those providers are bound. Argument order must match the
    // constructor.
    return newInstance(savedStateHandleProvider.get(), updatePlayControlUseCaseProvider.get());
  }

  public static PartySettingViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UpdatePlayControlUseCase> updatePlayControlUseCaseProvider) {
    return new PartySettingViewModel_Factory(savedStateHandleProvider, updatePlayControlUseCaseProvider);
  }

  // Static, so code that already holds both dependencies can build the view model without wrapping
  // them in providers.
  public static PartySettingViewModel newInstance(SavedStateHandle savedStateHandle,
      UpdatePlayControlUseCase updatePlayControlUseCase) {
    return new PartySettingViewModel(savedStateHandle, updatePlayControlUseCase);
  }
}
