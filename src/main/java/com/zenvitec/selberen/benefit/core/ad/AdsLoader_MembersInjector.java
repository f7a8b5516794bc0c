package com.zenvitec.selberen.benefit.core.ad;

import javax.inject.Provider;

import android.content.Context;

import com.zenvitec.selberen.benefit.core.ad.domain.usecase.FetchAdUseCase;
import com.zenvitec.selberen.benefit.core.auth.SelbeRenSessionRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AdsLoader_MembersInjector implements MembersInjector<AdsLoader> {
  public final Provider<Context> contextProvider;

  public final Provider<String> appIdProvider;

  public final Provider<SelbeRenSessionRepository> sessionRepositoryProvider;

  public final Provider<FetchAdUseCase> fetchAdUseCaseProvider;

  public AdsLoader_MembersInjector(Provider<Context> contextProvider, Provider<String> appIdProvider,
      Provider<SelbeRenSessionRepository> sessionRepositoryProvider,
      Provider<FetchAdUseCase> fetchAdUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.appIdProvider = appIdProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.fetchAdUseCaseProvider = fetchAdUseCaseProvider;
  }

  public static MembersInjector<AdsLoader> create(Provider<Context> contextProvider,
      Provider<String> appIdProvider, Provider<SelbeRenSessionRepository> sessionRepositoryProvider,
      Provider<FetchAdUseCase> fetchAdUseCaseProvider) {
    return new AdsLoader_MembersInjector(contextProvider, appIdProvider, sessionRepositoryProvider, fetchAdUseCaseProvider);
  }

  @Override
  public void injectMembers(AdsLoader instance) {
    injectContext(instance, contextProvider.get());
    injectAppId(instance, appIdProvider.get());
    injectSelbeRenSessionRepository(instance, sessionRepositoryProvider.get());
    injectFetchAdUseCase(instance, fetchAdUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.zenvitec.selberen.benefit.core.ad.AdsLoader.context")
  public static void injectContext(AdsLoader instance, Context context) {
    instance.context = context;
  }

  @InjectedFieldSignature("com.zenvitec.selberen.benefit.core.ad.AdsLoader.appId")
  public static void injectAppId(AdsLoader instance, String appId) {
    instance.appId = appId;
  }

  @InjectedFieldSignature("com.zenvitec.selberen.benefit.core.ad.AdsLoader.selbeRenSessionRepository")
  public static void injectSelbeRenSessionRepository(AdsLoader instance,
      SelbeRenSessionRepository selbeRenSessionRepository) {
    instance.selbeRenSessionRepository = selbeRenSessionRepository;
  }

  @InjectedFieldSignature("com.zenvitec.selberen.benefit.core.ad.AdsLoader.fetchAdUseCase")
  public static void injectFetchAdUseCase(AdsLoader instance, FetchAdUseCase fetchAdUseCase) {
    instance.fetchAdUseCase = fetchAdUseCase;
  }
}
