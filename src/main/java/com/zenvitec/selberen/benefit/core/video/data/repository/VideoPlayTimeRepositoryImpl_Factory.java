package com.zenvitec.selberen.benefit.core.video.data.repository;

import javax.inject.Provider;

import com.zenvitec.selberen.benefit.core.video.data.source.VideoPlayTimeDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VideoPlayTimeRepositoryImpl_Factory implements Factory<VideoPlayTimeRepositoryImpl> {
  public final Provider<VideoPlayTimeDataSource> videoPlayTimeDataSourceProvider;

  public VideoPlayTimeRepositoryImpl_Factory(Provider<VideoPlayTimeDataSource> videoPlayTimeDataSourceProvider) {
    this.videoPlayTimeDataSourceProvider = videoPlayTimeDataSourceProvider;
  }

  @Override
  public VideoPlayTimeRepositoryImpl get() {
    return newInstance(videoPlayTimeDataSourceProvider.get());
  }

  public static VideoPlayTimeRepositoryImpl_Factory create(Provider<VideoPlayTimeDataSource> videoPlayTimeDataSourceProvider) {
    return new VideoPlayTimeRepositoryImpl_Factory(videoPlayTimeDataSourceProvider);
  }

  public static VideoPlayTimeRepositoryImpl newInstance(VideoPlayTimeDataSource videoPlayTimeDataSource) {
    return new VideoPlayTimeRepositoryImpl(videoPlayTimeDataSource);
  }
}
