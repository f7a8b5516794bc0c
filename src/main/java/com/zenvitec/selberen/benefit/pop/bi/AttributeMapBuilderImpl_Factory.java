/*
 * Dagger factory for AttributeMapBuilderImpl, which has no dependencies. create hands out one
 * shared factory object, while get builds a new builder on every call.
 */
package com.zenvitec.selberen.benefit.pop.bi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class AttributeMapBuilderImpl_Factory implements Factory<AttributeMapBuilderImpl> {
  @Override
  public AttributeMapBuilderImpl get() {
    return newInstance();
  }

  public static AttributeMapBuilderImpl_Factory create() {
    // InstanceHolder is initialized on first access, so the shared factory is created lazily and
    // once per class loader.
    return InstanceHolder.INSTANCE;
  }

  public static AttributeMapBuilderImpl newInstance() {
    return new AttributeMapBuilderImpl();
  }

  public static final class InstanceHolder {
    public static final AttributeMapBuilderImpl_Factory INSTANCE = new AttributeMapBuilderImpl_Factory();
  }
}
