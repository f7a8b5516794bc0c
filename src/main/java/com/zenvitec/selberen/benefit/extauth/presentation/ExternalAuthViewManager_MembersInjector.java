/*
 * Fills the seven use-case fields of an ExternalAuthViewManager from Dagger Providers. The
 * constructor, or the static create method, keeps one Provider per dependency. injectMembers then
 * calls get() on each Provider in a fixed order and passes each value to a static inject method,
 * which writes one field of the target directly. Those static methods can also be called on their
 * own to set a single field without any Provider, for example in a test.
 */
package com.zenvitec.selberen.benefit.extauth.presentation;

import javax.inject.Provider;

import com.zenvitec.selberen.benefit.extauth.domain.usecase.GetExternalAuthAccountAuthorizationStateUseCase;
import com.zenvitec.selberen.benefit.extauth.domain.usecase.GetExternalAuthViewClosedObservableUseCase;
import com.zenvitec.selberen.benefit.extauth.domain.usecase.LoadExternalAuthAccountIdUseCase;
import com.zenvitec.selberen.benefit.extauth.domain.usecase.LoadExternalAuthCurrentProviderUseCase;
import com.zenvitec.selberen.benefit.extauth.domain.usecase.ResetExternalAuthAccountIdUseCase;
import com.zenvitec.selberen.benefit.extauth.domain.usecase.ResetExternalAuthCurrentProviderUseCase;
import com.zenvitec.selberen.benefit.extauth.domain.usecase.ResetExternalAuthSessionUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Implements Dagger's MembersInjector, so the manager is created elsewhere and only has its fields
 * filled here. The fields are assigned directly rather than through setters, so
 * ExternalAuthViewManager must keep these fields visible to this package.
 */
@QualifierMetadata
@DaggerGenerated
public final class ExternalAuthViewManager_MembersInjector implements MembersInjector<ExternalAuthViewManager> {
  /**
   * The Provider itself is stored, not its value, so no use case is fetched until injectMembers
   * runs, and each injectMembers call asks every Provider again.
   */
  public final Provider<LoadExternalAuthAccountIdUseCase> loadAccountIdUseCaseProvider;

  public final Provider<LoadExternalAuthCurrentProviderUseCase> loadCurrentProviderUseCaseProvider;

  public final Provider<GetExternalAuthAccountAuthorizationStateUseCase> getAccountAuthorizationStateUseCaseProvider;

  public final Provider<ResetExternalAuthSessionUseCase> resetSessionUseCaseProvider;

  public final Provider<ResetExternalAuthAccountIdUseCase> resetAccountIdUseCaseProvider;

  public final Provider<ResetExternalAuthCurrentProviderUseCase> resetCurrentProviderUseCaseProvider;

  public final Provider<GetExternalAuthViewClosedObservableUseCase> getViewClosedObservableUseCaseProvider;

  /**
   * Stores the Providers without checking them; a null Provider is only noticed when injectMembers
   * calls get() on it and throws a NullPointerException.
   */
  public ExternalAuthViewManager_MembersInjector(
      Provider<LoadExternalAuthAccountIdUseCase> loadAccountIdUseCaseProvider,
      Provider<LoadExternalAuthCurrentProviderUseCase> loadCurrentProviderUseCaseProvider,
      Provider<GetExternalAuthAccountAuthorizationStateUseCase> getAccountAuthorizationStateUseCaseProvider,
      Provider<ResetExternalAuthSessionUseCase> resetSessionUseCaseProvider,
      Provider<ResetExternalAuthAccountIdUseCase> resetAccountIdUseCaseProvider,
      Provider<ResetExternalAuthCurrentProviderUseCase> resetCurrentProviderUseCaseProvider,
      Provider<GetExternalAuthViewClosedObservableUseCase> getViewClosedObservableUseCaseProvider) 
  {
    this.loadAccountIdUseCaseProvider = loadAccountIdUseCaseProvider;
    this.loadCurrentProviderUseCaseProvider = loadCurrentProviderUseCaseProvider;
    this.getAccountAuthorizationStateUseCaseProvider = getAccountAuthorizationStateUseCaseProvider;
    this.resetSessionUseCaseProvider = resetSessionUseCaseProvider;
    this.resetAccountIdUseCaseProvider = resetAccountIdUseCaseProvider;
    this.resetCurrentProviderUseCaseProvider = resetCurrentProviderUseCaseProvider;
    this.getViewClosedObservableUseCaseProvider = getViewClosedObservableUseCaseProvider;
  }

  /**
   * Static factory that returns a new injector; its parameters are passed through in the same
   * order as the constructor's, so adding a dependency means changing both signatures together.
   */
  public static MembersInjector<ExternalAuthViewManager> create(
      Provider<LoadExternalAuthAccountIdUseCase> loadAccountIdUseCaseProvider,
      Provider<LoadExternalAuthCurrentProviderUseCase> loadCurrentProviderUseCaseProvider,
      Provider<GetExternalAuthAccountAuthorizationStateUseCase> getAccountAuthorizationStateUseCaseProvider,
      Provider<ResetExternalAuthSessionUseCase> resetSessionUseCaseProvider,
      Provider<ResetExternalAuthAccountIdUseCase> resetAccountIdUseCaseProvider,
      Provider<ResetExternalAuthCurrentProviderUseCase> resetCurrentProviderUseCaseProvider,
      Provider<GetExternalAuthViewClosedObservableUseCase> getViewClosedObservableUseCaseProvider) {
    return new ExternalAuthViewManager_MembersInjector(loadAccountIdUseCaseProvider, loadCurrentProviderUseCaseProvider, getAccountAuthorizationStateUseCaseProvider, resetSessionUseCaseProvider, resetAccountIdUseCaseProvider, resetCurrentProviderUseCaseProvider, getViewClosedObservableUseCaseProvider);
  }

