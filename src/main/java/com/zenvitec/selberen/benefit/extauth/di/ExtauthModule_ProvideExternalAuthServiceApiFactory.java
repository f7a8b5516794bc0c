/*
 * Supplies the ExternalAuthServiceApi, which the module builds from three session use cases:
 * reset, cache and load. The component uses both entry points: create() for the provider chain
 * that feeds the remote data sources, and the static method in its private helpers, where it
 * passes use cases it has just built.
 */
package com.zenvitec.selberen.benefit.extauth.di;

import javax.inject.Provider;

import com.zenvitec.selberen.benefit.extauth.data.source.remote.ExternalAuthServiceApi;
import com.zenvitec.selberen.benefit.extauth.domain.usecase.CacheExternalAuthSessionUseCase;
import com.zenvitec.selberen.benefit.extauth.domain.usecase.LoadExternalAuthSessionUseCase;
import com.zenvitec.selberen.benefit.extauth.domain.usecase.ResetExternalAuthSessionUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExtauthModule_ProvideExternalAuthServiceApiFactory implements Factory<ExternalAuthServiceApi> {
  // The three providers are only stored here; none of them is called until get().
  public final Provider<ResetExternalAuthSessionUseCase> resetUseCaseProvider;

  public final Provider<CacheExternalAuthSessionUseCase> cacheUseCaseProvider;

  public final Provider<LoadExternalAuthSessionUseCase> loadUseCaseProvider;

  public ExtauthModule_ProvideExternalAuthServiceApiFactory(
      Provider<ResetExternalAuthSessionUseCase> resetUseCaseProvider,
      Provider<CacheExternalAuthSessionUseCase> cacheUseCaseProvider,
      Provider<LoadExternalAuthSessionUseCase> loadUseCaseProvider) {
    this.resetUseCaseProvider = resetUseCaseProvider;
    this.cacheUseCaseProvider = cacheUseCaseProvider;
    this.loadUseCaseProvider = loadUseCaseProvider;
  }

  @Override
  public ExternalAuthServiceApi get() {
    // Each get() pulls one value from each provider, in the order reset, cache, load, and then
    // asks the module for an API. Two get() calls therefore make two module calls and six provider
    // calls.
    return provideExternalAuthServiceApi(resetUseCaseProvider.get(), cacheUseCaseProvider.get(), loadUseCaseProvider.get());
  }

  public static ExtauthModule_ProvideExternalAuthServiceApiFactory create(
      Provider<ResetExternalAuthSessionUseCase> resetUseCaseProvider,
      Provider<CacheExternalAuthSessionUseCase> cacheUseCaseProvider,
      Provider<LoadExternalAuthSessionUseCase> loadUseCaseProvider) {
    return new ExtauthModule_ProvideExternalAuthServiceApiFactory(resetUseCaseProvider, cacheUseCaseProvider, loadUseCaseProvider);
  }

  public static ExternalAuthServiceApi provideExternalAuthServiceApi(
      ResetExternalAuthSessionUseCase resetUseCase, CacheExternalAuthSessionUseCase cacheUseCase,
      LoadExternalAuthSessionUseCase loadUseCase) {
    // The module's result is checked for null, so a null API shows up here as a
    // NullPointerException rather than later inside a data source.
    return Preconditions.checkNotNullFromProvides(ExtauthModule.INSTANCE.provideExternalAuthServiceApi(resetUseCase, cacheUseCase, loadUseCase));
  }
}
