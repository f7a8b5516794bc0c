package com.zenvitec.selberen.benefit.core.video.domain.usecase;

import javax.inject.Provider;

import com.zenvitec.selberen.benefit.core.video.domain.repository.VideoPostbackRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SendPostbackUseCase_Factory implements Factory<SendPostbackUseCase> {
  public final Provider<VideoPostbackRepository> videoPostbackRepositoryProvider;

  public SendPostbackUseCase_Factory(Provider<VideoPostbackRepository> videoPostbackRepositoryProvider) {
    this.videoPostbackRepositoryProvider = videoPostbackRepositoryProvider;
  }

  @Override
  public SendPostbackUseCase get() {
    return newInstance(videoPostbackRepositoryProvider.get());
  }

  public static SendPostbackUseCase_Factory create(Provider<VideoPostbackRepository> videoPostbackRepositoryProvider) {
    return new SendPostbackUseCase_Factory(videoPostbackRepositoryProvider);
  }

  public static SendPostbackUseCase newInstance(VideoPostbackRepository videoPostbackRepository) {
    return new SendPostbackUseCase(videoPostbackRepository);
  }
}
