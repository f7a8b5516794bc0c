/*
 * Supplies a Gson JsonDeserializer for Cell by calling provideCellDeserializer on the
 * DeserializerModule instance given to the constructor. The static helper rejects a null result.
 * No other dependency is involved.
 */
package app.remote.deserializer;

import com.lorsatra.remote.model.cell.Cell;
import com.google.gson.JsonDeserializer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CellDeserializerProvider implements Factory<JsonDeserializer<Cell>> {
  /**
   * Held as an instance, not a static INSTANCE, so the provides method runs on this object.
   */
  public final DeserializerModule module;

  public CellDeserializerProvider(DeserializerModule module) {
    this.module = module;
  }

  @Override
  public JsonDeserializer<Cell> get() {
    return provideCellDeserializer(module);
  }

  public static CellDeserializerProvider create(DeserializerModule module) {
    return new CellDeserializerProvider(module);
  }

  public static JsonDeserializer<Cell> provideCellDeserializer(DeserializerModule instance) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCellDeserializer());
  }
}
