package com.zenvitec.selberen.benefit.core.article.data.repository;

import javax.inject.Provider;

import com.zenvitec.selberen.benefit.core.article.data.source.ArticleDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArticleRepositoryImpl_Factory implements Factory<ArticleRepositoryImpl> {
  public final Provider<ArticleDataSource> sourceProvider;

  public ArticleRepositoryImpl_Factory(Provider<ArticleDataSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public ArticleRepositoryImpl get() {
    // Resolves the source on each call and wraps it in a new repository.
    return newInstance(sourceProvider.get());
  }

  public static ArticleRepositoryImpl_Factory create(Provider<ArticleDataSource> sourceProvider) {
    return new ArticleRepositoryImpl_Factory(sourceProvider);
  }

  /**
   * Static entry for building the repository from a resolved source.
   */
  public static ArticleRepositoryImpl newInstance(ArticleDataSource source) {
    return new ArticleRepositoryImpl(source);
  }
}
