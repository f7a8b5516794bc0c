package com.zenvitec.selberen.benefit.extauth.domain.usecase;

import com.zenvitec.selberen.benefit.extauth.domain.repository.ExternalAuthSessionRepository;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Builds a CacheExternalAuthSessionUseCase from its ExternalAuthSessionRepository; each get() returns a new instance.
 */
@DaggerGenerated
public final class CacheExternalAuthSessionUseCase_Factory implements Factory<CacheExternalAuthSessionUseCase> {
  public final Provider<ExternalAuthSessionRepository> repositoryProvider;

  public CacheExternalAuthSessionUseCase_Factory(Provider<ExternalAuthSessionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CacheExternalAuthSessionUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static CacheExternalAuthSessionUseCase_Factory create(Provider<ExternalAuthSessionRepository> repositoryProvider) {
    return new CacheExternalAuthSessionUseCase_Factory(repositoryProvider);
  }

  public static CacheExternalAuthSessionUseCase newInstance(ExternalAuthSessionRepository repository) {
    return new CacheExternalAuthSessionUseCase(repository);
  }
}
