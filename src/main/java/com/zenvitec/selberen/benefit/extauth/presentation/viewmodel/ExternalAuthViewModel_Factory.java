/*
 * Builds ExternalAuthViewModel instances for Dagger. The Factory keeps eight Providers, one for
 * each constructor argument. Each get() call fetches one value from every Provider and passes them
 * to newInstance, which calls the ViewModel constructor. Nothing is cached here, so every get()
 * produces a new ExternalAuthViewModel. newInstance can also be called on its own with ready-made
 * dependencies, bypassing the Providers.
 */
package com.zenvitec.selberen.benefit.extauth.presentation.viewmodel;

import javax.inject.Provider;

import com.zenvitec.selberen.benefit.core.usercontext.domain.usecase.SetPointInfoUsecase;
import com.zenvitec.selberen.benefit.extauth.bi.ExtauthEventTracker;
import com.zenvitec.selberen.benefit.extauth.domain.usecase.GetExternalAuthAccountUseCase;
import com.zenvitec.selberen.benefit.extauth.domain.usecase.GetExternalAuthProvidersUseCase;
import com.zenvitec.selberen.benefit.extauth.domain.usecase.ResetExternalAuthSessionUseCase;
import com.zenvitec.selberen.benefit.extauth.domain.usecase.SaveExternalAuthAccountIdUseCase;
import com.zenvitec.selberen.benefit.extauth.domain.usecase.SaveExternalAuthCurrentProviderUseCase;
import com.zenvitec.selberen.benefit.extauth.domain.usecase.SetExternalAuthViewClosedUsecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Implements Dagger's Factory, whose get() is how the object graph asks for an
 * ExternalAuthViewModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExternalAuthViewModel_Factory implements Factory<ExternalAuthViewModel> {
  /**
   * The Providers are stored unresolved, so each dependency is fetched at the moment a ViewModel
   * is built rather than when the Factory is created.
   */
  public final Provider<ResetExternalAuthSessionUseCase> resetSessionUseCaseProvider;

  public final Provider<SaveExternalAuthAccountIdUseCase> saveAccountIdUseCaseProvider;

  public final Provider<GetExternalAuthAccountUseCase> getAccountUseCaseProvider;

  public final Provider<GetExternalAuthProvidersUseCase> getProvidersUseCaseProvider;

  public final Provider<SaveExternalAuthCurrentProviderUseCase> saveCurrentProviderUseCaseProvider;

  public final Provider<SetExternalAuthViewClosedUsecase> setViewClosedUseCaseProvider;

  public final Provider<ExtauthEventTracker> eventTrackerProvider;

  public final Provider<SetPointInfoUsecase> setPointInfoUseCaseProvider;

  /**
   * Keeps the eight Providers as given, without null checks; a null one only fails when get()
   * reaches it.
   */
  public ExternalAuthViewModel_Factory(
      Provider<ResetExternalAuthSessionUseCase> resetSessionUseCaseProvider,
      Provider<SaveExternalAuthAccountIdUseCase> saveAccountIdUseCaseProvider,
      Provider<GetExternalAuthAccountUseCase> getAccountUseCaseProvider,
      Provider<GetExternalAuthProvidersUseCase> getProvidersUseCaseProvider,
      Provider<SaveExternalAuthCurrentProviderUseCase> saveCurrentProviderUseCaseProvider,
      Provider<SetExternalAuthViewClosedUsecase> setViewClosedUseCaseProvider,
      Provider<ExtauthEventTracker> eventTrackerProvider,
      Provider<SetPointInfoUsecase> setPointInfoUseCaseProvider) {
    this.resetSessionUseCaseProvider = resetSessionUseCaseProvider;
    this.saveAccountIdUseCaseProvider = saveAccountIdUseCaseProvider;
    this.getAccountUseCaseProvider = getAccountUseCaseProvider;
    this.getProvidersUseCaseProvider = getProvidersUseCaseProvider;
    this.saveCurrentProviderUseCaseProvider = saveCurrentProviderUseCaseProvider;
    this.setViewClosedUseCaseProvider = setViewClosedUseCaseProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.setPointInfoUseCaseProvider = setPointInfoUseCaseProvider;
  }

  @Override
  public ExternalAuthViewModel get() {
    return newInstance(resetSessionUseCaseProvider.get(), saveAccountIdUseCaseProvider.get(), getAccountUseCaseProvider.get(), getProvidersUseCaseProvider.get(), saveCurrentProviderUseCaseProvider.get(), setViewClosedUseCaseProvider.get(), eventTrackerProvider.get(), setPointInfoUseCaseProvider.get());
  }

  /**
   * Same as calling the constructor. The argument order must match both the constructor and
   * newInstance, since all three pass the same eight values by position.
   */
  public static ExternalAuthViewModel_Factory create(
      Provider<ResetExternalAuthSessionUseCase> resetSessionUseCaseProvider,
      Provider<SaveExternalAuthAccountIdUseCase> saveAccountIdUseCaseProvider,
      Provider<GetExternalAuthAccountUseCase> getAccountUseCaseProvider,
      Provider<GetExternalAuthProvidersUseCase> getProvidersUseCaseProvider,
      Provider<SaveExternalAuthCurrentProviderUseCase> saveCurrentProviderUseCaseProvider,
      Provider<SetExternalAuthViewClosedUsecase> setViewClosedUseCaseProvider,
      Provider<ExtauthEventTracker> eventTrackerProvider,
      Provider<SetPointInfoUsecase> setPointInfoUseCaseProvider) {
    return new ExternalAuthViewModel_Factory(resetSessionUseCaseProvider, saveAccountIdUseCaseProvider, getAccountUseCaseProvider, getProvidersUseCaseProvider, saveCurrentProviderUseCaseProvider, setViewClosedUseCaseProvider, eventTrackerProvider, setPointInfoUseCaseProvider);
  }

  /**
   * Takes already-resolved dependencies and calls the ViewModel constructor directly. The order is
   * reset-session, save-account-id, get-account, get-providers, save-current-provider,
   * set-view-closed, event tracker, then set-point-info, matching ExternalAuthViewModel's
   * constructor.
   */
  public static ExternalAuthViewModel newInstance(
      ResetExternalAuthSessionUseCase resetSessionUseCase,
      SaveExternalAuthAccountIdUseCase saveAccountIdUseCase,
      GetExternalAuthAccountUseCase getAccountUseCase,
      GetExternalAuthProvidersUseCase getProvidersUseCase,
      SaveExternalAuthCurrentProviderUseCase saveCurrentProviderUseCase,
      SetExternalAuthViewClosedUsecase setViewClosedUseCase, ExtauthEventTracker eventTracker,
      SetPointInfoUsecase setPointInfoUseCase) {
    // Forwards the arguments unchanged, so any checking of null dependencies is left to the
    // ExternalAuthViewModel constructor.
    return new ExternalAuthViewModel(resetSessionUseCase, saveAccountIdUseCase, getAccountUseCase, getProvidersUseCase, saveCurrentProviderUseCase, setViewClosedUseCase, eventTracker, setPointInfoUseCase);
  }
}
