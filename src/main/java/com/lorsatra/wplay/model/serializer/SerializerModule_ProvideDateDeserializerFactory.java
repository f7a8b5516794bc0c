/*
 * Stateless Dagger factory for the Date deserializer binding. create hands back one shared
 * instance held by InstanceHolder. get delegates to the static provide method, which fetches the
 * deserializer from the SerializerModule singleton and rejects null.
 */
package com.lorsatra.wplay.model.serializer;

import com.google.gson.JsonDeserializer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Date;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SerializerModule_ProvideDateDeserializerFactory implements Factory<JsonDeserializer<Date>> {
  @Override
  public JsonDeserializer<Date> get() {
    return provideDateDeserializer();
  }

  /**
   * The same object is returned on every call; the factory keeps no fields, so sharing it is
   * harmless.
   */
  public static SerializerModule_ProvideDateDeserializerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JsonDeserializer<Date> provideDateDeserializer() {
    return Preconditions.checkNotNullFromProvides(SerializerModule.INSTANCE.provideDateDeserializer());
  }

  public static final class InstanceHolder {
    private static final SerializerModule_ProvideDateDeserializerFactory INSTANCE = new SerializerModule_ProvideDateDeserializerFactory();

    private InstanceHolder() {}
  }
}
