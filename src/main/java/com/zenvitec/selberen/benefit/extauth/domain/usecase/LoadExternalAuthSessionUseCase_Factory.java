package com.zenvitec.selberen.benefit.extauth.domain.usecase;

import com.zenvitec.selberen.benefit.extauth.domain.repository.ExternalAuthSessionRepository;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Builds a LoadExternalAuthSessionUseCase from its ExternalAuthSessionRepository; each get() returns a new instance.
 */
@DaggerGenerated
public final class LoadExternalAuthSessionUseCase_Factory implements Factory<LoadExternalAuthSessionUseCase> {
  public final Provider<ExternalAuthSessionRepository> repositoryProvider;

  public LoadExternalAuthSessionUseCase_Factory(Provider<ExternalAuthSessionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoadExternalAuthSessionUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static LoadExternalAuthSessionUseCase_Factory create(Provider<ExternalAuthSessionRepository> repositoryProvider) {
    return new LoadExternalAuthSessionUseCase_Factory(repositoryProvider);
  }

  public static LoadExternalAuthSessionUseCase newInstance(ExternalAuthSessionRepository repository) {
    return new LoadExternalAuthSessionUseCase(repository);
  }
}
