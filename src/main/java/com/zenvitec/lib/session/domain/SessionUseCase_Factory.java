package com.zenvitec.lib.session.domain;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SessionUseCase_Factory implements Factory<SessionUseCase> {
  public final Provider<SessionRepository> sessionRepositoryProvider;

  public SessionUseCase_Factory(Provider<SessionRepository> sessionRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public SessionUseCase get() {
    return newInstance(sessionRepositoryProvider.get());
  }

  public static SessionUseCase_Factory create(Provider<SessionRepository> sessionRepositoryProvider) {
    return new SessionUseCase_Factory(sessionRepositoryProvider);
  }

  public static SessionUseCase newInstance(SessionRepository sessionRepository) {
    return new SessionUseCase(sessionRepository);
  }
}
