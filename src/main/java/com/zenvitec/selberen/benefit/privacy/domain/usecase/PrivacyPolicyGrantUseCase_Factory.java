/*
 * Builds PrivacyPolicyGrantUseCase objects for Dagger from two providers, one for the privacy
 * policy repository and one for the event manager. create or the constructor only stores the
 * providers; nothing is resolved until get. newInstance calls the use case constructor directly
 * and can be used to build one by hand from ready objects.
 */
package com.zenvitec.selberen.benefit.privacy.domain.usecase;

import javax.inject.Provider;

import com.zenvitec.selberen.benefit.privacy.PrivacyPolicyEventManager;
import com.zenvitec.selberen.benefit.privacy.domain.repository.PrivacyPolicyRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PrivacyPolicyGrantUseCase_Factory implements Factory<PrivacyPolicyGrantUseCase> {
  public final Provider<PrivacyPolicyRepository> repositoryProvider;

  public final Provider<PrivacyPolicyEventManager> eventManagerProvider;

  public PrivacyPolicyGrantUseCase_Factory(Provider<PrivacyPolicyRepository> repositoryProvider,
      Provider<PrivacyPolicyEventManager> eventManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.eventManagerProvider = eventManagerProvider;
  }

  @Override
  public PrivacyPolicyGrantUseCase get() {
    // Java evaluates the arguments left to right, so the repository is fetched before the event
    // manager; each call yields a new use case, while whether the dependencies are shared depends
    // on the providers' bindings.
    return newInstance(repositoryProvider.get(), eventManagerProvider.get());
  }

  public static PrivacyPolicyGrantUseCase_Factory create(
      Provider<PrivacyPolicyRepository> repositoryProvider,
      Provider<PrivacyPolicyEventManager> eventManagerProvider) {
    return new PrivacyPolicyGrantUseCase_Factory(repositoryProvider, eventManagerProvider);
  }

  /**
   * Parameter order must match the use case constructor: repository first, then event manager.
   */
  public static PrivacyPolicyGrantUseCase newInstance(PrivacyPolicyRepository repository,
      PrivacyPolicyEventManager eventManager) {
    return new PrivacyPolicyGrantUseCase(repository, eventManager);
  }
}
