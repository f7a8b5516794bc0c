package com.zenvitec.selberen.benefit.base.internal.elrerex.domain.usecase

import com.zenvitec.selberen.benefit.base.internal.elrerex.domain.model.ElreRexUnit
import com.zenvitec.selberen.benefit.base.internal.elrerex.domain.repository.ElreRexRepository
import com.zenvitec.booster.internal.library.logger.BuzzLog
import kotlin.coroutines.cancellation.CancellationException

/**
 * Unlike the other use cases, failures here are swallowed: any Exception other than cancellation is
 * logged and turned into null, so callers must handle a missing unit.
 */
internal class GetElreRexUnitUseCase(private val repository: ElreRexRepository) {
    suspend operator fun invoke(): ElreRexUnit? {
        return try {
            repository.getElreRexUnit()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuzzLog.e("GetElreRexUnitUseCase", "Failed to get lucky box unit", e)
            null
        }
    }

    companion object
}
