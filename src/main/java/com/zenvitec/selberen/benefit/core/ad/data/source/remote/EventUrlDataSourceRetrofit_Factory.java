package com.zenvitec.selberen.benefit.core.ad.data.source.remote;

import javax.inject.Provider;

import com.zenvitec.selberen.benefit.core.network.CampaignEventServiceApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EventUrlDataSourceRetrofit_Factory implements Factory<EventUrlDataSourceRetrofit> {
  public final Provider<CampaignEventServiceApi> campaignEventServiceApiProvider;

  public EventUrlDataSourceRetrofit_Factory(Provider<CampaignEventServiceApi> campaignEventServiceApiProvider) {
    this.campaignEventServiceApiProvider = campaignEventServiceApiProvider;
  }

  @Override
  public EventUrlDataSourceRetrofit get() {
    return newInstance(campaignEventServiceApiProvider.get());
  }

  public static EventUrlDataSourceRetrofit_Factory create(Provider<CampaignEventServiceApi> campaignEventServiceApiProvider) {
    return new EventUrlDataSourceRetrofit_Factory(campaignEventServiceApiProvider);
  }

  public static EventUrlDataSourceRetrofit newInstance(CampaignEventServiceApi campaignEventServiceApi) {
    return new EventUrlDataSourceRetrofit(campaignEventServiceApi);
  }
}
