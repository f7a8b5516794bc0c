/*
 * Fills the two use-case fields of an ExternalAuthProviderManager from a pair of providers held by
 * this injector. The constructor or create stores the providers, and injectMembers calls get() on
 * each once per call and passes the result to a static setter that assigns the field directly. The
 * static setters need no injector instance, so other code can hand in use cases it built itself
 * instead of going through the providers.
 */
package com.zenvitec.selberen.benefit.extauth.provider;

import javax.inject.Provider;

import com.zenvitec.selberen.benefit.extauth.domain.usecase.LoadExternalAuthAccountIdUseCase;
import com.zenvitec.selberen.benefit.extauth.domain.usecase.LoadExternalAuthCurrentProviderUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ExternalAuthProviderManager_MembersInjector implements MembersInjector<ExternalAuthProviderManager> {
  /**
   * Queried anew on every injectMembers call, so whether two managers share a use case depends on
   * this provider's own behaviour, not on this class.
   */
  public final Provider<LoadExternalAuthCurrentProviderUseCase> loadExternalAuthCurrentProviderUseCaseProvider;

  public final Provider<LoadExternalAuthAccountIdUseCase> loadExternalAuthAccountIdUseCaseProvider;

  public ExternalAuthProviderManager_MembersInjector(
      Provider<LoadExternalAuthCurrentProviderUseCase> loadExternalAuthCurrentProviderUseCaseProvider,
      Provider<LoadExternalAuthAccountIdUseCase> loadExternalAuthAccountIdUseCaseProvider) {
    this.loadExternalAuthCurrentProviderUseCaseProvider = loadExternalAuthCurrentProviderUseCaseProvider;
    this.loadExternalAuthAccountIdUseCaseProvider = loadExternalAuthAccountIdUseCaseProvider;
  }

  /**
   * Equivalent to the constructor, but typed as the MembersInjector interface so callers do not
   * depend on this concrete class.
   */
  public static MembersInjector<ExternalAuthProviderManager> create(
      Provider<LoadExternalAuthCurrentProviderUseCase> loadExternalAuthCurrentProviderUseCaseProvider,
      Provider<LoadExternalAuthAccountIdUseCase> loadExternalAuthAccountIdUseCaseProvider) {
    return new ExternalAuthProviderManager_MembersInjector(loadExternalAuthCurrentProviderUseCaseProvider, loadExternalAuthAccountIdUseCaseProvider);
  }

  @Override
  public void injectMembers(ExternalAuthProviderManager instance) {
    // The current-provider field is set before the account-ID field; if the second get() throws,
    // the first field is already assigned and the second is left as it was.
    injectLoadExternalAuthCurrentProviderUseCase(instance, loadExternalAuthCurrentProviderUseCaseProvider.get());
    injectLoadExternalAuthAccountIdUseCase(instance, loadExternalAuthAccountIdUseCaseProvider.get());
  }

  /**
   * The annotation records the target field by its fully qualified name; because the setter
   * assigns it directly, that field cannot be private to its class.
   */
  @InjectedFieldSignature("com.zenvitec.selberen.benefit.extauth.provider.ExternalAuthProviderManager.loadExternalAuthCurrentProviderUseCase")
  public static void injectLoadExternalAuthCurrentProviderUseCase(
      ExternalAuthProviderManager instance,
      LoadExternalAuthCurrentProviderUseCase loadExternalAuthCurrentProviderUseCase) {
    // Overwrites any earlier value, and a null argument is stored as is without a check.
    instance.loadExternalAuthCurrentProviderUseCase = loadExternalAuthCurrentProviderUseCase;
  }

  @InjectedFieldSignature("com.zenvitec.selberen.benefit.extauth.provider.ExternalAuthProviderManager.loadExternalAuthAccountIdUseCase")
  public static void injectLoadExternalAuthAccountIdUseCase(ExternalAuthProviderManager instance,
      LoadExternalAuthAccountIdUseCase loadExternalAuthAccountIdUseCase) {
    instance.loadExternalAuthAccountIdUseCase = loadExternalAuthAccountIdUseCase;
  }
}
