/*
 * Supplies the external-auth DataStore from a Context by delegating to the module's
 * provideExternalAuthDataStore. The component reaches it either through a provider instance or
 * through the static method.
 */
package com.zenvitec.selberen.benefit.extauth.di;

import javax.inject.Provider;

import android.content.Context;

import com.zenvitec.selberen.benefit.core.io.DataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExtauthModule_ProvideExternalAuthDataStoreFactory implements Factory<DataStore> {
  public final Provider<Context> contextProvider;

  public ExtauthModule_ProvideExternalAuthDataStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore get() {
    // Reads the context provider and calls the module again on every get(); nothing is cached
    // here.
    return provideExternalAuthDataStore(contextProvider.get());
  }

  public static ExtauthModule_ProvideExternalAuthDataStoreFactory create(
      Provider<Context> contextProvider) {
    return new ExtauthModule_ProvideExternalAuthDataStoreFactory(contextProvider);
  }

  public static DataStore provideExternalAuthDataStore(Context context) {
    // Throws NullPointerException if the module returns null, so callers never receive a null
    // DataStore.
    return Preconditions.checkNotNullFromProvides(ExtauthModule.INSTANCE.provideExternalAuthDataStore(context));
  }
}
