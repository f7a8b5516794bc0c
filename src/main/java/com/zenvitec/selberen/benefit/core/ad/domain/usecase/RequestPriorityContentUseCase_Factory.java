/*
 * Builds RequestPriorityContentUseCase objects for Dagger. The provider is typed by the
 * PriorityContentRepository interface, so the binding decides which concrete repository the use
 * case receives.
 */
package com.zenvitec.selberen.benefit.core.ad.domain.usecase;

import javax.inject.Provider;

import com.zenvitec.selberen.benefit.core.ad.domain.repository.PriorityContentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RequestPriorityContentUseCase_Factory implements Factory<RequestPriorityContentUseCase> {
  public final Provider<PriorityContentRepository> repositoryProvider;

  public RequestPriorityContentUseCase_Factory(
      Provider<PriorityContentRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestPriorityContentUseCase get() {
    // Asks the provider on each call and builds a fresh use case around the result.
    return newInstance(repositoryProvider.get());
  }

  public static RequestPriorityContentUseCase_Factory create(
      Provider<PriorityContentRepository> repositoryProvider) {
    return new RequestPriorityContentUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct construction path for a caller that already has the repository, bypassing the provider.
   */
  public static RequestPriorityContentUseCase newInstance(PriorityContentRepository repository) {
    return new RequestPriorityContentUseCase(repository);
  }
}
