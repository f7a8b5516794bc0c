package com.zenvitec.selberen.benefit.extauth.domain.usecase;

import com.zenvitec.selberen.benefit.extauth.domain.repository.ExternalAuthProviderRepository;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Builds a GetExternalAuthProvidersUseCase from its ExternalAuthProviderRepository; each get() returns a new instance.
 */
@DaggerGenerated
public final class GetExternalAuthProvidersUseCase_Factory implements Factory<GetExternalAuthProvidersUseCase> {
  public final Provider<ExternalAuthProviderRepository> repositoryProvider;

  public GetExternalAuthProvidersUseCase_Factory(Provider<ExternalAuthProviderRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetExternalAuthProvidersUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetExternalAuthProvidersUseCase_Factory create(Provider<ExternalAuthProviderRepository> repositoryProvider) {
    return new GetExternalAuthProvidersUseCase_Factory(repositoryProvider);
  }

  public static GetExternalAuthProvidersUseCase newInstance(ExternalAuthProviderRepository repository) {
    return new GetExternalAuthProvidersUseCase(repository);
  }
}
