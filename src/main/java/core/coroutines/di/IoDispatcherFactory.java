/*
 * Exposes the IO coroutine dispatcher from DispatcherModule as a stateless, unscoped Factory,
 * reached through one shared static instance.
 */
package core.coroutines.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.lorsatra.wplay.core.coroutines.IoDispatcher")
@DaggerGenerated
public final class IoDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    // Unscoped, so each get asks the module again; the module always returns the same global
    // dispatcher.
    return providesIoDispatcher();
  }

  public static IoDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesIoDispatcher() {
    // The null check turns a null module result into an immediate failure rather than a null
    // injection.
    return Preconditions.checkNotNullFromProvides(DispatcherModule.INSTANCE.providesIoDispatcher());
  }

  public static final class InstanceHolder {
    /**
     * The factory has no state, so one instance serves every create call.
     */
    public static final IoDispatcherFactory INSTANCE = new IoDispatcherFactory();
  }
}
