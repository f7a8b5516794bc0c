/*
 * Builds FetchArticleUseCase objects for Dagger. get pulls an ArticleRepository from the stored
 * provider and hands it to newInstance, so each call yields a new use case around whatever
 * repository the provider returns at that moment.
 */
package com.zenvitec.selberen.benefit.core.article.domain.usecase;

import javax.inject.Provider;

import com.zenvitec.selberen.benefit.core.article.domain.repository.ArticleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FetchArticleUseCase_Factory implements Factory<FetchArticleUseCase> {
  public final Provider<ArticleRepository> repositoryProvider;

  public FetchArticleUseCase_Factory(Provider<ArticleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchArticleUseCase get() {
    // The repository is resolved on every get rather than once at construction, so the provider's
    // own scoping decides whether use cases share a repository.
    return newInstance(repositoryProvider.get());
  }

  public static FetchArticleUseCase_Factory create(
      Provider<ArticleRepository> repositoryProvider) {
    return new FetchArticleUseCase_Factory(repositoryProvider);
  }

  public static FetchArticleUseCase newInstance(ArticleRepository repository) {
    return new FetchArticleUseCase(repository);
  }
}
