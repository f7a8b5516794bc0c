package com.zenvitec.selberen.benefit.extauth.domain.usecase;

import com.zenvitec.selberen.benefit.extauth.domain.repository.ExternalAuthAccountRepository;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Builds a GetExternalAuthAccountUseCase from its ExternalAuthAccountRepository; each get() returns a new instance.
 */
@DaggerGenerated
public final class GetExternalAuthAccountUseCase_Factory implements Factory<GetExternalAuthAccountUseCase> {
  public final Provider<ExternalAuthAccountRepository> repositoryProvider;

  public GetExternalAuthAccountUseCase_Factory(Provider<ExternalAuthAccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetExternalAuthAccountUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetExternalAuthAccountUseCase_Factory create(Provider<ExternalAuthAccountRepository> repositoryProvider) {
    return new GetExternalAuthAccountUseCase_Factory(repositoryProvider);
  }

  public static GetExternalAuthAccountUseCase newInstance(ExternalAuthAccountRepository repository) {
    return new GetExternalAuthAccountUseCase(repository);
  }
}
