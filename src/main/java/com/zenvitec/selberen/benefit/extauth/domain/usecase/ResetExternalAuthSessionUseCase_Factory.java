package com.zenvitec.selberen.benefit.extauth.domain.usecase;

import com.zenvitec.selberen.benefit.extauth.domain.repository.ExternalAuthSessionRepository;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Builds a ResetExternalAuthSessionUseCase from its ExternalAuthSessionRepository; each get() returns a new instance.
 */
@DaggerGenerated
public final class ResetExternalAuthSessionUseCase_Factory implements Factory<ResetExternalAuthSessionUseCase> {
  public final Provider<ExternalAuthSessionRepository> repositoryProvider;

  public ResetExternalAuthSessionUseCase_Factory(Provider<ExternalAuthSessionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ResetExternalAuthSessionUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ResetExternalAuthSessionUseCase_Factory create(Provider<ExternalAuthSessionRepository> repositoryProvider) {
    return new ResetExternalAuthSessionUseCase_Factory(repositoryProvider);
  }

  public static ResetExternalAuthSessionUseCase newInstance(ExternalAuthSessionRepository repository) {
    return new ResetExternalAuthSessionUseCase(repository);
  }
}
