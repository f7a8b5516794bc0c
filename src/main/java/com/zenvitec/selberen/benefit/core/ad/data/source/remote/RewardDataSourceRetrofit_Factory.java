package com.zenvitec.selberen.benefit.core.ad.data.source.remote;

import javax.inject.Provider;

import com.zenvitec.selberen.benefit.core.ad.PostRewardParamBuilder;
import com.zenvitec.selberen.benefit.core.network.CampaignEventServiceApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RewardDataSourceRetrofit_Factory implements Factory<RewardDataSourceRetrofit> {
  public final Provider<CampaignEventServiceApi> campaignEventServiceApiProvider;
  public final Provider<PostRewardParamBuilder> postRewardParamBuilderProvider;
  public final Provider<String> appIdProvider;

  public RewardDataSourceRetrofit_Factory(Provider<CampaignEventServiceApi> campaignEventServiceApiProvider, Provider<PostRewardParamBuilder> postRewardParamBuilderProvider, Provider<String> appIdProvider) {
    this.campaignEventServiceApiProvider = campaignEventServiceApiProvider;
    this.postRewardParamBuilderProvider = postRewardParamBuilderProvider;
    this.appIdProvider = appIdProvider;
  }

  @Override
  public RewardDataSourceRetrofit get() {
    return newInstance(campaignEventServiceApiProvider.get(), postRewardParamBuilderProvider.get(), appIdProvider.get());
  }

  public static RewardDataSourceRetrofit_Factory create(Provider<CampaignEventServiceApi> campaignEventServiceApiProvider, Provider<PostRewardParamBuilder> postRewardParamBuilderProvider, Provider<String> appIdProvider) {
    return new RewardDataSourceRetrofit_Factory(campaignEventServiceApiProvider, postRewardParamBuilderProvider, appIdProvider);
  }

  public static RewardDataSourceRetrofit newInstance(CampaignEventServiceApi campaignEventServiceApi, PostRewardParamBuilder postRewardParamBuilder, String appId) {
    return new RewardDataSourceRetrofit(campaignEventServiceApi, postRewardParamBuilder, appId);
  }
}
