/*
 * Emits the rating of each upstream user-actions value, one value per upstream item, with 0 in
 * place of a null result.
 */
package app.content.infotab

import com.lorsatra.domain.content.entity.UserActions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RatingFlow(private val flow: Flow<UserActions?>): Flow<Float> {
    override suspend fun collect(collector: FlowCollector<Float>) = flow.collect {
        collector.emit(it?.rating ?: 0F)
    }
}
