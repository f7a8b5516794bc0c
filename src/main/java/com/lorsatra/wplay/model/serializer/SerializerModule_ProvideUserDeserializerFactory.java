/*
 * Stateless Dagger factory for the UserResponse deserializer binding. create returns the one
 * instance held by InstanceHolder. get and the static provide method obtain the deserializer from
 * the SerializerModule singleton, and checkNotNullFromProvides throws if that returns null.
 */
package com.lorsatra.wplay.model.serializer;

import com.lorsatra.remote.user.UserResponse;
import com.google.gson.JsonDeserializer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SerializerModule_ProvideUserDeserializerFactory implements Factory<JsonDeserializer<UserResponse>> {
  @Override
  public JsonDeserializer<UserResponse> get() {
    return provideUserDeserializer();
  }

  public static SerializerModule_ProvideUserDeserializerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * This method is static so generated code can call it without a factory instance; get simply
   * forwards to it.
   */
  public static JsonDeserializer<UserResponse> provideUserDeserializer() {
    return Preconditions.checkNotNullFromProvides(SerializerModule.INSTANCE.provideUserDeserializer());
  }

  public static final class InstanceHolder {
    private static final SerializerModule_ProvideUserDeserializerFactory INSTANCE = new SerializerModule_ProvideUserDeserializerFactory();

    private InstanceHolder() {}
  }
}
