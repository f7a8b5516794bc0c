/*
 * Dagger factory for CustomPreviewMessageUseCase, which takes a unit id string and a repository.
 * create only wraps the two providers. get draws both values from their providers on each call and
 * passes them to newInstance, which calls the constructor in that same order.
 */
package com.zenvitec.selberen.benefit.pop.preview.domain;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class CustomPreviewMessageUseCase_Factory implements Factory<CustomPreviewMessageUseCase> {
  /**
   * This is typed as a bare String, so the value comes from whichever unqualified String binding
   * the graph supplies.
   */
  public final Provider<String> unitIdProvider;

  public final Provider<CustomPreviewMessageRepository> repositoryProvider;

  public CustomPreviewMessageUseCase_Factory(Provider<String> unitIdProvider,
      Provider<CustomPreviewMessageRepository> repositoryProvider) {
    this.unitIdProvider = unitIdProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CustomPreviewMessageUseCase get() {
    return newInstance(unitIdProvider.get(), repositoryProvider.get());
  }

  public static CustomPreviewMessageUseCase_Factory create(Provider<String> unitIdProvider,
      Provider<CustomPreviewMessageRepository> repositoryProvider) {
    return new CustomPreviewMessageUseCase_Factory(unitIdProvider, repositoryProvider);
  }

  public static CustomPreviewMessageUseCase newInstance(String unitId,
      CustomPreviewMessageRepository repository) {
    return new CustomPreviewMessageUseCase(unitId, repository);
  }
}
