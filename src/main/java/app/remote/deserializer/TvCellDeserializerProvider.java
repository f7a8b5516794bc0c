/*
 * Supplies a Gson JsonDeserializer for TvCell by calling provideTvCellDeserializer on the
 * DeserializerModule instance given to the constructor. The static helper rejects a null result.
 * No other dependency is used.
 */
package app.remote.deserializer;

import com.lorsatra.remote.model.cell.tv.TvCell;
import com.google.gson.JsonDeserializer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TvCellDeserializerProvider implements Factory<JsonDeserializer<TvCell>> {
  /**
   * The module instance whose method is called on every get().
   */
  public final DeserializerModule module;

  public TvCellDeserializerProvider(DeserializerModule module) {
    this.module = module;
  }

  @Override
  public JsonDeserializer<TvCell> get() {
    return provideTvCellDeserializer(module);
  }

  public static TvCellDeserializerProvider create(DeserializerModule module) {
    return new TvCellDeserializerProvider(module);
  }

  public static JsonDeserializer<TvCell> provideTvCellDeserializer(DeserializerModule instance) {
    // Throws if the module returns null, so injected deserializers are never null.
    return Preconditions.checkNotNullFromProvides(instance.provideTvCellDeserializer());
  }
}
