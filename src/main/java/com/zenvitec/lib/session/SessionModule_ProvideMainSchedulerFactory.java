/*
 * Supplies the main Scheduler from a SessionModule instance for Dagger. get goes through the
 * static provideMainScheduler, so every request calls the module's method again.
 */
package com.zenvitec.lib.session;

import io.reactivex.Scheduler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class SessionModule_ProvideMainSchedulerFactory implements Factory<Scheduler> {
  private final SessionModule module;

  public SessionModule_ProvideMainSchedulerFactory(SessionModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideMainScheduler(module);
  }

  public static SessionModule_ProvideMainSchedulerFactory create(SessionModule module) {
    return new SessionModule_ProvideMainSchedulerFactory(module);
  }

  public static Scheduler provideMainScheduler(SessionModule instance) {
    // A null from the module's provideMainScheduler is rejected here with an exception instead of
    // reaching the consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideMainScheduler());
  }
}
