/*
 * Builds FeedRemoteConfigRemoteDataSource for Dagger from four dependencies: an Android Context, a
 * unit id string, a Retrofit instance and the families-policy use case. create stores the four
 * providers. Each get call reads every provider once, in constructor order, and passes the values
 * through newInstance, so a new data source is built per call. Code outside injection can call
 * newInstance directly with values it already has.
 */
package com.zenvitec.selberen.benefit.presentation.feed.data.datasource;

import javax.inject.Provider;

import android.content.Context;

import com.zenvitec.selberen.benefit.policy.IsRestrictedByFamiliesPolicyUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("com.zenvitec.dagger.base.qualifier.UnitId")
@DaggerGenerated
public final class FeedRemoteConfigRemoteDataSource_Factory implements Factory<FeedRemoteConfigRemoteDataSource> {
  public final Provider<Context> contextProvider;

  /**
   * This is the only qualified dependency here. The String comes from the binding marked with the
   * UnitId qualifier listed in the metadata, not from just any String.
   */
  public final Provider<String> unitIdProvider;

  public final Provider<Retrofit> retrofitProvider;

  public final Provider<IsRestrictedByFamiliesPolicyUseCase> restrictedByFamiliesPolicyUseCaseProvider;

  public FeedRemoteConfigRemoteDataSource_Factory(Provider<Context> contextProvider,
      Provider<String> unitIdProvider, Provider<Retrofit> retrofitProvider,
      Provider<IsRestrictedByFamiliesPolicyUseCase> restrictedByFamiliesPolicyUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.unitIdProvider = unitIdProvider;
    this.retrofitProvider = retrofitProvider;
    this.restrictedByFamiliesPolicyUseCaseProvider = restrictedByFamiliesPolicyUseCaseProvider;
  }

  @Override
  public FeedRemoteConfigRemoteDataSource get() {
    // Provider values are not cached in this factory, so whether repeated gets share one Context
    // or Retrofit depends on how those providers are bound. The four arguments differ in type, so
    // a misordered call would not compile.
    return newInstance(contextProvider.get(), unitIdProvider.get(), retrofitProvider.get(), restrictedByFamiliesPolicyUseCaseProvider.get());
  }

  public static FeedRemoteConfigRemoteDataSource_Factory create(Provider<Context> contextProvider,
      Provider<String> unitIdProvider, Provider<Retrofit> retrofitProvider,
      Provider<IsRestrictedByFamiliesPolicyUseCase> restrictedByFamiliesPolicyUseCaseProvider) {
    return new FeedRemoteConfigRemoteDataSource_Factory(contextProvider, unitIdProvider, retrofitProvider, restrictedByFamiliesPolicyUseCaseProvider);
  }

  public static FeedRemoteConfigRemoteDataSource newInstance(Context context, String unitId,
      Retrofit retrofit, IsRestrictedByFamiliesPolicyUseCase restrictedByFamiliesPolicyUseCase) {
    return new FeedRemoteConfigRemoteDataSource(context, unitId, retrofit, restrictedByFamiliesPolicyUseCase);
  }
}