  @Override
  public void injectMembers(ExternalAuthViewManager instance) {
    injectLoadExternalAuthAccountIdUseCase(instance, loadAccountIdUseCaseProvider.get());
    injectLoadExternalAuthCurrentProviderUseCase(instance, loadCurrentProviderUseCaseProvider.get());
    injectGetExternalAuthAccountAuthorizationStateUseCase(instance, getAccountAuthorizationStateUseCaseProvider.get());
    injectProvideResetExternalAuthSessionUsecase(instance, resetSessionUseCaseProvider.get());
    injectResetExternalAuthAccountIdUseCase(instance, resetAccountIdUseCaseProvider.get());
    injectResetExternalAuthCurrentProviderUseCase(instance, resetCurrentProviderUseCaseProvider.get());
    injectGetExternalAuthViewClosedObservableUseCase(instance, getViewClosedObservableUseCaseProvider.get());
  }

  /**
   * The annotation string names the exact target field, and it must stay the same as the field
   * name in ExternalAuthViewManager. The method assigns whatever it receives, null included,
   * without any check.
   */
  @InjectedFieldSignature("com.zenvitec.selberen.benefit.extauth.presentation.ExternalAuthViewManager.loadExternalAuthAccountIdUseCase")
  public static void injectLoadExternalAuthAccountIdUseCase(ExternalAuthViewManager instance,
      LoadExternalAuthAccountIdUseCase loadExternalAuthAccountIdUseCase) {
    instance.loadExternalAuthAccountIdUseCase = loadExternalAuthAccountIdUseCase;
  }

  @InjectedFieldSignature("com.zenvitec.selberen.benefit.extauth.presentation.ExternalAuthViewManager.loadExternalAuthCurrentProviderUseCase")
  public static void injectLoadExternalAuthCurrentProviderUseCase(ExternalAuthViewManager instance,
      LoadExternalAuthCurrentProviderUseCase loadExternalAuthCurrentProviderUseCase) {
    instance.loadExternalAuthCurrentProviderUseCase = loadExternalAuthCurrentProviderUseCase;
  }

  @InjectedFieldSignature("com.zenvitec.selberen.benefit.extauth.presentation.ExternalAuthViewManager.getExternalAuthAccountAuthorizationStateUseCase")
  public static void injectGetExternalAuthAccountAuthorizationStateUseCase(
      ExternalAuthViewManager instance,
      GetExternalAuthAccountAuthorizationStateUseCase getExternalAuthAccountAuthorizationStateUseCase) {
    instance.getExternalAuthAccountAuthorizationStateUseCase = getExternalAuthAccountAuthorizationStateUseCase;
  }

  /**
   * The target field is named provideResetExternalAuthSessionUsecase, but it holds a
   * ResetExternalAuthSessionUseCase, which injectMembers takes from resetSessionUseCaseProvider.
   */
  @InjectedFieldSignature("com.zenvitec.selberen.benefit.extauth.presentation.ExternalAuthViewManager.provideResetExternalAuthSessionUsecase")
  public static void injectProvideResetExternalAuthSessionUsecase(ExternalAuthViewManager instance,
      ResetExternalAuthSessionUseCase provideResetExternalAuthSessionUsecase) {
    instance.provideResetExternalAuthSessionUsecase = provideResetExternalAuthSessionUsecase;
  }

  @InjectedFieldSignature("com.zenvitec.selberen.benefit.extauth.presentation.ExternalAuthViewManager.resetExternalAuthAccountIdUseCase")
  public static void injectResetExternalAuthAccountIdUseCase(ExternalAuthViewManager instance,
      ResetExternalAuthAccountIdUseCase resetExternalAuthAccountIdUseCase) {
    instance.resetExternalAuthAccountIdUseCase = resetExternalAuthAccountIdUseCase;
  }

  /**
   * Like the other inject methods, this one overwrites the field even if it already holds a value,
   * so calling it twice keeps only the second use case.
   */
  @InjectedFieldSignature("com.zenvitec.selberen.benefit.extauth.presentation.ExternalAuthViewManager.resetExternalAuthCurrentProviderUseCase")
  public static void injectResetExternalAuthCurrentProviderUseCase(
      ExternalAuthViewManager instance,
      ResetExternalAuthCurrentProviderUseCase resetExternalAuthCurrentProviderUseCase) {
    instance.resetExternalAuthCurrentProviderUseCase = resetExternalAuthCurrentProviderUseCase;
  }

  @InjectedFieldSignature("com.zenvitec.selberen.benefit.extauth.presentation.ExternalAuthViewManager.getExternalAuthViewClosedObservableUseCase")
  public static void injectGetExternalAuthViewClosedObservableUseCase(
      ExternalAuthViewManager instance,
      GetExternalAuthViewClosedObservableUseCase getExternalAuthViewClosedObservableUseCase) {
    instance.getExternalAuthViewClosedObservableUseCase = getExternalAuthViewClosedObservableUseCase;
  }
}
