package com.zenvitec.selberen.benefit.core.video.data.repository;

import javax.inject.Provider;

import com.zenvitec.selberen.benefit.core.video.data.source.VideoPostbackDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VideoPostbackRepositoryImpl_Factory implements Factory<VideoPostbackRepositoryImpl> {
  public final Provider<VideoPostbackDataSource> videoPostbackDataSourceProvider;

  public VideoPostbackRepositoryImpl_Factory(Provider<VideoPostbackDataSource> videoPostbackDataSourceProvider) {
    this.videoPostbackDataSourceProvider = videoPostbackDataSourceProvider;
  }

  @Override
  public VideoPostbackRepositoryImpl get() {
    return newInstance(videoPostbackDataSourceProvider.get());
  }

  public static VideoPostbackRepositoryImpl_Factory create(Provider<VideoPostbackDataSource> videoPostbackDataSourceProvider) {
    return new VideoPostbackRepositoryImpl_Factory(videoPostbackDataSourceProvider);
  }

  public static VideoPostbackRepositoryImpl newInstance(VideoPostbackDataSource videoPostbackDataSource) {
    return new VideoPostbackRepositoryImpl(videoPostbackDataSource);
  }
}
