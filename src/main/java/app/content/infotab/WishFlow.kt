/*
 * Emits the wish flag of each upstream user-actions value, with false in place of a null result.
 */
package app.content.infotab

import com.lorsatra.domain.content.entity.UserActions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WishFlow(private val flow: Flow<UserActions?>): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) = flow.collect { collector.emit(it?.wish ?: false) }
}
