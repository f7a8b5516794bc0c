/*
 * Exposes the default coroutine dispatcher from DispatcherModule as a stateless, unscoped Factory,
 * shared through a single static instance.
 */
package core.coroutines.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.lorsatra.wplay.core.coroutines.DefaultDispatcher")
@DaggerGenerated
public final class DefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    // Re-reads the dispatcher on each call; being unscoped, nothing is cached here.
    return providesDefaultDispatcher();
  }

  public static DefaultDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesDefaultDispatcher() {
    // Routes through the module's INSTANCE because providesDefaultDispatcher is an instance
    // method; the null check rejects a null result.
    return Preconditions.checkNotNullFromProvides(DispatcherModule.INSTANCE.providesDefaultDispatcher());
  }

  public static final class InstanceHolder {
    /**
     * Safe to share because the factory has no fields.
     */
    public static final DefaultDispatcherFactory INSTANCE = new DefaultDispatcherFactory();
  }
}
