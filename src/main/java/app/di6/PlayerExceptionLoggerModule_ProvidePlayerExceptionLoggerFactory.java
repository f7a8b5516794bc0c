package app.di6;

import app.playerlog.ExceptionLogger;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlayerExceptionLoggerModule_ProvidePlayerExceptionLoggerFactory implements Factory<ExceptionLogger> {
  private final PlayerExceptionLoggerModule module;

  public PlayerExceptionLoggerModule_ProvidePlayerExceptionLoggerFactory(PlayerExceptionLoggerModule module) {
    this.module = module;
  }

  @Override
  public ExceptionLogger get() {
    return providePlayerExceptionLogger(module);
  }

  public static PlayerExceptionLoggerModule_ProvidePlayerExceptionLoggerFactory create(PlayerExceptionLoggerModule module) {
    return new PlayerExceptionLoggerModule_ProvidePlayerExceptionLoggerFactory(module);
  }

  public static ExceptionLogger providePlayerExceptionLogger(PlayerExceptionLoggerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePlayerExceptionLogger());
  }
}
