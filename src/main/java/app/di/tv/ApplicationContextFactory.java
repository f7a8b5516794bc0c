/*
 * Dagger factory for the Context qualified as the application context. get() reads a raw Context
 * from its provider and passes it, together with the ContextModule instance given at construction,
 * to the static provideContext. Unlike the banner factories, the module here is an instance the
 * caller supplies.
 */
package app.di.tv;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope value is recorded, so this binding is treated as unscoped.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ApplicationContextFactory implements Factory<Context> {
  public final ContextModule moduleInstance;

  public final Provider<Context> contextProvider;

  public ApplicationContextFactory(ContextModule moduleInstance,
      Provider<Context> contextProvider) {
    this.moduleInstance = moduleInstance;
    this.contextProvider = contextProvider;
  }

  @Override
  public Context get() {
    return provideContext(moduleInstance, contextProvider.get());
  }

  public static ApplicationContextFactory create(ContextModule moduleInstance,
      Provider<Context> contextProvider) {
    return new ApplicationContextFactory(moduleInstance, contextProvider);
  }

  public static Context provideContext(ContextModule instance, Context context) {
    // The module's provideContext decides which Context is returned, and a null from it is
    // rejected at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(context));
  }
}
