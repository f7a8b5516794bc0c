/*
 * Supplies the RxBus by asking the module on every call, through one shared factory instance that
 * holds no state.
 */
package com.zenvitec.selberen.benefit.extauth.di;

import com.zenvitec.lib.rxbus.RxBus;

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
    "KotlinInternalInJava",
    "cast"
})
public final class ExtauthModule_ProvideRxBusFactory implements Factory<RxBus> {
  @Override
  public RxBus get() {
    return provideRxBus();
  }

  public static ExtauthModule_ProvideRxBusFactory create() {
    // Returns the single holder instance; the factory has no fields, so there is nothing that
    // could differ between callers.
    return InstanceHolder.INSTANCE;
  }

  public static RxBus provideRxBus() {
    return Preconditions.checkNotNullFromProvides(ExtauthModule.INSTANCE.provideRxBus());
  }

  // INSTANCE is created when the holder class is first initialized, which happens on the first
  // create() call.
  public static final class InstanceHolder {
    public static final ExtauthModule_ProvideRxBusFactory INSTANCE = new ExtauthModule_ProvideRxBusFactory();
  }
}
