/*
 * Supplies a Gson JsonDeserializer typed for RelationResponse by calling provideDateDeserializer
 * on the DeserializerModule instance passed in. The static helper rejects a null result. No other
 * dependency is needed.
 */
package app.remote.deserializer;

import app.relation2.RelationResponse;

import com.google.gson.JsonDeserializer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DateDeserializerProvider implements Factory<JsonDeserializer<RelationResponse>> {
  /**
   * The module instance whose method is called on every get().
   */
  public final DeserializerModule module;

  public DateDeserializerProvider(DeserializerModule module) {
    this.module = module;
  }

  @Override
  public JsonDeserializer<RelationResponse> get() {
    return provideDateDeserializer(module);
  }

  public static DateDeserializerProvider create(DeserializerModule module) {
    return new DateDeserializerProvider(module);
  }

  public static JsonDeserializer<RelationResponse> provideDateDeserializer(DeserializerModule instance) {
    // A null from the module throws here, so injection never sees null.
    return Preconditions.checkNotNullFromProvides(instance.provideDateDeserializer());
  }
}
