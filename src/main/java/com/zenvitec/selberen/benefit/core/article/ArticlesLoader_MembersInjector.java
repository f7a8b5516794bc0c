/*
 * Fills three fields of an existing ArticlesLoader: its session repository, its article fetch use
 * case and its families policy check. The providers are stored when the injector is created.
 * injectMembers asks each provider once and writes the results through the static setters. The
 * loader is not constructed here, so its owner must call injectMembers before the loader reads any
 * of these fields.
 */
package com.zenvitec.selberen.benefit.core.article;

import javax.inject.Provider;

import com.zenvitec.selberen.benefit.core.article.domain.usecase.FetchArticleUseCase;
import com.zenvitec.selberen.benefit.core.auth.SelbeRenSessionRepository;
import com.zenvitec.selberen.benefit.policy.IsRestrictedByFamiliesPolicyUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ArticlesLoader_MembersInjector implements MembersInjector<ArticlesLoader> {
  public final Provider<SelbeRenSessionRepository> sessionRepositoryProvider;

  public final Provider<FetchArticleUseCase> fetchArticleUseCaseProvider;

  public final Provider<IsRestrictedByFamiliesPolicyUseCase> isRestrictedByFamiliesPolicyUseCaseProvider;

  public ArticlesLoader_MembersInjector(
      Provider<SelbeRenSessionRepository> sessionRepositoryProvider,
      Provider<FetchArticleUseCase> fetchArticleUseCaseProvider,
      Provider<IsRestrictedByFamiliesPolicyUseCase> isRestrictedByFamiliesPolicyUseCaseProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.fetchArticleUseCaseProvider = fetchArticleUseCaseProvider;
    this.isRestrictedByFamiliesPolicyUseCaseProvider = isRestrictedByFamiliesPolicyUseCaseProvider;
  }

  /**
   * Returns the injector as the MembersInjector interface. No provider is queried at this point.
   */
  public static MembersInjector<ArticlesLoader> create(
      Provider<SelbeRenSessionRepository> sessionRepositoryProvider,
      Provider<FetchArticleUseCase> fetchArticleUseCaseProvider,
      Provider<IsRestrictedByFamiliesPolicyUseCase> isRestrictedByFamiliesPolicyUseCaseProvider) {
    return new ArticlesLoader_MembersInjector(sessionRepositoryProvider, fetchArticleUseCaseProvider, isRestrictedByFamiliesPolicyUseCaseProvider);
  }

  @Override
  public void injectMembers(ArticlesLoader instance) {
    // The fields are set in this order: session, article fetch, policy check. Calling
    // injectMembers again replaces all three fields with new provider results.
    injectSelbeRenSessionRepository(instance, sessionRepositoryProvider.get());
    injectFetchArticleUseCase(instance, fetchArticleUseCaseProvider.get());
    injectIsRestrictedByFamiliesPolicyUseCase(instance, isRestrictedByFamiliesPolicyUseCaseProvider.get());
  }

  /**
   * The signature string names the exact field written below. If that field is renamed in
   * ArticlesLoader, this string and the assignment must change together.
   */
  @InjectedFieldSignature("com.zenvitec.selberen.benefit.core.article.ArticlesLoader.selbeRenSessionRepository")
  public static void injectSelbeRenSessionRepository(ArticlesLoader instance,
      SelbeRenSessionRepository selbeRenSessionRepository) {
    // The field is assigned directly from this package, so it cannot be private in ArticlesLoader.
    instance.selbeRenSessionRepository = selbeRenSessionRepository;
  }

  @InjectedFieldSignature("com.zenvitec.selberen.benefit.core.article.ArticlesLoader.fetchArticleUseCase")
  public static void injectFetchArticleUseCase(ArticlesLoader instance,
      FetchArticleUseCase fetchArticleUseCase) {
    instance.fetchArticleUseCase = fetchArticleUseCase;
  }

  @InjectedFieldSignature("com.zenvitec.selberen.benefit.core.article.ArticlesLoader.isRestrictedByFamiliesPolicyUseCase")
  public static void injectIsRestrictedByFamiliesPolicyUseCase(ArticlesLoader instance,
      IsRestrictedByFamiliesPolicyUseCase isRestrictedByFamiliesPolicyUseCase) {
    // Each static setter writes only its own field, so a caller can set this one without touching
    // the other two.
    instance.isRestrictedByFamiliesPolicyUseCase = isRestrictedByFamiliesPolicyUseCase;
  }
}
