/*
 * Supplies GetExternalProfileUseCase objects to Dagger: get() fetches an ExternalProfileRepository
 * from the stored provider and passes it to newInstance, which calls the use case constructor.
 * create() wraps a provider in a new factory, and newInstance serves callers that already hold a
 * repository.
 */
package com.zenvitec.selberen.benefit.externalprofile.domain.usecase;

import javax.inject.Provider;

import com.zenvitec.selberen.benefit.externalprofile.domain.repository.ExternalProfileRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetExternalProfileUseCase_Factory implements Factory<GetExternalProfileUseCase> {
  /**
   * Typed to the ExternalProfileRepository interface, so this factory accepts any bound
   * implementation and never names one itself.
   */
  public final Provider<ExternalProfileRepository> repositoryProvider;

  public GetExternalProfileUseCase_Factory(
      Provider<ExternalProfileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetExternalProfileUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetExternalProfileUseCase_Factory create(
      Provider<ExternalProfileRepository> repositoryProvider) {
    return new GetExternalProfileUseCase_Factory(repositoryProvider);
  }

  public static GetExternalProfileUseCase newInstance(ExternalProfileRepository repository) {
    return new GetExternalProfileUseCase(repository);
  }
}
