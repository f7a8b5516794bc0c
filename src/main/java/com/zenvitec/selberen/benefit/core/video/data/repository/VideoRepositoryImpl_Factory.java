package com.zenvitec.selberen.benefit.core.video.data.repository;

import javax.inject.Provider;

import com.zenvitec.selberen.benefit.core.video.data.source.VideoDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VideoRepositoryImpl_Factory implements Factory<VideoRepositoryImpl> {
  public final Provider<VideoDataSource> videoDataSourceProvider;

  public VideoRepositoryImpl_Factory(Provider<VideoDataSource> videoDataSourceProvider) {
    this.videoDataSourceProvider = videoDataSourceProvider;
  }

  @Override
  public VideoRepositoryImpl get() {
    return newInstance(videoDataSourceProvider.get());
  }

  public static VideoRepositoryImpl_Factory create(Provider<VideoDataSource> videoDataSourceProvider) {
    return new VideoRepositoryImpl_Factory(videoDataSourceProvider);
  }

  public static VideoRepositoryImpl newInstance(VideoDataSource videoDataSource) {
    return new VideoRepositoryImpl(videoDataSource);
  }
}
