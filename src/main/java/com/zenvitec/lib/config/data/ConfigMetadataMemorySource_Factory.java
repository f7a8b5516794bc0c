/*
 * Dagger factory for ConfigMetadataMemorySource, which needs no dependencies.
 */
package com.zenvitec.lib.config.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfigMetadataMemorySource_Factory implements Factory<ConfigMetadataMemorySource> {
  @Override
  public ConfigMetadataMemorySource get() {
    // Even though the factory is shared, get builds a fresh source each time.
    return newInstance();
  }

  public static ConfigMetadataMemorySource_Factory create() {
    // With no providers to hold, one shared factory is enough. The holder class is initialized on
    // first use, and JVM class initialization makes that thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static ConfigMetadataMemorySource newInstance() {
    return new ConfigMetadataMemorySource();
  }

  public static final class InstanceHolder {
    public static final ConfigMetadataMemorySource_Factory INSTANCE = new ConfigMetadataMemorySource_Factory();
  }
}
