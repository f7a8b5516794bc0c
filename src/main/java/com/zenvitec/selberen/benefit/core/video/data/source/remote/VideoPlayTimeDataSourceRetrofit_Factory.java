package com.zenvitec.selberen.benefit.core.video.data.source.remote;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VideoPlayTimeDataSourceRetrofit_Factory implements Factory<VideoPlayTimeDataSourceRetrofit> {
  public final Provider<VideoEventServiceApi> videoEventServiceApiProvider;

  public VideoPlayTimeDataSourceRetrofit_Factory(Provider<VideoEventServiceApi> videoEventServiceApiProvider) {
    this.videoEventServiceApiProvider = videoEventServiceApiProvider;
  }

  @Override
  public VideoPlayTimeDataSourceRetrofit get() {
    return newInstance(videoEventServiceApiProvider.get());
  }

  public static VideoPlayTimeDataSourceRetrofit_Factory create(Provider<VideoEventServiceApi> videoEventServiceApiProvider) {
    return new VideoPlayTimeDataSourceRetrofit_Factory(videoEventServiceApiProvider);
  }

  public static VideoPlayTimeDataSourceRetrofit newInstance(VideoEventServiceApi videoEventServiceApi) {
    return new VideoPlayTimeDataSourceRetrofit(videoEventServiceApi);
  }
}
