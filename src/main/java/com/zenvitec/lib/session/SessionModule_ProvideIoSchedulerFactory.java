/*
 * Supplies the I/O Scheduler from a SessionModule instance for Dagger. Both get and the static
 * provideIoScheduler call the module's provideIoScheduler, so every get asks the module again.
 */
package com.zenvitec.lib.session;

import io.reactivex.Scheduler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class SessionModule_ProvideIoSchedulerFactory implements Factory<Scheduler> {
  private final SessionModule module;

  public SessionModule_ProvideIoSchedulerFactory(SessionModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideIoScheduler(module);
  }

  public static SessionModule_ProvideIoSchedulerFactory create(SessionModule module) {
    return new SessionModule_ProvideIoSchedulerFactory(module);
  }

  public static Scheduler provideIoScheduler(SessionModule instance) {
    // checkNotNullFromProvides throws if the module returns null, so the failure shows up here and
    // not where the scheduler is later used.
    return Preconditions.checkNotNullFromProvides(instance.provideIoScheduler());
  }
}
