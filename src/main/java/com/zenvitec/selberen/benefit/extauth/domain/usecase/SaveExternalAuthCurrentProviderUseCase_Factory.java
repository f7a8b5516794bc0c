package com.zenvitec.selberen.benefit.extauth.domain.usecase;

import com.zenvitec.selberen.benefit.extauth.domain.repository.ExternalAuthProviderRepository;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Builds a SaveExternalAuthCurrentProviderUseCase from its ExternalAuthProviderRepository; each get() returns a new instance.
 */
@DaggerGenerated
public final class SaveExternalAuthCurrentProviderUseCase_Factory implements Factory<SaveExternalAuthCurrentProviderUseCase> {
  public final Provider<ExternalAuthProviderRepository> repositoryProvider;

  public SaveExternalAuthCurrentProviderUseCase_Factory(Provider<ExternalAuthProviderRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveExternalAuthCurrentProviderUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SaveExternalAuthCurrentProviderUseCase_Factory create(Provider<ExternalAuthProviderRepository> repositoryProvider) {
    return new SaveExternalAuthCurrentProviderUseCase_Factory(repositoryProvider);
  }

  public static SaveExternalAuthCurrentProviderUseCase newInstance(ExternalAuthProviderRepository repository) {
    return new SaveExternalAuthCurrentProviderUseCase(repository);
  }
}
