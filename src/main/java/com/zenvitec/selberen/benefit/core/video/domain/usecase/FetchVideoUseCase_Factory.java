package com.zenvitec.selberen.benefit.core.video.domain.usecase;

import javax.inject.Provider;

import com.zenvitec.selberen.benefit.core.video.domain.repository.VideoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FetchVideoUseCase_Factory implements Factory<FetchVideoUseCase> {
  public final Provider<VideoRepository> videoRepositoryProvider;

  public FetchVideoUseCase_Factory(Provider<VideoRepository> videoRepositoryProvider) {
    this.videoRepositoryProvider = videoRepositoryProvider;
  }

  @Override
  public FetchVideoUseCase get() {
    return newInstance(videoRepositoryProvider.get());
  }

  public static FetchVideoUseCase_Factory create(Provider<VideoRepository> videoRepositoryProvider) {
    return new FetchVideoUseCase_Factory(videoRepositoryProvider);
  }

  public static FetchVideoUseCase newInstance(VideoRepository videoRepository) {
    return new FetchVideoUseCase(videoRepository);
  }
}
