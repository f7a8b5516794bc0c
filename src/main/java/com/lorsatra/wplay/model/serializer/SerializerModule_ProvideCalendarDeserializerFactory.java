/*
 * Dagger factory for the Calendar deserializer binding. It holds no state, so create always
 * returns the single instance kept by InstanceHolder. Both get and the static provide method ask
 * the SerializerModule singleton for the deserializer, and checkNotNullFromProvides throws if that
 * yields null.
 */
package com.lorsatra.wplay.model.serializer;

import com.google.gson.JsonDeserializer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Calendar;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SerializerModule_ProvideCalendarDeserializerFactory implements Factory<JsonDeserializer<Calendar>> {
  @Override
  public JsonDeserializer<Calendar> get() {
    return provideCalendarDeserializer();
  }

  public static SerializerModule_ProvideCalendarDeserializerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JsonDeserializer<Calendar> provideCalendarDeserializer() {
    return Preconditions.checkNotNullFromProvides(SerializerModule.INSTANCE.provideCalendarDeserializer());
  }

  /**
   * The nested holder defers building the shared instance until create first touches it, relying
   * on lazy class initialization in the JVM.
   */
  public static final class InstanceHolder {
    private static final SerializerModule_ProvideCalendarDeserializerFactory INSTANCE = new SerializerModule_ProvideCalendarDeserializerFactory();

    private InstanceHolder() {}
  }
}
