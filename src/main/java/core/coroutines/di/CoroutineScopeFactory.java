/*
 * Builds the application-wide CoroutineScope by pulling the default dispatcher from a provider and
 * handing it to CoroutineScopeModule. The Singleton scope metadata lets the component cache the
 * single scope.
 */
package core.coroutines.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.lorsatra.wplay.core.coroutines.ApplicationScope",
    "com.lorsatra.wplay.core.coroutines.DefaultDispatcher"
})
@DaggerGenerated
public final class CoroutineScopeFactory implements Factory<CoroutineScope> {
  // Queried lazily on each get, so the dispatcher is resolved only when a scope is actually
  // requested.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public CoroutineScopeFactory(Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    // Each call builds a fresh scope; the single shared instance comes from the component's
    // Singleton scoping, not from this factory.
    return providesCoroutineScope(dispatcherProvider.get());
  }

  // Unlike the dispatcher factories, this allocates a new factory per call, since each one holds
  // its own provider.
  public static CoroutineScopeFactory create(Provider<CoroutineDispatcher> dispatcher) {
    return new CoroutineScopeFactory(dispatcher);
  }

  public static CoroutineScope providesCoroutineScope(CoroutineDispatcher dispatcher) {
    // Fails fast if the module returns null, rather than injecting a null scope.
    return Preconditions.checkNotNullFromProvides(CoroutineScopeModule.INSTANCE.providesCoroutineScope(dispatcher));
  }
}
