/*
 * Yields the DataStore that PopModule builds from a context and a string. DaggerPopComponent uses
 * the static method for its dataStore() accessor. It uses an instance, over its context and appId
 * providers, for the Potto state use case.
 */
package com.zenvitec.selberen.benefit.pop.di;

import android.content.Context;

import javax.inject.Provider;
import com.zenvitec.selberen.benefit.core.io.DataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PopModule_ProvideDataStoreFactory implements Factory<DataStore> {
  public final PopModule module;

  public final Provider<Context> contextProvider;

  public final Provider<String> stringProvider;

  public PopModule_ProvideDataStoreFactory(PopModule module, Provider<Context> contextProvider,
      Provider<String> stringProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public DataStore get() {
    // Both providers are read anew on each get(), and the module is asked again every time.
    return provideDataStore(module, contextProvider.get(), stringProvider.get());
  }

  public static PopModule_ProvideDataStoreFactory create(PopModule module,
      Provider<Context> contextProvider, Provider<String> stringProvider) {
    return new PopModule_ProvideDataStoreFactory(module, contextProvider, stringProvider);
  }

  public static DataStore provideDataStore(PopModule instance, Context context, String string) {
    // A null store is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDataStore(context, string));
  }
}
