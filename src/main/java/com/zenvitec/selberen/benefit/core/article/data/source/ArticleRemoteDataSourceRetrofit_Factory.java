/*
 * Creates ArticleRemoteDataSourceRetrofit objects for Dagger from three providers: an Android
 * Context, an app id string and a Retrofit instance. get() asks for all three in that order and
 * passes them to the constructor in the same order.
 */
package com.zenvitec.selberen.benefit.core.article.data.source;

import javax.inject.Provider;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("com.zenvitec.dagger.base.qualifier.AppId")
@DaggerGenerated
public final class ArticleRemoteDataSourceRetrofit_Factory implements Factory<ArticleRemoteDataSourceRetrofit> {
  public final Provider<Context> contextProvider;

  /**
   * Supplies the AppId-qualified string, not just any String binding.
   */
  public final Provider<String> appIdProvider;

  public final Provider<Retrofit> retrofitProvider;

  public ArticleRemoteDataSourceRetrofit_Factory(Provider<Context> contextProvider,
      Provider<String> appIdProvider, Provider<Retrofit> retrofitProvider) {
    this.contextProvider = contextProvider;
    this.appIdProvider = appIdProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ArticleRemoteDataSourceRetrofit get() {
    return newInstance(contextProvider.get(), appIdProvider.get(), retrofitProvider.get());
  }

  public static ArticleRemoteDataSourceRetrofit_Factory create(Provider<Context> contextProvider,
      Provider<String> appIdProvider, Provider<Retrofit> retrofitProvider) {
    return new ArticleRemoteDataSourceRetrofit_Factory(contextProvider, appIdProvider, retrofitProvider);
  }

  /**
   * Static construction path that takes values already looked up. Every call returns a new data
   * source.
   */
  public static ArticleRemoteDataSourceRetrofit newInstance(Context context, String appId,
      Retrofit retrofit) {
    return new ArticleRemoteDataSourceRetrofit(context, appId, retrofit);
  }
}
