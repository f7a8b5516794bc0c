package com.zenvitec.selberen.benefit.extauth.domain.usecase;

import com.zenvitec.selberen.benefit.extauth.domain.repository.ExternalAuthAccountIdRepository;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Builds a SaveExternalAuthAccountIdUseCase from its ExternalAuthAccountIdRepository; each get() returns a new instance.
 */
@DaggerGenerated
public final class SaveExternalAuthAccountIdUseCase_Factory implements Factory<SaveExternalAuthAccountIdUseCase> {
  public final Provider<ExternalAuthAccountIdRepository> repositoryProvider;

  public SaveExternalAuthAccountIdUseCase_Factory(Provider<ExternalAuthAccountIdRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveExternalAuthAccountIdUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SaveExternalAuthAccountIdUseCase_Factory create(Provider<ExternalAuthAccountIdRepository> repositoryProvider) {
    return new SaveExternalAuthAccountIdUseCase_Factory(repositoryProvider);
  }

  public static SaveExternalAuthAccountIdUseCase newInstance(ExternalAuthAccountIdRepository repository) {
    return new SaveExternalAuthAccountIdUseCase(repository);
  }
}
