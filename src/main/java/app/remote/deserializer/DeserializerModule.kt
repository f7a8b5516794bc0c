/*
 * Hilt module installed in the singleton component. It supplies Gson JsonDeserializer instances
 * for RelationResponse, Cell and TvCell. None of the providers has a scope annotation, so each
 * injection builds a new deserializer instance.
 */
package app.remote.deserializer

import app.relation2.RelationResponse
import com.lorsatra.remote.deserializer.CellDeserializer
import com.lorsatra.remote.deserializer.TvCellDeserializer
import com.lorsatra.remote.model.cell.Cell
import com.lorsatra.remote.model.cell.tv.TvCell
import com.lorsatra.remote.relation.deserializer.RelationDeserializer
import com.google.gson.JsonDeserializer
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class DeserializerModule {
    /**
     * Bound by its return type, JsonDeserializer<RelationResponse>, so callers get a
     * RelationDeserializer whatever the method is called.
     */
    @Provides
    fun provideDateDeserializer(): JsonDeserializer<RelationResponse> = RelationDeserializer()

    @Provides
    fun provideCellDeserializer(): JsonDeserializer<Cell> = CellDeserializer()

    @Provides
    fun provideTvCellDeserializer(): JsonDeserializer<TvCell> = TvCellDeserializer()
}
