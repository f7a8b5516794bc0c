package com.zenvitec.selberen.benefit.core.video.domain.usecase;

import javax.inject.Provider;

import com.zenvitec.selberen.benefit.core.video.domain.repository.VideoPlayTimeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FetchVideoPlayTimeUseCase_Factory implements Factory<FetchVideoPlayTimeUseCase> {
  public final Provider<VideoPlayTimeRepository> videoPlayTimeRepositoryProvider;

  public FetchVideoPlayTimeUseCase_Factory(Provider<VideoPlayTimeRepository> videoPlayTimeRepositoryProvider) {
    this.videoPlayTimeRepositoryProvider = videoPlayTimeRepositoryProvider;
  }

  @Override
  public FetchVideoPlayTimeUseCase get() {
    return newInstance(videoPlayTimeRepositoryProvider.get());
  }

  public static FetchVideoPlayTimeUseCase_Factory create(Provider<VideoPlayTimeRepository> videoPlayTimeRepositoryProvider) {
    return new FetchVideoPlayTimeUseCase_Factory(videoPlayTimeRepositoryProvider);
  }

  public static FetchVideoPlayTimeUseCase newInstance(VideoPlayTimeRepository videoPlayTimeRepository) {
    return new FetchVideoPlayTimeUseCase(videoPlayTimeRepository);
  }
}
