/*
 * Assembles the Gson bound under the DefaultSerializeGson qualifier from seven JsonDeserializer
 * providers, one each for Date, UserResponse, JumboTronItemResponse, Calendar, RelationResponse,
 * Cell and TvCell. get() resolves all seven providers and passes the deserializers in a fixed
 * order to provideGson, which delegates to NetworkModule and rejects a null result. The
 * constructor, create and provideGson take the same types in the same order, so a new deserializer
 * must be added at the same position in all three and in get().
 */
package app.remote.api;

import com.lorsatra.remote.jumbo.JumboTronItemResponse;
import com.lorsatra.remote.model.cell.Cell;
import com.lorsatra.remote.model.cell.tv.TvCell;
import com.lorsatra.remote.user.UserResponse;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import app.relation2.RelationResponse;

import java.util.Calendar;
import java.util.Date;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.lorsatra.remote.qualifier.DefaultSerializeGson")
@DaggerGenerated
public final class GsonFactory implements Factory<Gson> {
  public final Provider<JsonDeserializer<Date>> dateAdapterProvider;

  public final Provider<JsonDeserializer<UserResponse>> userAdapterProvider;

  public final Provider<JsonDeserializer<JumboTronItemResponse>> jumboTronAdapterProvider;

  public final Provider<JsonDeserializer<Calendar>> calendarAdapterProvider;

  /**
   * Supplies the RelationResponse deserializer; it is fifth in every parameter list.
   */
  public final Provider<JsonDeserializer<RelationResponse>> modelAdapterProvider;

  public final Provider<JsonDeserializer<Cell>> cellAdapterProvider;

  public final Provider<JsonDeserializer<TvCell>> tvCellAdapterProvider;

  /**
   * Each parameter has a distinct JsonDeserializer type, so passing providers in the wrong order
   * is a compile error rather than a silent mix-up.
   */
  public GsonFactory(Provider<JsonDeserializer<Date>> dateAdapterProvider,
      Provider<JsonDeserializer<UserResponse>> userAdapterProvider,
      Provider<JsonDeserializer<JumboTronItemResponse>> jumboTronAdapterProvider,
      Provider<JsonDeserializer<Calendar>> calendarAdapterProvider,
      Provider<JsonDeserializer<RelationResponse>> modelAdapterProvider, Provider<JsonDeserializer<Cell>> cellAdapterProvider,
      Provider<JsonDeserializer<TvCell>> tvCellAdapterProvider) {
    this.dateAdapterProvider = dateAdapterProvider;
    this.userAdapterProvider = userAdapterProvider;
    this.jumboTronAdapterProvider = jumboTronAdapterProvider;
    this.calendarAdapterProvider = calendarAdapterProvider;
    this.modelAdapterProvider = modelAdapterProvider;
    this.cellAdapterProvider = cellAdapterProvider;
    this.tvCellAdapterProvider = tvCellAdapterProvider;
  }

  @Override
  public Gson get() {
    // All seven providers are queried on each call, left to right, before provideGson runs; if any
    // of them throws, no Gson is built and the exception propagates.
    return provideGson(dateAdapterProvider.get(), userAdapterProvider.get(), jumboTronAdapterProvider.get(), calendarAdapterProvider.get(), modelAdapterProvider.get(), cellAdapterProvider.get(), tvCellAdapterProvider.get());
  }

  public static GsonFactory create(Provider<JsonDeserializer<Date>> dateAdapterProvider,
      Provider<JsonDeserializer<UserResponse>> userAdapterProvider,
      Provider<JsonDeserializer<JumboTronItemResponse>> jumboTronAdapterProvider,
      Provider<JsonDeserializer<Calendar>> calendarAdapterProvider,
      Provider<JsonDeserializer<RelationResponse>> modelAdapterProvider, Provider<JsonDeserializer<Cell>> cellAdapterProvider,
      Provider<JsonDeserializer<TvCell>> tvCellAdapterProvider) {
    return new GsonFactory(dateAdapterProvider, userAdapterProvider, jumboTronAdapterProvider, calendarAdapterProvider, modelAdapterProvider, cellAdapterProvider, tvCellAdapterProvider);
  }

  /**
   * Static, so a Gson can be built from ready deserializers without any providers; the result
   * passes through checkNotNullFromProvides, which throws instead of returning null.
   */
  public static Gson provideGson(JsonDeserializer<Date> dateAdapter,
      JsonDeserializer<UserResponse> userAdapter, JsonDeserializer<JumboTronItemResponse> jumboTronAdapter,
      JsonDeserializer<Calendar> calendarAdapter,
      JsonDeserializer<RelationResponse> modelAdapter, JsonDeserializer<Cell> cellAdapter,
      JsonDeserializer<TvCell> tvCellAdapter) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideGson(dateAdapter, userAdapter, jumboTronAdapter, calendarAdapter, modelAdapter, cellAdapter, tvCellAdapter));
  }
}
