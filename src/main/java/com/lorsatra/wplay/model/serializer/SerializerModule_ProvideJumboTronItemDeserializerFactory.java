/*
 * Dagger factory for the JumboTronItemResponse deserializer binding. The factory has no fields, so
 * a single instance held by InstanceHolder is returned from every create call. get and the static
 * provide method both fetch the deserializer from the SerializerModule singleton, and
 * checkNotNullFromProvides throws instead of letting a null through.
 */
package com.lorsatra.wplay.model.serializer;

import com.lorsatra.remote.jumbo.JumboTronItemResponse;
import com.google.gson.JsonDeserializer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SerializerModule_ProvideJumboTronItemDeserializerFactory implements Factory<JsonDeserializer<JumboTronItemResponse>> {
  @Override
  public JsonDeserializer<JumboTronItemResponse> get() {
    return provideJumboTronItemDeserializer();
  }

  public static SerializerModule_ProvideJumboTronItemDeserializerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JsonDeserializer<JumboTronItemResponse> provideJumboTronItemDeserializer() {
    return Preconditions.checkNotNullFromProvides(SerializerModule.INSTANCE.provideJumboTronItemDeserializer());
  }

  /**
   * The holder class is initialized only on first access, which makes creation of the shared
   * instance lazy without any locking in this code.
   */
  public static final class InstanceHolder {
    private static final SerializerModule_ProvideJumboTronItemDeserializerFactory INSTANCE = new SerializerModule_ProvideJumboTronItemDeserializerFactory();

    private InstanceHolder() {}
  }
}
