/*
 * Builds the party member view model for Dagger. Each get() pulls a fresh use case and saved-state
 * handle from the two providers and passes them to the constructor through newInstance, so every
 * call yields a new view model.
 */
package com.lorsatra.wplay.party.users.list;

import party.chat.GetPagedMemberListUseCase;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PartyMemberViewModel_Factory implements Factory<PartyMemberViewModel> {
  /**
   * Supplies the paged member list use case; it is read on every get(), not once at construction.
   */
  private final Provider<GetPagedMemberListUseCase> getPartyMemberListUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PartyMemberViewModel_Factory(
      Provider<GetPagedMemberListUseCase> getPartyMemberListUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getPartyMemberListUseCaseProvider = getPartyMemberListUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PartyMemberViewModel get() {
    return newInstance(getPartyMemberListUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static PartyMemberViewModel_Factory create(
      Provider<GetPagedMemberListUseCase> getPartyMemberListUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PartyMemberViewModel_Factory(getPartyMemberListUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Constructs the view model directly from already resolved arguments; get() uses it, and so can
   * callers that hold the values themselves.
   */
  public static PartyMemberViewModel newInstance(GetPagedMemberListUseCase getPartyMemberListUseCase,
      SavedStateHandle savedStateHandle) {
    return new PartyMemberViewModel(getPartyMemberListUseCase, savedStateHandle);
  }
}
